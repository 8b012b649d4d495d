// Stand-in for kotlinx.serialization's object serializer.
package unnamed;

public class SingletonSerializer {
}
