/*
 * Runs tag-selected runnable bodies directly with real collaborators: consent-state changes that
 * move or delete batch files in temporary folders and swap the manager's current orchestrator,
 * network failures mapped to MethodChannel error codes, a pin check against a closed loopback
 * port, hook and listener dispatch, a cached-file lookup, and a time sync against a one-shot UDP
 * server. Results are captured through a dynamic proxy, lambdas and lists, and Robolectric
 * supplies the main looper whose queued work runs only when it is idled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The inline bodies of TaskRunner, TaggedRunnable and DispatchRunnable.
 */
@RunWith(RobolectricTestRunner.class)
public class InlineRunnableBodiesTest {
    /**
     * Each test gets fresh folders under a root JUnit deletes afterwards, so moves and deletions
     * never carry over between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * One logger is shared by the file handler and the task provider behind the manager.
     */
    private ConsentManager manager(ConsentOrchestrator current) {
        SdkLogger logger = new SdkLogger();
        return new ConsentManager(new ConsentTaskProvider(new FileHandler(logger), logger), current);
    }

    @Test
    public void pendingToGrantedMovesFilesAndSwapsOrchestrator() throws IOException {
        File pending = folder.newFolder("pending");
        File granted = folder.newFolder("granted");
        assertTrue(new File(pending, "batch1").createNewFile());
        ConsentOrchestrator previous = new ConsentOrchestrator(pending);
        ConsentOrchestrator next = new ConsentOrchestrator(granted);
        ConsentManager manager = manager(previous);
        // The last argument 2 picks the transition body; from PENDING to GRANTED the pending batch
        // moves into the granted folder and next becomes current.
        new TaskRunner(manager, ConsentState.PENDING, previous, ConsentState.GRANTED, next, 2).run();
        assertTrue(new File(granted, "batch1").exists());
        assertFalse(new File(pending, "batch1").exists());
        assertSame(next, manager.currentOrchestrator);
    }

    @Test
    public void grantedToNotGrantedTouchesNoFileButSwaps() throws IOException {
        File granted = folder.newFolder("granted");
        File denied = folder.newFolder("denied");
        assertTrue(new File(granted, "batch1").createNewFile());
        ConsentOrchestrator previous = new ConsentOrchestrator(granted);
        ConsentOrchestrator next = new ConsentOrchestrator(denied);
        ConsentManager manager = manager(previous);
        // From GRANTED to NOT_GRANTED the batch stays where it was and the new folder stays empty,
        // yet the orchestrator still changes.
        new TaskRunner(manager, ConsentState.GRANTED, previous, ConsentState.NOT_GRANTED, next, 2).run();
        assertTrue(new File(granted, "batch1").exists());
        assertEquals(0, denied.list().length);
        assertSame(next, manager.currentOrchestrator);
    }

    @Test
    public void firstConsentWipesPreviousDirectoryAndSwaps() throws Exception {
        File leftover = folder.newFolder("leftover");
        assertTrue(new File(leftover, "old").createNewFile());
        ConsentOrchestrator previous = new ConsentOrchestrator(leftover);
        ConsentOrchestrator next = new ConsentOrchestrator(folder.newFolder("granted"));
        ConsentManager manager = manager(previous);
        // A null previous state means no earlier consent; the swap is checked at once, while the
        // old folder's wipe may finish later.
        new TaskRunner(manager, null, previous, ConsentState.GRANTED, next, 2).run();
        assertSame(next, manager.currentOrchestrator);
        // Polls up to 50 times at 100 ms, about 5 seconds, since the deletion may still be running
        // after run returns.
        for (int i = 0; i < 50 && leftover.list().length > 0; i++) {
            Thread.sleep(100);
        }
        assertEquals(0, leftover.list().length);
    }

