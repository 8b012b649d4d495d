package unnamed;

/**
 * Another name for the checks in Intrinsics.
 */
public final class CoreUtils extends Intrinsics {
}
