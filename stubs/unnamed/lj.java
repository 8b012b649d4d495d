// Stand-in for the provider interface (R8 name): gives one value.
package unnamed;

public interface lj {
    Object get();
}