    /**
     * Records every call on the result as the method name followed by its argument list, or the
     * bare name when there are none, and returns null.
     */
    private static MethodChannel.Result result(List<Object> calls) {
        return (MethodChannel.Result) Proxy.newProxyInstance(InlineRunnableBodiesTest.class.getClassLoader(),
                new Class<?>[]{MethodChannel.Result.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : Arrays.asList(args)));
                    return null;
                });
    }

    @Test
    public void networkFailuresAnswerTheirErrorCodes() {
        List<Object> calls = new ArrayList<>();
        MethodChannel.Result result = result(calls);
        // UnknownHostException and SocketTimeoutException get their own codes while a plain
        // IOException falls to NETWORK_ERROR; the third argument prints as the exception's
        // message.
        new TaggedRunnable(27, result, new UnknownHostException("h")).run();
        new TaggedRunnable(28, result, new SocketTimeoutException("t")).run();
        new TaggedRunnable(29, result, new IOException("io")).run();
        assertEquals(Arrays.asList("error[NO_INTERNET, No Internet Connection, h]",
                "error[TIMEOUT, Connection Timeout, t]", "error[NETWORK_ERROR, Network Error, io]"), calls);
    }

    @Test
    public void pinCheckReportsARefusedConnectionAsNetworkError() throws Exception {
        int port;
        // Binding port 0 picks a free loopback port, and closing the socket at once leaves nothing
        // listening there, so the connection is refused.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        List<Object> calls = new ArrayList<>();
        PinningChecker checker = new PinningChecker();
        // The answer comes through this main-looper handler, which is why the looper is idled
        // before the result is read.
        checker.handler = new android.os.Handler(android.os.Looper.getMainLooper());
        java.util.HashMap<String, Object> arguments = new java.util.HashMap<>();
        arguments.put("url", "https://127.0.0.1:" + port + "/");
        arguments.put("fingerprints", Collections.singletonList("AA"));
        arguments.put("headers", Collections.emptyMap());
        arguments.put("timeout", 5);
        arguments.put("type", "SHA256");
        // Tag 21 runs the check with one fingerprint, no headers, a timeout of 5 and the hash
        // type.
        new DispatchRunnable(checker, new io.flutter.plugin.common.MethodCall("check", arguments), result(calls), 21).run();
        // Runs every task queued on the main looper, which delivers the single result.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, calls.size());
        assertTrue(calls.get(0).toString().startsWith("error[NETWORK_ERROR, Network Error"));
    }

    @Test
    public void activityHookFailureIsLoggedThroughTheInstanceLogger() {
        List<Object> logged = new ArrayList<>();
        CoreInstance instance = new CoreInstance(new ConsentLogger() {
            @Override
            public void log(int level, List<Audience> targets, Object message, Throwable throwable) {
                logged.add(level + " " + targets + " " + message + " " + throwable.getMessage());
            }
        });
        // The hook sits under the key held in ValueTransform.fromRequest and always throws, so tag
        // 1 takes its failure path.
        instance.components.put(ValueTransform.fromRequest, (ActivityHook) (activity, mode) -> {
            throw new IllegalStateException("hook");
        });
        new TaggedRunnable(1, instance, null).run();
        // The failure is logged once at level 5 to MAINTAINER and TELEMETRY, with ACTIVITY_FAILURE
        // and the hook's exception.
        assertEquals(Collections.singletonList("5 [MAINTAINER, TELEMETRY] ACTIVITY_FAILURE hook"), logged);
    }

    @Test
    public void storageListenersGetCurrentValueInOrder() {
        StorageHandler storage = new StorageHandler();
        storage.currentValue = "charging";
        List<String> seen = new ArrayList<>();
        List<StorageListener> listeners = Arrays.asList(v -> seen.add("a:" + v), v -> seen.add("b:" + v));
        // Tag 10 hands the storage's current value to each listener in list order.
        new TaggedRunnable(10, listeners, storage).run();
        assertEquals(Arrays.asList("a:charging", "b:charging"), seen);
    }

    @Test
    public void fileLookupGivesCurrentFileOrNoFile() throws IOException {
        File dir = folder.newFolder("cache");
        File file = new File(dir, "f1");
        assertTrue(file.createNewFile());
        assertTrue(new File(dir, "f1.success").createNewFile());
        List<Object> results = new ArrayList<>();
        List<Boolean> found = new ArrayList<>();
        // The same folder is looked up twice: INTERNAL finds f1 with its ".success" companion,
        // NONE yields NoFile, so the found callback sees true then false.
        for (StorageLocation location : new StorageLocation[]{StorageLocation.INTERNAL, StorageLocation.NONE}) {
            FileCacheOwner owner = new FileCacheOwner(new CacheSettings(location), new FileStore(dir),
                    new FileStore(folder.newFolder()), null, null, null, new SdkLogger());
            // Tag 9 reports the lookup result to the first callback and whether a file was found
            // to the second.
            new DispatchRunnable(owner, (ResultCallback) results::add, (Callback) found::add, 9).run();
        }
        FileReturn first = (FileReturn) results.get(0);
        assertEquals(file, first.file);
        assertEquals(new File(dir, "f1.success"), first.successFile);
        assertTrue(results.get(1) instanceof NoFile);
        assertEquals(Arrays.asList(true, false), found);
    }

    @Test
    public void syncTakesServerTimeFromLocalNtpServer() throws Exception {
        long skewMs = 3_600_000L;
        // The server answers exactly one 48-byte request and is closed by try-with-resources.
        try (DatagramSocket server = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            Thread answer = new Thread(() -> {
                try {
                    byte[] buffer = new byte[48];
                    DatagramPacket request = new DatagramPacket(buffer, 48);
                    server.receive(request);
                    byte[] reply = new byte[48];
                    reply[0] = 0x1C; // server mode
                    // A nonzero stratum, here 1, marks the reply as coming from a synchronized
                    // server.
                    reply[1] = 1;
                    // Copies the request's transmit timestamp into the reply's originate field, as
                    // an NTP client matches a reply against the request it sent.
                    System.arraycopy(buffer, 40, reply, 24, 8);
                    long serverNow = System.currentTimeMillis() + skewMs;
                    // Receive and transmit times both read one hour ahead, so the offset should
                    // come out near 3,600,000 ms.
                    SyncEngine.writeTimestamp(reply, 32, serverNow);
                    SyncEngine.writeTimestamp(reply, 40, serverNow);
                    server.send(new DatagramPacket(reply, 48, request.getSocketAddress()));
                } catch (IOException ignored) {
                }
            });
            answer.start();
            DeviceClock clock = new DeviceClock(15);
            ConsentLogger logger = new SdkLogger();
            SyncEngine engine = new SyncEngine(new ValueStore(), clock, new ResponseCache(new ValueStore(), clock),
                    new ConsentConfig(logger, 2), Collections.singletonList("127.0.0.1"), 2000, 0, 60_000, 2000);
            // Points the engine at the port the server bound.
            engine.port = server.getLocalPort();
            assertTrue(engine.sync());
            // Joining makes sure the server thread has finished before the clock is read.
            answer.join();
            long diff = new ClockWrapper(engine, clock).getCurrentTimeMs() - System.currentTimeMillis();
            // The wrapped clock should run about an hour ahead of the system clock; one second of
            // slack covers the round trip and the gap between reads.
            assertTrue("offset " + diff, Math.abs(diff - skewMs) < 1000);
            assertNotNull(engine.currentTime());
        }
    }
}
