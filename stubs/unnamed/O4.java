// Stand-in for two R8-named helpers the code casts to O4: the state bridge (O) and an object pool (l, I).
package unnamed;

import java.util.ArrayDeque;

public class O4 implements He {
    public uY state;
    private final int size;
    private final ArrayDeque pool = new ArrayDeque();

    public O4() {
        this(0);
    }

    public O4(int size) {
        this.size = size;
    }

    /** The bridge keeps the last state pushed to it. */
    public void O(uY state) {
        this.state = state;
    }

    /** Takes a digest holder from the pool, or makes one. */
    public synchronized Object l() {
        Object pooled = pool.poll();
        return pooled != null ? pooled : new cP();
    }

    public synchronized void I(Object item) {
        if (pool.size() < size) {
            ((cP) item).a.reset();
            pool.push(item);
        }
    }
}
