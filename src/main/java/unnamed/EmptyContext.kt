/*
 * The identity element of a context: lookups find nothing, removal and folding change nothing, and
 * adding another context just returns that one.
 */
package unnamed

/**
 * The context with no elements.
 */
object EmptyContext : Context {
    override fun <E : MapEntry> get(key: Context.Key<E>): E? = null

    override fun minusKey(key: Context.Key<*>): Context = this

    override fun <R> fold(initial: R, operation: (R, MapEntry) -> R): R = initial

    override fun plus(context: Context): Context = context

    override fun toString(): String = "EmptyContext"
}
