// Stand-in for the monitoring library's event time (R8 name): callers only create and compare it.
package unnamed;

public final class FV {
}
