// Stand-in for the coroutine continuation type kotlinx.coroutines passes around: Kotlin's own.
package unnamed;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
