// Stand-in for a lost serializer type: its callers only hand it on.
package unnamed;

public interface TypeSerializer {
}
