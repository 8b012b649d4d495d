/*
 * Implements a context as a linked chain: each node holds one element plus the rest in left, so
 * lookup, removal and folding all recurse through left.
 */
package unnamed

/**
 * A context of element and the elements of left; element comes last in fold order.
 */
class CombinedContext(@JvmField val element: MapEntry, @JvmField val left: Context) : Context {
    /**
     * The node's own element is checked first, so it shadows a same-key element further left.
     */
    override fun <E : MapEntry> get(key: Context.Key<E>): E? = element[key] ?: left[key]

    override fun minusKey(key: Context.Key<*>): Context {
        // When element has the key, it is dropped by returning left; otherwise only left can
        // change.
        if (element[key] != null) return left
        val newLeft = left.minusKey(key)
        return when {
            // The same instance is kept when nothing was removed, and an emptied left collapses to
            // the bare element.
            newLeft === left -> this
            newLeft === EmptyContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    /**
     * Folds left before element, so the outermost node's element is the last one the operation
     * sees.
     */
    override fun <R> fold(initial: R, operation: (R, MapEntry) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && elements() == other.elements()

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    // The elements joined with ", " by ReducerFunction(0).
    override fun toString(): String = "[" + fold<Any?>("", ReducerFunction(0)) + "]"

    private fun elements(): Set<MapEntry> = fold(HashSet()) { set, e -> set.add(e); set }
}
