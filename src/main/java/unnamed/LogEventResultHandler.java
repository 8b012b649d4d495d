/*
 * A Flutter reply handler that turns one asynchronous answer into a value another thread can wait
 * for. Each reply method writes the shared ref first and counts the latch down after it. Because a
 * countDown happens-before a return from await, the awaiting thread reads the value just written.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

import java.util.concurrent.CountDownLatch;

/**
 * Takes the Dart side's answer to "mapLogEvent": a success stores the mapped event in the ref,
 * an error or a missing handler leaves it null. Every answer counts the latch down once.
 */
public final class LogEventResultHandler implements MethodChannel.Result {
    public final MappedEventRef eventRef;
    public final CountDownLatch latch;

    public LogEventResultHandler(MappedEventRef eventRef, CountDownLatch latch) {
        this.eventRef = eventRef;
        this.latch = latch;
    }

    @Override
    public void success(Object result) {
        this.eventRef.value = result;
        this.latch.countDown();
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        // The code, message and details are dropped, so the waiting side cannot tell this case
        // from notImplemented.
        this.eventRef.value = null;
        this.latch.countDown();
    }

    @Override
    public void notImplemented() {
        this.eventRef.value = null;
        this.latch.countDown();
    }
}
