// Stand-in for AndroidX Room's QueryInterceptorDatabase: no query callback is set in this build, so statements reach no one.
package androidx.room;

public class QueryInterceptorDatabase {
    public static void m(QueryInterceptorDatabase database, String sql) {
    }

    public static void c(QueryInterceptorDatabase database, String sql) {
    }
}
