// R8 name of Kotlin's CallableReference.NO_RECEIVER marker: hands on to the real one in kotlin-stdlib.
package unnamed;

import kotlin.jvm.internal.CallableReference;

public final class r8 {
    public static final Object NO_RECEIVER = CallableReference.NO_RECEIVER;
}
