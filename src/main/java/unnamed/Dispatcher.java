/*
 * Packs several unrelated behaviours into one class: the constructor used sets kind and decides
 * what delegate and storage hold, and each method casts those fields to the types its own kind
 * needs, so a method called on the wrong kind fails at the cast. The behaviours include Room
 * preference access, an action-mode callback wrapper, a serializing writer, a grouped
 * least-recently-used store, digest cache keys and a state publisher feeding live data and a
 * future.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.work.impl.WorkDatabase_Impl;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public class Dispatcher implements N1, iM, gE, vf, km, Om, lj {
    public static final gH RESULT_STATE = new gH();
    public static final fH INITIAL_STATE = new fH();
    // selects which of the combined behaviours this instance provides
    public final int kind;
    /**
     * Contents depend on kind, for example a database and its insert helper for kind 0, or a
     * sentinel head and key map for kind 7.
     */
    public Object delegate;
    public Object storage;

    public Dispatcher(WorkDatabase_Impl database) {
        this.kind = 0;
        this.delegate = database;
        this.storage = new ni(database, 1);
    }

    /**
     * The parent directory, if any, goes to Or.G with storage before the directory in delegate is
     * listed; f() does the same but returns the directory itself.
     */
    @Override
    public List j() {
        File dir = (File) this.delegate;
        File parent = dir.getParentFile();
        if (parent != null) {
            Or.G(parent, this.storage);
        }
        return Or.E(dir);
    }

    @Override
    public File f() {
        File dir = (File) this.delegate;
        File parent = dir.getParentFile();
        if (parent != null) {
            Or.G(parent, this.storage);
        }
        return dir;
    }

    @Override
    public File s(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        return null;
    }

    public Dispatcher(He delegate, ConsentLogger logger) {
        this.kind = 4;
        Intrinsics.checkNotNullParameter(logger, "internalLogger");
        this.delegate = delegate;
        this.storage = logger;
    }

    @Override
    public uY n() { return (uY) this.storage; }

    /**
     * Merges extras over the current map, with extras winning on a clash, keeps the other three
     * parts, stores the new state, then hands it to the notifier.
     */
    @Override
    public void c(Map extras) {
        uY current = (uY) this.storage;
        Map merged = MapsKt.plus(current.d, extras);
        uY updated = new uY(current.a, current.b, current.c, merged);
        this.storage = updated;
        O4 bridge = (O4) this.delegate;
        bridge.O(updated);
    }

    /**
     * Replaces the whole state instead of merging; copying extra keeps later changes to the
     * caller's map out of the stored state.
     */
    @Override
    public void e(String campaign, String action, String target, Map extra) {
        Map copy = MapsKt.toMutableMap(extra);
        uY replaced = new uY(campaign, action, target, copy);
        this.storage = replaced;
        O4 bridge = (O4) this.delegate;
        bridge.O(replaced);
    }

    /**
     * Returns false without touching the writer when serialization yields null; the lock makes
     * writes through one instance happen one at a time.
     */
    @Override
    public boolean g(ml writer, Object element, int dataKind) {
        Yz signalData = (Yz) element;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(signalData, "element");
        Yl.y(dataKind, "eventType");
        byte[] bytes = SerializationUtils.serializeToBytes((ItemSerializer) this.delegate, signalData, (ConsentLogger) this.storage);
        boolean written = false;
        if (bytes != null) {
            synchronized (this) {
                written = writer.a(new nK(bytes, nK.c), dataKind);
            }
        }
        return written;
    }

    public Dispatcher(ItemSerializer serializer, ConsentLogger internalLogger) {
        this.kind = 8;
        Intrinsics.checkNotNullParameter(internalLogger, "internalLogger");
        this.delegate = serializer;
        this.storage = internalLogger;
    }

    public Dispatcher(File dir, ConsentLogger internalLogger) {
        this.kind = 12;
        Intrinsics.checkNotNullParameter(internalLogger, "internalLogger");
        this.delegate = dir;
        this.storage = internalLogger;
    }

    /**
     * Kind 2 forwards action-mode calls to the callback in delegate, adding work on the AppCompat
     * object in storage.
     */
    public Dispatcher(W3 appCompatDelegate, N1 windowCallback) {
        this.kind = 2;
        this.storage = appCompatDelegate;
        this.delegate = windowCallback;
    }

    @Override
    public boolean h(O1 mode, PB menu) {
        return ((N1) this.delegate).h(mode, menu);
    }

    /**
     * Under the executor's lock, sets its c to the length of its array a.
     */
    @Override
    public void i() {
        IK executor = (IK) this.delegate;
        synchronized (executor) {
            int initialSize = executor.a.length;
            executor.c = initialSize;
        }
    }

    @Override
    public boolean k(O1 mode, PB menu) {
        W3 appCompat = (W3) this.storage;
        ViewGroup decor = appCompat.F;
        qZ.c(decor);
        return ((N1) this.delegate).k(mode, menu);
    }

    @Override
    public boolean a(O1 mode, MenuItem item) {
        return ((N1) this.delegate).a(mode, item);
    }

    /**
     * Order matters: the wrapped callback hears first, then pending work and any running animation
     * on A are cleared, s is notified, z is nulled and the decor refreshed.
     */
    @Override
    public void d(O1 mode) {
        N1 callback = (N1) this.delegate;
        callback.d(mode);
        W3 appCompat = (W3) this.storage;
        if (appCompat.B != null) {
            appCompat.q.getDecorView().removeCallbacks(appCompat.C);
        }
        if (appCompat.A != null) {
            y00 anim = appCompat.D;
            if (anim != null) {
                anim.b();
            }
            y00 newAnim = AZ.a(appCompat.A);
            newAnim.a(0.0f);
            appCompat.D = newAnim;
            newAnim.d(new M3(this, 2));
        }
        ((D3) appCompat.s).onSupportActionModeFinished(appCompat.z);
        appCompat.z = null;
        ViewGroup decor = appCompat.F;
        qZ.c(decor);
        appCompat.J();
    }

    /**
     * Posts every event to the live data; a gH then completes the future with the event, an eH
     * fails it with its throwable, and other types leave it alone.
     */
    public void postEvent(Or event_) {
        aE liveData = (aE) this.delegate;
        liveData.postValue(event_);
        boolean isStart = event_ instanceof gH;
        SettableFuture callbacks = (SettableFuture) this.storage;
        if (isStart) {
            callbacks.set(event_);
        } else if (event_ instanceof eH) {
            callbacks.setException(((eH) event_).g);
        }
    }

    /**
     * Unwraps the drawable's bitmap, wraps it with the pool from delegate and lets the encoder in
     * storage write it.
     */
    @Override
    public boolean l(Object source, File file, pH format) {
        cM drawable = (cM) source;
        BitmapDrawable bd = (BitmapDrawable) drawable.get();
        Bitmap bitmap = bd.getBitmap();
        c7 pool = (c7) this.delegate;
        d7 wrapped = new d7(pool, bitmap);
        Z6 encoder = (Z6) this.storage;
        return encoder.l(wrapped, file, format);
    }

    /**
     * With an IOException recorded in storage, the bitmap, if any, goes back to the pool before
     * the error is rethrown; otherwise nothing happens.
     */
    @Override
    public void r(c7 pool, Bitmap bitmap) {
        yl list = (yl) this.storage;
        IOException error = list.b;
        if (error != null) {
            if (bitmap != null) {
                pool.e(bitmap);
            }
            // the overridden method declares no checked exceptions, so the IOException is thrown unchecked
            throw sneakyThrow(error);
        }
    }

    @Override
    public File F() { return null; }

    @Override
    public String toString() {
        switch (this.kind) {
            // For groups k with 2 values then j with none this prints "GroupedLinkedMap( {k:2},
            // {j:0} )"; the last ", " is cut only if some group was printed.
            case 7:
                StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                LinkedEntry head = (LinkedEntry) this.delegate;
                LinkedEntry prev = head.next;
                boolean first = false;
                while (!prev.equals(head)) {
                    first = true;
                    sb.append('{');
                    sb.append(prev.key);
                    sb.append(':');
                    ArrayList list = prev.values;
                    sb.append(list != null ? list.size() : 0);
                    sb.append("}, ");
                    prev = prev.next;
                }
                if (first) {
                    sb.delete(sb.length() - 2, sb.length());
                }
                sb.append(" )");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Kind 7: delegate is the sentinel head of a circular list, with next pointing toward recently
     * used groups and prev toward least used. Storage maps keys to groups.
     */
    public Object takeFromGroup(EI key) {
        // Moves key's group, new or existing, to the front as most recently used, then pops its
        // newest value, or returns null if it has none.
        HashMap map = (HashMap) this.storage;
        LinkedEntry entry = (LinkedEntry) map.get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            map.put(key, entry);
        } else {
            key.a();
        }
        // unlink the entry and move it right after the head
        LinkedEntry prev = entry.prev;
        prev.next = entry.next;
        entry.next.prev = prev;
        LinkedEntry head = (LinkedEntry) this.delegate;
        entry.prev = head;
        entry.next = head.next;
        entry.next.prev = entry;
        entry.prev.next = entry;
        ArrayList list = entry.values;
        int size = list != null ? list.size() : 0;
        return size > 0 ? entry.values.remove(size - 1) : null;
    }

    /**
     * A new group is linked just before the head, the least recently used end, so evictOne reaches
     * it first until takeFromGroup moves it forward.
     */
    public void putIntoGroup(EI key, Object value) {
        HashMap map = (HashMap) this.storage;
        LinkedEntry entry = (LinkedEntry) map.get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            entry.prev = entry;
            LinkedEntry head = (LinkedEntry) this.delegate;
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            map.put(key, entry);
        } else {
            key.a();
        }
        if (entry.values == null) {
            entry.values = new ArrayList();
        }
        entry.values.add(value);
    }

    /**
     * Walks from the least recently used group, popping the first value found; empty groups met on
     * the way are unlinked, dropped from the map and have a() called on their key. With an empty B
     * behind A holding two values, B goes and A's last value is returned.
     */
    public Object evictOne() {
        HashMap map = (HashMap) this.storage;
        LinkedEntry head = (LinkedEntry) this.delegate;
        LinkedEntry entry = head.prev;
        while (!entry.equals(head)) {
            Object data = null;
            ArrayList list = entry.values;
            int size = list != null ? list.size() : 0;
            if (size > 0) {
                data = entry.values.remove(size - 1);
            }
            if (data != null) {
                return data;
            }
            LinkedEntry prev = entry.prev;
            prev.next = entry.next;
            entry.next.prev = prev;
            map.remove(entry.key);
            entry.key.a();
            // The unlinked entry keeps its prev pointer, so the walk moves on to the next more
            // recently used group.
            entry = entry.prev;
        }
        return null;
    }

    /**
     * Returns null when no row matches or the column is SQL NULL; the cursor and pooled query are
     * released even if reading throws.
     */
    public Long getLongValue(String key) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1);
        query.bindString(1, key);

        RoomDatabase database = (WorkDatabase_Impl) this.delegate;
        database.assertNotSuspendingTransaction();

        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            Long result = null;
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    result = Long.valueOf(cursor.getLong(0));
                }
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * If insert throws, success is never marked, so endTransaction rolls the insert back.
     */
    public void insertRecord(MI pref) {
        ni self = (ni) this.storage;
        RoomDatabase database = (WorkDatabase_Impl) this.delegate;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            self.insert(pref);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int q(pH p1) { return 2; }

    /**
     * Kind 5 starts from an empty uY; c() and e() replace it and push each new state to the
     * notifier.
     */
    public Dispatcher(O4 notifier) {
        this.kind = 5;
        this.delegate = notifier;
        this.storage = new uY();
    }

    /**
     * Kind 7 gets a sentinel head and key map, 10 leaves both fields null, 11 gets the YA cache
     * and Pr.K object that getCacheKey uses, and any other kind gets live data plus a future with
     * INITIAL_STATE already posted.
     */
    public Dispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                this.delegate = new LinkedEntry(null);
                this.storage = new HashMap<>();
                return;
            case 10:
                return;
            case 11:
                YA cache = new YA(1000L);
                this.delegate = cache;
                bH callback = new bH(8, false);
                this.storage = Pr.K(10, callback);
                return;
            default:
                this.delegate = new aE();
                this.storage = new SettableFuture();
                postEvent(INITIAL_STATE);
                return;
        }
    }

    /**
     * On a cache miss the matcher's disk-cache data is digested with an object borrowed from
     * storage and handed back even on failure; the key is then stored under the matcher on every
     * call, hits included.
     */
    public String getCacheKey(qx matcher) {
        String key;
        Object tokenPlug = this.delegate;
        synchronized ((YA) tokenPlug) {
            key = (String) ((YA) tokenPlug).a(matcher);
        }
        if (key == null) {
            Object digester = this.storage;
            cP message = (cP) ((O4) digester).l();
            try {
                matcher.updateDiskCacheKey(message.a);
                byte[] digest = message.a.digest();
                // Each byte fills two slots of the shared buffer RY.b from RY.a, high nibble
                // first: byte -85 masks to 171, giving indices 10 and 11. The lock guards that
                // buffer, and the key spans all of it.
                char[] chars = RY.b;
                synchronized (chars) {
                    for (int j = 0; j < digest.length; j++) {
                        int index = digest[j];
                        int highChar = (index & 255) >>> 4;
                        chars[j * 2] = RY.a[highChar];
                        chars[(j * 2) + 1] = RY.a[index & 15];
                    }
                    key = new String(chars);
                }
                ((O4) digester).I(message);
            } catch (Throwable e) {
                ((O4) digester).I(message);
                throw e;
            }
        }
        synchronized ((YA) tokenPlug) {
            ((YA) tokenPlug).d(matcher, key);
        }
        return key;
    }

    /**
     * Kind 6 keeps either an Animator, played in a new AnimatorSet in storage, or an Animation in
     * delegate.
     */
    public Dispatcher(Animator animator) {
        this.kind = 6;
        this.delegate = null;
        AnimatorSet set = new AnimatorSet();
        this.storage = set;
        set.play(animator);
    }

    public Dispatcher(Animation animation) {
        this.kind = 6;
        this.delegate = animation;
        this.storage = null;
    }

    public Dispatcher(int kind, Object delegate, Object storage) {
        this.kind = kind;
        this.delegate = delegate;
        this.storage = storage;
    }

    /**
     * Builds a BC from the context in the Ee held by delegate and the value from the Rd in
     * storage.
     */
    @Override
    public Object get() {
        Context context = (Context) ((Ee) this.delegate).a;
        Object value = ((Rd) this.storage).get();
        return new BC(context, (Qd) value);
    }

    /**
     * Erasure makes the cast unchecked, so a checked throwable leaves a method declaring none; the
     * return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
