/*
 * Marks the element that controls where continuations resume; its key is the companion object, so
 * a lookup by ContinuationInterceptor finds it.
 */
package unnamed

/**
 * The context element that decides where continuations resume; found by its companion key.
 */
interface ContinuationInterceptor : MapEntry {
    companion object Key : Context.Key<ContinuationInterceptor>

    override val key: Context.Key<*>
        get() = Key
}
