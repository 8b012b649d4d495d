/*
 * Runs worker.b() and passes its result, cast to WorkerResult, to b.i; any Throwable, including a
 * failed cast, goes to b.j.
 */
package unnamed

import androidx.work.CoroutineWorker

class WorkerRunSuspend(@JvmField val worker: CoroutineWorker) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        try {
            worker.b().let {
                val result = it as WorkerResult
                worker.b.i(result)
            }
        } catch (e: Throwable) {
            worker.b.j(e)
        }
    }
}
