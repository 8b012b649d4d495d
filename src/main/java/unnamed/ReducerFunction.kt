/*
 * Folds an accumulator with a next value, with the step chosen by arity: 0 joins strings, 1 merges
 * a context element into a context, and the rest copy values from an encoded map (acc) onto the
 * event passed as next. In every event branch, the map's view entry overwrites the event's view
 * name, referrer and url, and branches 4, 5 and the last one also copy error, resource or
 * action-target fields. When acc is null, branch 3 still returns the event, while the other event
 * branches return null.
 */
package unnamed

/**
 * arity is only a branch selector; any value outside 0 to 5 uses the action-event branch.
 */
class ReducerFunction(@JvmField val arity: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(acc: Any?, next: Any?): Any? {
        return when (arity) {
            0 -> {
                (acc as String).let {
                    // Example: acc "" with next 3 gives "3", then acc "3" with next 4 gives "3,
                    // 4"; next goes through toString, so a null next becomes "null".
                    if (it.isEmpty()) next.toString() else "$it, $next"
                }
            }
            1 -> {
                (acc as Context).let {
                    val mapEntry = next as MapEntry
                    // The added entry alone is the result when nothing remains once its key is
                    // removed from acc.
                    var newFold: Context = mapEntry
                    // Removing the entry's key first means an element with the same key already in
                    // acc is replaced, not kept twice.
                    val leftOverContext = it.minusKey(mapEntry.key)
                    if (leftOverContext !== EmptyContext) {
                        // The interceptor is always kept as the last element of the combined context
                        val element = leftOverContext[ContinuationInterceptor]
                        if (element == null) newFold = CombinedContext(mapEntry, leftOverContext)
                        else {
                            // Example: acc holds A and interceptor I, and B is added; the
                            // remainder is A plus I, removed is A, and the result is
                            // CombinedContext(I, CombinedContext(B, A)).
                            val removed = leftOverContext.minusKey(ContinuationInterceptor)
                            newFold = if (removed === EmptyContext)
                                // If the interceptor was the only other element, the result pairs
                                // it directly with the entry.
                                CombinedContext(element, mapEntry)
                            else
                                CombinedContext(element, CombinedContext(mapEntry, removed))
                        }
                    }
                    newFold
                }
            }
            2 -> {
                val event = next as ViewEvent
                (acc as Map<String, Any?>?)?.let { encoded ->
                    (encoded["view"] as? Map<String, Any?>)?.let { encodedView ->
                        val name = encodedView["name"] as? String
                        val view = event.view
                        // A missing or non-string name or referrer becomes null, but url is a hard
                        // cast, so it must be a string whenever a view map is present.
                        view.name = name
                        view.referrer = encodedView["referrer"] as? String
                        view.url = encodedView["url"] as String
                    }
                    // The event is returned only from inside the let, so a null acc yields null.
                    event
                }
            }
            3 -> {
                val event = next as CrashMarker
                ((acc as Map<String, Any?>?)?.get("view") as? Map<String, Any?>)?.let { encodedView ->
                    val name = encodedView["name"] as? String
                    val view = event.view
                    view.name = name
                    view.referrer = encodedView["referrer"] as? String
                    view.url = encodedView["url"] as String
                }
                // Unlike the other event branches, this one returns the event even when acc is
                // null or has no view map.
                event
            }
            4 -> {
                val event = next as ErrorEvent
                (acc as Map<String, Any?>?)?.let { encoded ->
                    (encoded["error"] as? Map<String, Any?>)?.let { encodedError ->
                        val encodedCauses = encodedError["causes"] as? List<Map<String, Any?>>
                        val error = event.error
                        if (encodedCauses != null) {
                            val causes = error.causes
                            // Cause texts are copied by index only when both lists have the same
                            // size; with a size mismatch or null causes, they stay untouched.
                            if (causes != null && causes.size == encodedCauses.size) {
                                causes.forEachIndexed { index, cause ->
                                    cause.message = encodedCauses[index]["message"] as? String ?: ""
                                    cause.stack = encodedCauses[index]["stack"] as? String
                                }
                            }
                        } else {
                            // An absent or non-list causes entry clears the event's causes.
                            error.causes = null
                        }
                        (encodedError["resource"] as? Map<String, Any?>)?.let { encodedResource ->
                            error.resource?.let { resource ->
                                resource.url = encodedResource["url"] as? String ?: ""
                            }
                        }
                        // Whenever an error map is present, stack and fingerprint are overwritten,
                        // with null if the map lacks them.
                        error.stack = encodedError["stack"] as? String
                        error.fingerprint = encodedError["fingerprint"] as? String
                    }
                    (encoded["view"] as? Map<String, Any?>)?.let { encodedView ->
                        val name = encodedView["name"] as? String
                        val view = event.view
                        view.name = name
                        view.referrer = encodedView["referrer"] as? String
                        view.url = encodedView["url"] as String
                    }
                    event
                }
            }
            5 -> {
                val event = next as ResourceEvent
                (acc as Map<String, Any?>?)?.let { encoded ->
                    (encoded["resource"] as? Map<String, Any?>)?.let { encodedResource ->
                        val url = encodedResource["url"] as String
                        // The resource url is a hard cast, so it must be a string whenever a
                        // resource map is present.
                        val resource = event.resource
                        resource.url = url
                    }
                    (encoded["view"] as? Map<String, Any?>)?.let { encodedView ->
                        val name = encodedView["name"] as? String
                        val view = event.view
                        view.name = name
                        view.referrer = encodedView["referrer"] as? String
                        view.url = encodedView["url"] as String
                    }
                    event
                }
            }
            else -> {
                // The action target name is copied only when the map holds action.target and the
                // event already has a target; that name must be a string.
                val event = next as ActionEvent
                (acc as Map<String, Any?>?)?.let { encoded ->
                    (encoded["action"] as? Map<String, Any?>)?.let { encodedAction ->
                        (encodedAction["target"] as? Map<String, Any?>)?.let { encodedTarget ->
                            event.action.target?.let { target ->
                                target.name = encodedTarget["name"] as String
                            }
                        }
                    }
                    (encoded["view"] as? Map<String, Any?>)?.let { encodedView ->
                        val name = encodedView["name"] as? String
                        val view = event.view
                        view.name = name
                        view.referrer = encodedView["referrer"] as? String
                        view.url = encodedView["url"] as String
                    }
                    event
                }
            }
        }
    }
}
