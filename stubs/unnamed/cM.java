// Stand-in for a drawable resource (R8 name) that gives its drawable.
package unnamed;

public interface cM {
    Object get();
}
