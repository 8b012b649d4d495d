package unnamed;

/**
 * Property reference to "dataStore" with no bound receiver; computeReflected returns this
 * reference itself.
 */
public final class DataStoreReference extends OJ implements lx {
    public DataStoreReference(Class ownerClass) {
        super(r8.NO_RECEIVER, ownerClass, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
    }

    public final void call() {
        ((DataStoreReference) this.getReflected()).call();
    }

    @Override
    public final Xw computeReflected() {
        return this;
    }

    @Override
    public final Object invoke(Object receiver, Object property) {
        this.call();
        throw null;
    }
}
