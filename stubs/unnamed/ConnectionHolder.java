// Stand-in for a held connection (lost name) that is released.
package unnamed;

public interface ConnectionHolder {
    void release();
}
