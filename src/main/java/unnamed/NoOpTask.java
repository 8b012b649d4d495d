/*
 * A Runnable whose run returns at once; the constructor does not store kind.
 */
package unnamed;

/**
 * A task that does nothing; kind only tells the users apart.
 */
public final class NoOpTask implements Runnable {
    public NoOpTask(int kind) {
    }

    @Override
    public void run() {
    }
}
