// Stand-in for the lazily created Settings (lost name).
package unnamed;

public final class LazySettings {
    public static final kotlin.Lazy settings = kotlin.LazyKt.lazy(Settings::new);
}
