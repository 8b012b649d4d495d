/*
 * Robolectric tests that run TaskRunnable and TaskRunnable2 directly on the test thread, each
 * built with an integer that selects which deferred call runs on the captured arguments. The cases
 * cover event scheduling through a backend registry, a Flutter method-channel call that releases a
 * latch, rescheduling work, notifying listeners, and writing serialized items to a batch file with
 * a size cap. They also cover storing a token, cancelling a future, and reporting an application
 * exit to a feature. Shared list fields collect stored events, outcomes and log lines, and JUnit
 * creates them fresh for each test method.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.ApplicationExitInfo;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder;

/**
 * The deferred calls of TaskRunnable and TaskRunnable2 whose bodies do their own work.
 */
@RunWith(RobolectricTestRunner.class)
public class DeferredCallsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Events the fake store receives, as backend:payload strings in arrival order.
     */
    private final List<Object> stored = new ArrayList<>();
    /**
     * Every value passed to the schedule callback; null means success and an exception means
     * failure.
     */
    private final List<Exception> outcomes = new ArrayList<>();

    /**
     * Scheduler over the given backend map whose store lambda records into stored instead of
     * persisting anything.
     */
    private EventScheduler scheduler(Map<String, TransportBackendHandle> backends) {
        return new EventScheduler(backends, new SqlCriticalSectionGuard(),
                (target, event) -> stored.add(target.backendName + ":" + event.payload));
    }

    private void schedule(EventScheduler scheduler, String backend, TransportEvent event) {
        ScheduleCallback callback = outcomes::add;
        // Case 6 schedules the event for the named backend and reports exactly once to the
        // callback.
        new TaskRunnable(scheduler, new TransportTarget(backend), callback, event, 6).run();
    }

    @Test
    public void scheduleDecoratesAndStoresEventThenReportsSuccess() {
        Map<String, TransportBackendHandle> backends = new HashMap<>();
        // The backend appends "+meta", so the stored text proves that decoration happens before
        // storing.
        backends.put("cct", (DecoratingBackend) event -> new TransportEvent(event.payload + "+meta"));
        schedule(scheduler(backends), "cct", new TransportEvent("e1"));
        assertEquals(List.of("cct:e1+meta"), stored);
        assertEquals(1, outcomes.size());
        assertNull(outcomes.get(0));
    }

    @Test
    public void scheduleToUnknownOrFailingBackendReportsErrorOnce() {
        Map<String, TransportBackendHandle> backends = new HashMap<>();
        RuntimeException failure = new IllegalStateException("down");
        backends.put("bad", (DecoratingBackend) event -> {
            throw failure;
        });
        EventScheduler scheduler = scheduler(backends);
        // An unknown backend name yields an IllegalArgumentException that quotes the name; a
        // backend that throws has its exception passed on as the same instance. Neither stores
        // anything.
        schedule(scheduler, "missing", new TransportEvent("e1"));
        schedule(scheduler, "bad", new TransportEvent("e2"));
        assertTrue(stored.isEmpty());
        assertEquals(2, outcomes.size());
        assertTrue(outcomes.get(0) instanceof IllegalArgumentException);
        assertTrue(outcomes.get(0).getMessage().contains("'missing'"));
        assertSame(failure, outcomes.get(1));
    }

    @Test
    public void mapLogEventSendsEventAndHandsLatchToReply() throws Exception {
        List<Object> calls = new ArrayList<>();
        // Fake channel that records the method name and arguments, then answers at once with a
        // fixed map.
        io.flutter.plugin.common.MethodChannel channel = new io.flutter.plugin.common.MethodChannel("logs") {
            @Override
            public void invokeMethod(String method, Object arguments, Result callback) {
                calls.add(method);
                calls.add(arguments);
                callback.success(Map.of("mapped", true));
            }
        };
        CountDownLatch latch = new CountDownLatch(1);
        MappedEventRef ref = new MappedEventRef();
        // Case 5 calls mapLogEvent with the event under the "event" key, keeps the reply in ref
        // and counts the latch down.
        new TaskRunnable(channel, "event", latch, ref, 5).run();
        assertEquals(List.of("mapLogEvent", Map.of("event", "event")), calls);
        assertEquals(0, latch.getCount());
        assertEquals(Map.of("mapped", true), ref.value);
    }

    @Test
    public void failedMapLogEventCallStillReleasesLatch() throws Exception {
        CountDownLatch latch = new CountDownLatch(1);
        MappedEventRef ref = new MappedEventRef();
        // No channel: the call throws, and the latch must not be left waiting.
        new TaskRunnable(null, "event", latch, ref, 5).run();
        // await returning true within a second shows the latch is counted down on the failing path
        // too.
        assertTrue(latch.await(1, TimeUnit.SECONDS));
        assertNull(ref.value);
    }

    @Test
    public void rescheduleCancelsEverySchedulerBeforeScheduling() {
        List<String> calls = new ArrayList<>();
        List<WorkScheduler> schedulers = new ArrayList<>();
        for (String name : new String[]{"a", "b"}) {
            // Both schedulers log into one shared list, so the order of calls across them is
            // visible.
            schedulers.add(new WorkScheduler() {
                @Override
                public void cancel(String workSpecId) {
                    calls.add("cancel " + name + " " + workSpecId);
                }

                @Override
                public void schedule(WorkConfiguration configuration, androidx.work.impl.WorkDatabase database) {
                    calls.add("schedule " + name);
                }
            });
        }
        new TaskRunnable(schedulers, new WorkSpecEvent("w1"), new WorkConfiguration(), null, 17).run();
        // Every scheduler cancels the work spec id before any scheduler schedules, not as
        // interleaved cancel-and-schedule pairs.
        assertEquals(List.of("cancel a w1", "cancel b w1", "schedule a", "schedule b"), calls);
    }

    @Test
    public void listenersGetEventWithFalseInOrder() {
        ListenerRegistry registry = new ListenerRegistry();
        List<String> calls = new ArrayList<>();
        registry.listeners.add((Listener) (event, flag) -> calls.add("1 " + event.workSpecId + " " + flag));
        registry.listeners.add((Listener) (event, flag) -> calls.add("2 " + event.workSpecId + " " + flag));
        // Case 12 calls the registered listeners in insertion order, passing each the event and
        // false.
        new TaskRunnable2(12, registry, new WorkSpecEvent("w2")).run();
        assertEquals(List.of("1 w2 false", "2 w2 false"), calls);
    }

    /**
     * Storage log lines as level plus audience list.
     */
    private final List<Object> logged = new ArrayList<>();

    private RequestProcessor processor(File dir) {
        SdkLogger logger = new SdkLogger() {
            @Override
            public void log(int level, List<Audience> targets, Object message, Throwable throwable) {
                logged.add(level + " " + targets);
            }
        };
        // Serializer that passes strings through and turns null into null, so a null item has no
        // bytes to write.
        ItemSerializer serializer = item -> item == null ? null : (String) item;
        return new RequestProcessor(new StorageHandler(serializer, logger, new FileOrchestrator(dir), new BatchFileWriter()));
    }

    private static String repeat(int length) {
        return "x".repeat(length);
    }

    @Test
    public void storageWritesItemsUpTo512KibAndDropsLargerOnes() throws Exception {
        File dir = folder.newFolder("batches");
        RequestProcessor processor = processor(dir);
        // 524288 bytes, which is 512 KiB, is the largest item accepted; it is written to the batch
        // file in full and nothing is logged.
        new TaskRunnable2(17, processor, repeat(524288)).run();
        File batch = new File(dir, "batch");
        assertEquals(524288, batch.length());
        assertTrue(logged.isEmpty());

        // One byte more is dropped: the file keeps its length, and a level 5 message goes to both
        // the USER and TELEMETRY audiences.
        new TaskRunnable2(17, processor, repeat(524289)).run();
        assertEquals(524288, batch.length());
        assertEquals(List.of("5 [USER, TELEMETRY]"), logged);

        // A later small item replaces the file contents rather than appending, so only "ab"
        // remains.
        new TaskRunnable2(17, processor, "ab").run();
        assertArrayEquals("ab".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(batch.toPath()));
    }

    @Test
    public void storageSkipsItemWithoutBytesOrWithoutFile() throws Exception {
        File blocker = folder.newFile("not-a-dir");
        // The parent path is a regular file, so no batch file can be obtained and the item is
        // skipped without logging.
        new TaskRunnable2(17, processor(new File(blocker, "sub")), "ab").run();
        File dir = folder.newFolder("empty");
        // A null item serializes to nothing, so no batch file is created.
        new TaskRunnable2(17, processor(dir), null).run();
        assertFalse(new File(dir, "batch").exists());
        assertTrue(logged.isEmpty());
    }

    @Test
    public void tokenIsStored() {
        TokenStorage storage = new TokenStorage();
        Token token = new Token("t1");
        // Case 20 passes the token to the handler, which keeps that same instance in storage.
        new TaskRunnable2(20, new TokenHandler(storage), token).run();
        assertSame(token, storage.token);
    }

    @Test
    public void futureIsCancelledOnlyForCancelledResult() {
        RequestTask task = new RequestTask();
        TaskFuture<Object> future = new TaskFuture<>(() -> "done");
        // Case 99 leaves the future alone while the task's result is not a CancelledState.
        new TaskRunnable2(99, task, future).run();
        assertFalse(future.isCancelled());
        // After the result becomes a CancelledState, the same call cancels the future.
        task.result.value = new CancelledState();
        new TaskRunnable2(99, task, future).run();
        assertTrue(future.isCancelled());
    }

    private final List<Object> sent = new ArrayList<>();
    private final List<String> coreLog = new ArrayList<>();

    /**
     * Crash handler over a fake core that returns the given last event and exposes the "rum"
     * feature only when withFeature is true; what the feature receives goes to sent, and what the
     * core logs goes to coreLog.
     */
    private CrashReportHandler crashHandler(JsonObject lastEvent, boolean withFeature) {
        SdkCore core = new SdkCore() {
            @Override
            public JsonObject readLastEvent() {
                return lastEvent;
            }

            @Override
            public Feature getFeature(String name) {
                return withFeature && name.equals("rum") ? sent::add : null;
            }

            @Override
            public ConsentLogger getLogger() {
                return new ConsentLogger() {
                    @Override
                    public void log(int level, List<Audience> targets, Object message, Throwable throwable) {
                        coreLog.add(level + " " + targets);
                    }
                };
            }
        };
        return new CrashReportHandler(core, kotlin.LazyKt.lazyOf(new CrashParser(core)), new ReportConfig());
    }

    /**
     * Last-event JSON holding a date and a view with a name and url.
     */
    private static JsonObject viewEvent(long date) {
        JsonObject view = new JsonObject();
        view.addProperty("name", "Home");
        view.addProperty("url", "app://home");
        JsonObject event = new JsonObject();
        event.addProperty("date", date);
        event.add("view", view);
        return event;
    }

    /**
     * Exit info carrying only a timestamp, built with Robolectric's builder.
     */
    private static ApplicationExitInfo exitAt(long timestamp) {
        return ApplicationExitInfoBuilder.newBuilder().setTimestamp(timestamp).build();
    }

    @Test
    public void exitAfterLastViewIsReportedToRumFeature() {
        // Exit at 2000 after a view dated 1000: one action is sent, carrying the view's date and
        // name plus the exit info itself.
        new TaskRunnable2(16, crashHandler(viewEvent(1000), true), exitAt(2000)).run();
        assertEquals(1, sent.size());
        CrashTimestampAction action = (CrashTimestampAction) sent.get(0);
        assertEquals(1000, action.marker.timestamp);
        assertEquals("Home", action.marker.view.name);
        assertEquals(2000, action.exitInfo.getTimestamp());
        assertTrue(coreLog.isEmpty());
    }

    @Test
    public void exitNotAfterLastViewOrWithoutEventOrFeatureIsNotReported() {
        // An exit at the same time as the view is not later than it, and an event with no date or
        // view is unusable; both are skipped without a log line.
        new TaskRunnable2(16, crashHandler(viewEvent(2000), true), exitAt(2000)).run();
        new TaskRunnable2(16, crashHandler(new JsonObject(), true), exitAt(2000)).run();
        assertTrue(coreLog.isEmpty());
        // A null last event logs at level 3, and a missing feature logs at level 4, each for the
        // USER audience only.
        new TaskRunnable2(16, crashHandler(null, true), exitAt(2000)).run();
        new TaskRunnable2(16, crashHandler(viewEvent(1000), false), exitAt(2000)).run();
        assertTrue(sent.isEmpty());
        assertEquals(List.of("3 [USER]", "4 [USER]"), coreLog);
    }
}
