/*
 * Robolectric tests for Dispatcher, whose constructor overloads each set up a different kind of
 * object. The kinds are a preference store over the work database, a grouped least-recently-used
 * map, a SHA-256 cache-key builder, a state holder with merged extras, a serializing writer, a
 * live-data event poster, an action-mode callback wrapper, an animator holder and a directory
 * lister. Each test uses only the constructor and methods of its own kind.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;

import androidx.work.impl.WorkDatabase_Impl;

import java.io.File;
import java.time.Duration;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Dispatcher kinds. */
@RunWith(RobolectricTestRunner.class)
public class DispatcherTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Prints as its name, so the grouped map's string form lists its groups by name.
     */
    static final class Key extends EI {
        final String name;

        Key(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    @Test
    public void preferenceInsertAndRead() {
        // Database built on the Robolectric application and closed when the test ends.
        WorkDatabase_Impl db = new WorkDatabase_Impl(RuntimeEnvironment.getApplication(), null);
        Dispatcher prefs = new Dispatcher(db);
        prefs.insertRecord(new MI("last_cancel", 5L));
        assertEquals(Long.valueOf(5L), prefs.getLongValue("last_cancel"));
        // A second insert under the same key replaces the value instead of failing.
        prefs.insertRecord(new MI("last_cancel", 7L));
        assertEquals(Long.valueOf(7L), prefs.getLongValue("last_cancel"));
        prefs.insertRecord(new MI("empty", null));
        // A stored null value and an absent key both read back as null.
        assertNull(prefs.getLongValue("empty"));
        assertNull(prefs.getLongValue("missing"));
        db.close();
    }

    @Test
    public void groupedLruMap() {
        // The constructor taking 7 builds the grouped map, which starts with no groups.
        Dispatcher map = new Dispatcher(7);
        Key a = new Key("a");
        Key b = new Key("b");
        assertEquals("GroupedLinkedMap(  )", map.toString());
        map.putIntoGroup(a, "a1");
        map.putIntoGroup(b, "b1");
        map.putIntoGroup(b, "b2");
        assertEquals("a1", map.takeFromGroup(a));
        // After a take, the group is listed first and stays listed even with a count of 0.
        assertEquals("GroupedLinkedMap( {a:0}, {b:2} )", map.toString());
        // An unknown key yields null and adds no group.
        assertNull(map.takeFromGroup(new Key("c")));
        // b is now least recently used: its last value goes first, then the rest.
        assertEquals("b2", map.evictOne());
        assertEquals("b1", map.evictOne());
        // Once b is drained, the empty group a is dropped too, so evictOne returns null and the
        // map is empty.
        assertNull(map.evictOne());
        assertEquals("GroupedLinkedMap(  )", map.toString());
    }

    @Test
    public void cacheKeyIsHexSha256() throws Exception {
        Dispatcher keys = new Dispatcher(11);
        // The lambda feeds the bytes of "img" into the digest it is given.
        qx key = digest -> digest.update("img".getBytes(StandardCharsets.UTF_8));
        // Expected key: SHA-256 of the same bytes, two lowercase hex digits per byte, 64
        // characters in all.
        byte[] expected = MessageDigest.getInstance("SHA-256").digest("img".getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte x : expected) {
            hex.append(String.format("%02x", x));
        }
        assertEquals(hex.toString(), keys.getCacheKey(key));
        // A second call gives the same text, so the key does not depend on earlier calls.
        assertEquals(hex.toString(), keys.getCacheKey(key));
    }

    @Test
    public void stateAndExtras() {
        O4 bridge = new O4();
        Dispatcher state = new Dispatcher(bridge);
        state.e("campaign", "shown", "view", Map.of("x", 1));
        // The second map is merged into the extras from the first call, giving both x and y.
        state.c(Map.of("y", 2));
        assertEquals("campaign", state.n().a);
        assertEquals(Map.of("x", 1, "y", 2), state.n().d);
        // The held state is also handed to the object passed to the constructor, as the same
        // instance.
        assertSame(state.n(), bridge.state);
        state.e("other", null, null, Map.of());
        // A later call replaces the extras with its own empty map instead of merging.
        assertTrue(state.n().d.isEmpty());
    }

    @Test
    public void writerSkipsWhenNothingSerialized() {
        List<String> written = new ArrayList<>();
        ml writer = (event, kind) -> written.add(new String(event.a, StandardCharsets.UTF_8));
        // g writes the text and returns true when the serializer produces output; it returns false
        // without writing when the serializer gives null.
        assertTrue(new Dispatcher((ItemSerializer) item -> "signal", new ConsentLogger()).g(writer, new Yz(), 1));
        assertFalse(new Dispatcher((ItemSerializer) item -> null, new ConsentLogger()).g(writer, new Yz(), 1));
        assertEquals(List.of("signal"), written);
    }

    @Test
    public void liveDataEvents() {
        Dispatcher events = new Dispatcher(1);
        aE liveData = (aE) events.delegate;
        SettableFuture callbacks = (SettableFuture) events.storage;
        assertSame(Dispatcher.INITIAL_STATE, liveData.getValue());
        assertNull(callbacks.value);
        // Posting a failure puts its text into the future; posting RESULT_STATE puts that state
        // into both the future and the live data.
        events.postEvent(new eH("failure"));
        assertEquals("failure", callbacks.value);
        events.postEvent(Dispatcher.RESULT_STATE);
        assertSame(Dispatcher.RESULT_STATE, callbacks.value);
        assertSame(Dispatcher.RESULT_STATE, liveData.getValue());
    }

    @Test
    public void actionModeEndRunsWrappedCallbackFirst() {
        // A real activity supplies the window whose decor view carries the delayed runnable.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        O1 mode = new O1();
        W3 app = new W3();
        app.q = activity.getWindow();
        app.z = mode;
        app.B = new Object();
        app.C = () -> calls.add("pending ran");
        app.A = new View(activity);
        y00 old = new y00(app.A);
        app.D = old;
        app.s = (D3) ended -> calls.add("finished " + (ended == mode));
        Dispatcher wrapper = new Dispatcher(app, new N1() {
            public boolean h(O1 m, PB menu) { return false; }
            public boolean k(O1 m, PB menu) { return false; }
            public boolean a(O1 m, MenuItem item) { return false; }
            public void d(O1 m) { calls.add("wrapped " + (app.z == mode)); }
        });
        // "pending ran" never appears after idling past this delay, so ending the mode removes
        // this posted runnable.
        app.q.getDecorView().postDelayed(app.C, 10);
        // The wrapped callback runs while the mode is still set, then the finished listener;
        // afterwards the mode is cleared and D is replaced by a new object on the same view whose
        // listener belongs to the wrapper.
        wrapper.d(mode);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of("wrapped true", "finished true"), calls);
        assertNull(app.z);
        assertNotSame(old, app.D);
        assertSame(app.A, app.D.view);
        assertSame(wrapper, ((M3) app.D.listener).owner);
    }

    @Test
    public void animatorPlayedThroughItsOwnSet() {
        ValueAnimator animator = ValueAnimator.ofInt(0, 1);
        // The constructor wraps the animator in an AnimatorSet that has it as the only child.
        AnimatorSet set = (AnimatorSet) new Dispatcher(animator).storage;
        assertEquals(List.of(animator), set.getChildAnimations());
    }

    @Test
    public void directoryParentCreatedBeforeListing() throws Exception {
        File dir = new File(tmp.getRoot(), "batch/pending");
        Dispatcher files = new Dispatcher(dir, new ConsentLogger());
        // f returns the same File, and by then the parent exists while dir itself does not, so
        // listing gives an empty list.
        assertSame(dir, files.f());
        assertTrue(dir.getParentFile().isDirectory());
        assertTrue(files.j().isEmpty());
        // mkdir succeeding confirms the parent was created and dir was not; the new file then
        // appears in the listing.
        assertTrue(dir.mkdir() && new File(dir, "a").createNewFile());
        assertEquals(List.of(new File(dir, "a")), files.j());
        // A directory with no parent is listed as is.
        assertTrue(new Dispatcher(new File("no-parent-dir"), new ConsentLogger()).j().isEmpty());
    }
}
