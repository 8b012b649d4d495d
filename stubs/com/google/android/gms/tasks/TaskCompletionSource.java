// Stand-in for the Play services TaskCompletionSource: Firebase is not part of this build and nothing reads the task, so a result set here goes nowhere.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    /**
     * Does nothing here; Play services' class completes its task and throws if a result was
     * already set.
     */
    public void setResult(T result) {
    }
}
