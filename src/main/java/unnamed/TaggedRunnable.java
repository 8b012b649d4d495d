/*
 * Packs one of many deferred tasks into a Runnable. The constructor stores a numeric selector and
 * two untyped slots, target and argument, and run() switches on the selector, casts both slots to
 * the types that case expects and does its work. Callers must pair each selector with objects of
 * matching types, because a mismatch only shows up as a ClassCastException when run() executes.
 * Selector 21 has its own constructor that fixes it, and any selector no case matches, including
 * values above 28, falls into the last branch, which treats the argument as an IOException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.huawei.hms.push.RemoteMessage;
import com.moengage.cards.core.internal.CardHelperInternal;
import com.moengage.cards.core.listener.CardAvailableListener;
import com.moengage.cards.core.listener.NewCardCountAvailableListener;
import com.moengage.cards.core.listener.UnClickedCountListener;
import com.moengage.cards.core.model.CardData;
import com.moengage.cards.core.model.NewCardCountData;
import com.moengage.cards.core.model.UnClickedCountData;
import com.moengage.core.internal.analytics.AnalyticsHandler;
import com.moengage.core.internal.model.Event;
import com.moengage.core.internal.model.analytics.TrafficSource;
import com.moengage.firebase.internal.FcmUtilsKt;
import com.moengage.firebase.listener.OnFcmRegistrationCompleteListener;
import com.moengage.hms.pushkit.internal.NotifyHelperKt;
import com.moengage.hms.pushkit.listener.NonMoEngagePushListener;
import com.moengage.pushbase.model.TokenRegistrationResult;
import com.moengage.trigger.evaluator.internal.CampaignHandler;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.plugins.firebase.firebaseremoteconfig.FirebaseRemoteConfigPlugin;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TaggedRunnable implements Runnable {
    public final int selector;
    /**
     * What target and argument hold depends entirely on selector; either may be the receiver of
     * the work or its input.
     */
    public final Object target;
    public final Object argument;

    public TaggedRunnable(int selector, Object target, Object argument) {
        this.selector = selector;
        this.target = target;
        this.argument = argument;
    }

    /**
     * host is not stored: only the view and rect are kept, with selector fixed at 21 so that run()
     * measures the view's on-screen bounds into the rect.
     */
    public TaggedRunnable(TransitionBoundsHelper host, View target, Rect argument) {
        this.selector = 21;
        this.target = target;
        this.argument = argument;
    }

    private final void notifyPushListener() {
        RemoteMessage message = (RemoteMessage) this.argument;
        NotifyHelperKt.a((NonMoEngagePushListener) this.target, message);
    }

    @Override
    public final void run() {
        // Stays null unless case 19 finds a qualifying view name; case 16 also uses it as the null
        // key fallback.
        Object value = null;
        switch (this.selector) {
            case 0:
                notifyPushListener();
                return;
            case 1: {
                CoreScope owner = (CoreInstance) this.target;
                Activity activity = (Activity) this.argument;
                ConsentLogger logger = owner.getLogger();
                try {
                    // A missing component is silently skipped; any exception while looking it up
                    // or attaching is logged at level 5 to both the maintainer and telemetry
                    // audiences and is not rethrown.
                    ActivityHook fn = (ActivityHook) owner.getComponent(ValueTransform.fromRequest);
                    if (fn != null) {
                        fn.attach(activity, HookMode.DEFAULT);
                        return;
                    }
                    return;
                } catch (Exception exception) {
                    CommonUtils.logToTargets(logger, 5, CollectionsKt.listOf(new Audience[]{Audience.MAINTAINER, Audience.TELEMETRY}), LogMessage.ACTIVITY_FAILURE, exception, 48);
                    return;
                }
            }
            case 2:
                AnalyticsHandler.startSession((AnalyticsHandler) this.target, (TrafficSource) this.argument);
                return;
            case 3: {
                Runnable task = (Runnable) this.argument;
                TaskTracker owner = (TaskTracker) this.target;
                // getClass() throws NullPointerException on a null owner before the task runs, so
                // a missing tracker fails fast instead of after the work is done.
                owner.getClass();
                try {
                    task.run();
                    return;
                } finally {
                    // Runs in finally, so the tracker is told the task is done even when the task
                    // throws.
                    owner.onTaskDone();
                }
            }
            case 4:
                CampaignHandler.d((CampaignHandler) this.target, (Event) this.argument);
                return;
            case 5:
                CardHelperInternal.deliverNewCardCount((NewCardCountAvailableListener) this.target, (NewCardCountData) this.argument);
                return;
            case 6:
                CardHelperInternal.deliverUnClickedCardCount((UnClickedCountListener) this.target, (UnClickedCountData) this.argument);
                return;
            case 7:
                CardHelperInternal.deliverCardsForCategory((CardAvailableListener) this.target, (CardData) this.argument);
                return;
            case 8:
                BackInvokerSupport._access$addObserverForBackInvoker((BackInvokerHost) this.target, (BackPressedDispatcher) this.argument);
                return;
            case 9:
                ((PendingResult) this.target).result.success((ArrayList) this.argument);
                return;
            case 10: {
                List listeners = (List) this.target;
                // Both checks throw if their value is null; each listener then receives the same
                // currentValue in list order.
                Intrinsics.checkNotNullParameter(listeners, "$listenersList");
                StorageHandler storage = (StorageHandler) this.argument;
                Intrinsics.checkNotNullParameter(storage, "");
                for (StorageListener listener : (List<StorageListener>) listeners) {
                    listener.onValue(storage.currentValue);
                }
                return;
            }
            case 11: {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                ResultFuture result = (ResultFuture) this.argument;
                Intrinsics.checkNotNullParameter(worker, "");
                // Holding worker.b keeps the check of worker.c and the update of worker.d
                // together: when c is true, d completes with a new RetryResult, otherwise d
                // follows the given result future.
                synchronized (worker.b) {
                    if (worker.c) {
                        SettableFuture future = worker.d;
                        Intrinsics.checkNotNullExpressionValue(future, "future");
                        future.set(new RetryResult());
                    } else {
                        worker.d.setFuture(result);
                    }
                }
                return;
            }
            case 12: {
                TimeSyncHolder holder = (TimeSyncHolder) this.target;
                Context appContext = (Context) this.argument;
                Intrinsics.checkNotNullParameter(appContext, "$appContext");
                // Prefers device-protected storage when the platform provides that context, so the
                // shared preferences below stay readable before the user unlocks the device;
                // otherwise the app context is used.
                Context context = appContext.createDeviceProtectedStorageContext();
                if (context != null) {
                    appContext = context;
                }
                // Collects the host of each of the four servers in order; the list is presized to
                // the collection's size, 4 here.
                Iterable iterable = (Iterable) CollectionsKt.listOf(new NtpServer[]{NtpServer.NTP_0, NtpServer.NTP_1, NtpServer.NTP_2, NtpServer.NTP_3});
                int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                ArrayList list = new ArrayList(capacity);
                for (NtpServer server : (Iterable<NtpServer>) iterable) {
                    list.add(server.host);
                }
                TimeUnit unit = TimeUnit.MINUTES;
                // 30 minutes is 1,800,000 ms and 5 minutes is 300,000 ms; the engine receives them
                // after minTime in the order five, then thirty, then maxTime.
                long thirtyMinutesMillis = unit.toMillis(30);
                long fiveMinutesMillis = unit.toMillis(5);
                ConsentLogger logger = holder.logger;
                ConsentConfig config = new ConsentConfig(logger, 2);
                long minTime = SyncDefaults.MIN_TIME_MS;
                long maxTime = SyncDefaults.MAX_TIME_MS;
                DeviceClock deviceClock = new DeviceClock(15);
                // Cached sync responses go through a private shared-preferences file read by
                // prefStore, while the engine's own store draws its time from deviceClock.
                SharedPreferences sharedPreferences = appContext.getSharedPreferences("com.lyft.kronos.shared_preferences", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
                ValueStore prefStore = new ValueStore(sharedPreferences);
                new SyncHelper(0);
                new SyncFactory(26);
                ValueStore emptyStore = new ValueStore();
                emptyStore.source = deviceClock;
                ResponseCache cache = new ResponseCache(prefStore, deviceClock);
                SyncEngine engine = new SyncEngine(emptyStore, deviceClock, cache, config, list, minTime, fiveMinutesMillis, thirtyMinutesMillis, maxTime);
                ClockWrapper wrapper = new ClockWrapper(engine, deviceClock);
                try {
                    // A failed sync is logged but not rethrown, so the holder still receives the
                    // wrapper below and falls back to whatever the engine serves without a
                    // completed sync.
                    engine.sync();
                } catch (IllegalStateException exception) {
                    Audience audience = Audience.MAINTAINER;
                    LogMessage tag = LogMessage.SYNC_FAILURE;
                    CommonUtils.log(holder.logger, 5, audience, tag, exception, false, 48);
                }
                holder.timeStore = new ValueStore(wrapper);
                holder.clock = wrapper;
                return;
            }
            case 13:
                CrashlyticsCore.i((CrashlyticsCore) this.target, (Map) this.argument);
                return;
            case 14:
                CrashlyticsCore.d((CrashlyticsCore) this.target, (String) this.argument);
                return;
            case 15: {
                TrackedTask owner = (TrackedTask) this.target;
                owner.getClass();
                TaskState state = (TaskState) this.argument;
                // Order matters: the action runs first, the new state is recorded next, and only
                // then does onChange fire, so the listener sees the updated state.
                state.action.run();
                owner.state = state;
                owner.onChange.run();
                return;
            }
            case 16: {
                TrackerRegistry owner = (TrackerRegistry) this.target;
                TrackedTask item = (TrackedTask) this.argument;
                synchronized (owner) {
                    HashSet previous = owner.finished;
                    // The snapshot is taken before the item is added to finished, so the loop
                    // below notifies every previously finished task and never notifies the item
                    // twice. For example, with finished holding A and the item B, B is notified
                    // first and then A.
                    HashSet snapshot = new HashSet<>(previous);
                    owner.pending.remove(item);
                    owner.finished.add(item);
                    TaskState state = item.state;
                    ObjectHolder pending;
                    // The key mapping is removed only when the item has no state, no holder, or a
                    // job that is no longer active; a still-active job keeps its entry in keyed.
                    if (state == null || (pending = state.holder) == null || !((JobStatus) pending.value).isActive()) {
                        TaskState state1 = item.state;
                        if ((state1 != null ? state1.key() : null) != null) {
                            HashMap map = owner.keyed;
                            TaskState stateForKey = item.state;
                            map.remove(stateForKey != null ? stateForKey.key() : value);
                        }
                    }
                    owner.notifyTask(item);
                    for (TrackedTask member : (HashSet<TrackedTask>) snapshot) {
                        owner.notifyTask(member);
                    }
                }
                return;
            }
            case 17: {
                FeatureRegistry owner = (FeatureRegistry) this.target;
                Intrinsics.checkNotNullParameter(owner, "");
                ReportRequest request = (ReportRequest) this.argument;
                // If the feature is not registered nothing is sent; otherwise the start time,
                // duration in milliseconds and level are converted and sent together with the
                // enabled flag and a constant false.
                Feature feature = owner.getFeature("");
                if (feature != null) {
                    ReportData data = request.data;
                    long start = StringBuilders.toTimestamp(data.startTime);
                    long timeMillis = SharedUtils.toMillis(data.duration);
                    int level = StringBuilders.toLevel(data.level);
                    boolean flag = request.enabled;
                    feature.sendEvent(new ReportEvent(flag, start, timeMillis, false, level));
                    return;
                }
                return;
            }
            case 18: {
                EventDispatcher owner = (EventDispatcher) this.target;
                TrackedEvent item = (TrackedEvent) this.argument;
                Intrinsics.checkNotNullParameter(owner, "");
                // Events are handled under the rootScope lock so that writes through eventWriter
                // do not interleave; the keep-alive post happens after the lock is released and is
                // repeated for every event.
                synchronized (owner.rootScope) {
                    owner.rootScope.handleEvent(item, owner.eventWriter);
                }
                owner.handler.postDelayed(owner.keepAliveTask, EventDispatcher.KEEP_ALIVE_DELAY_MS);
                return;
            }
            case 19: {
                EventDispatcher owner = (EventDispatcher) this.target;
                Intrinsics.checkNotNullParameter(owner, "");
                Function1 callback = (Function1) this.argument;
                RootScope state = owner.rootScope;
                if (state != null) {
                    // Picks the first child scope whose isActive() is true; when none is,
                    // candidate ends as null.
                    Iterator iterator = state.childScopes.iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!((ChildScope) candidate).isActive());
                    ChildScope match = (ChildScope) candidate;
                    if (match != null) {
                        ViewInfo n = match.activeView();
                        // A name is reported only for an active view whose state is not 1 and
                        // whose name differs from DEFAULT_NAME; in every other case, including a
                        // null rootScope, the callback still runs but receives null.
                        if (n != null && n.state != 1) {
                            String defaultName = ViewInfo.DEFAULT_NAME;
                            String name = n.name;
                            if (!Intrinsics.areEqual(name, defaultName)) {
                                value = name;
                            }
                        }
                    }
                }
                callback.invoke(value);
                return;
            }
            case 20: {
                FragmentHolder operation = (FragmentHolder) this.target;
                Intrinsics.checkNotNullParameter(operation, "$operation");
                FragmentTransitionState transition = (FragmentTransitionState) this.argument;
                Intrinsics.checkNotNullParameter(transition, "");
                // The verbose message is built only when the FragmentManager tag allows it, so
                // logging costs nothing otherwise.
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                }
                operation.onEffectCompleted(transition);
                return;
            }
            case 21: {
                Rect rect = (Rect) this.argument;
                // The rect is filled in place, so the caller reads the view's screen bounds from
                // the same Rect object it passed in.
                TransitionBoundsHelper.getBoundsOnScreen((View) this.target, rect);
                return;
            }
            case 22:
                FcmUtilsKt.a((OnFcmRegistrationCompleteListener) this.target, (TokenRegistrationResult) this.argument);
                return;
            case 23:
                FirebaseRemoteConfigPlugin.c((FirebaseRemoteConfigPlugin) this.target, (TaskCompletionSource) this.argument);
                return;
            case 24: {
                // The stream's complete contents are copied out and delivered as the channel's
                // success result.
                byte[] bytes = ((ByteArrayOutputStream) this.argument).toByteArray();
                ((MethodChannel.Result) this.target).success(bytes);
                return;
            }
            case 25:
                FlutterFirebaseCorePlugin.k((TaskCompletionSource) this.argument, (String) this.target);
                return;
            case 26: {
                CountDownLatch latch = (CountDownLatch) this.argument;
                FlutterFirebaseMessagingBackgroundService.a((Intent) this.target, latch);
                return;
            }
            case 27: {
                // Network failures map to channel error codes by exception type:
                // UnknownHostException gives NO_INTERNET, SocketTimeoutException gives TIMEOUT,
                // and the default branch reports NETWORK_ERROR, each carrying the exception's
                // localized message as details.
                String localizedMessage = ((UnknownHostException) this.argument).getLocalizedMessage();
                ((MethodChannel.Result) this.target).error("NO_INTERNET", "No Internet Connection", localizedMessage);
                return;
            }
            case 28: {
                String localizedMessage = ((SocketTimeoutException) this.argument).getLocalizedMessage();
                ((MethodChannel.Result) this.target).error("TIMEOUT", "Connection Timeout", localizedMessage);
                return;
            }
            default: {
                // Every unmatched selector lands here and casts argument to IOException, so an
                // unknown selector paired with some other type throws ClassCastException.
                String localizedMessage = ((IOException) this.argument).getLocalizedMessage();
                ((MethodChannel.Result) this.target).error("NETWORK_ERROR", "Network Error", localizedMessage);
                return;
            }
        }
    }
}
