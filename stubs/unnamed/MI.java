// Stand-in for WorkManager's Preference entity (R8 name): a key and its long value.
package unnamed;

public class MI {
    public final String a;
    public final Long b;

    public MI(String key, Long value) {
        this.a = key;
        this.b = value;
    }
}
