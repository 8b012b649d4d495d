// Stand-in for AndroidX Room's TransactionExecutor: nothing builds one in this build, so a queued task just runs.
package androidx.room;

public class TransactionExecutor {
    public static void a(Runnable command, TransactionExecutor executor) {
        command.run();
    }
}
