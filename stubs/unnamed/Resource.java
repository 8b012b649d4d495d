// Stand-in for a closeable resource a session holds.
package unnamed;

public interface Resource {
    void close();
}
