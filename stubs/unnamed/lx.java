// Stand-in for Kotlin reflection's KProperty1 (R8 name): read with a receiver.
package unnamed;

public interface lx extends kotlin.reflect.KCallable {
    Object invoke(Object receiver, Object property);
}
