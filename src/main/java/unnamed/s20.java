package unnamed;

/**
 * Another name for ItemSerializer, as the event writer is given it.
 */
public interface s20 extends ItemSerializer {
}
