// R8 name of Kotlin's PropertyReference1Impl: hands on to the real class in kotlin-stdlib.
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public abstract class OJ extends PropertyReference1Impl implements Xw {
    protected OJ(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
