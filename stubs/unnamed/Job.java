// Stand-in for kotlinx.coroutines' Job: a job that can tell why it was cancelled.
package unnamed;

import java.util.concurrent.CancellationException;

public interface Job {
    CancellationException getCancellationException();
}
