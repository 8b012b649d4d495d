/*
 * Kotlin property reference for an unbound dataStore property read from a Context and typed as a
 * DataStore, as the JVM signature passed to the superclass records.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KCallable;

public final class DataStoreReference extends PropertyReference1Impl implements lx {
    public DataStoreReference(Class ownerClass) {
        super(CallableReference.NO_RECEIVER, ownerClass, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
    }

    public final void call() {
        ((DataStoreReference) this.getReflected()).call();
    }

    @Override
    public final KCallable computeReflected() {
        return this;
    }

    @Override
    public final Object invoke(Object receiver, Object property) {
        this.call();
        throw null;
    }
}
