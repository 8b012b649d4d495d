package unnamed;

/**
 * Another name for ArrayBuilderBase.
 */
public abstract class ArrayBuilder extends ArrayBuilderBase {
}
