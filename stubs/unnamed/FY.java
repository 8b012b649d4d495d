// Stand-in for the lazily built time-zone formats (R8 name): a with optional colon, c the offset.
package unnamed;

public class FY {
    public static final kotlin.Lazy a = kotlin.LazyKt.lazy(DY::new);
    public static final kotlin.Lazy c = kotlin.LazyKt.lazy(DY::new);
}
