package unnamed;

/**
 * A task that does nothing; kind only tells the users apart.
 */
public final class NoOpTask implements Runnable {
    public final int kind;

    public NoOpTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
