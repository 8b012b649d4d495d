/*
 * An element is a one-entry context: get and minusKey act only on its own key, other keys giving
 * null or the element unchanged, and fold calls the operation once, with the element.
 */
package unnamed

/**
 * One element of a Context: a context holding only itself.
 */
interface MapEntry : Context {
    val key: Context.Key<*>

    @Suppress("UNCHECKED_CAST")
    override fun <E : MapEntry> get(key: Context.Key<E>): E? = if (this.key == key) this as E else null

    override fun minusKey(key: Context.Key<*>): Context = if (this.key == key) EmptyContext else this

    override fun <R> fold(initial: R, operation: (R, MapEntry) -> R): R = operation(initial, this)
}
