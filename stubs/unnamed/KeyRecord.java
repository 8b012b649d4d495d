// Stand-in for a lost key record (R8 name): ValueHolder only holds it.
package unnamed;

public final class KeyRecord {
}
