package unnamed;

/**
 * Another name for the checks in Intrinsics.
 */
public final class NullChecks extends Intrinsics {
}
