/*
 * Describes a keyed set of elements that can be looked up, reduced by one key, folded over, and
 * combined with another context.
 */
package unnamed

/**
 * A set of elements, each found by its key, as a coroutine context. Adding one context to
 * another folds the added one's elements in with ReducerFunction(1).
 */
interface Context {
    operator fun <E : MapEntry> get(key: Key<E>): E?

    fun minusKey(key: Key<*>): Context

    fun <R> fold(initial: R, operation: (R, MapEntry) -> R): R

    operator fun plus(context: Context): Context =
        if (context === EmptyContext) this else context.fold<Any?>(this, ReducerFunction(1)) as Context

    /** The key an element is found by. */
    interface Key<E : MapEntry>
}
