// Stand-in for the event writer interface (R8 name) that Dispatcher kind 8 implements.
package unnamed;

public interface vf {
    boolean g(ml writer, Object element, int dataKind);
}
