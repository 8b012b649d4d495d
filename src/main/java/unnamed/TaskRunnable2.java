/*
 * Packs a deferred call into a Runnable: the constructor stores a kind number with a target and an
 * argument, and run casts both objects to the types that kind expects and makes the call. Most
 * kinds forward straight to a static helper or one method of the target. A few carry their logic
 * here: notifying listeners under a lock, posting a randomly delayed task to the main looper, and
 * checking a process exit against the last stored crash marker. Others persist a serialized item
 * with a size limit, or cancel a future whose task was cancelled.
 */
package unnamed;

import android.app.ApplicationExitInfo;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.MultiInstanceInvalidationClient$callback$1;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.TransactionExecutor;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.messaging.ImageDownload;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.moengage.core.MoEngage;
import com.moengage.core.internal.initialisation.InitialisationHandler;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.utils.SynchronizedData;
import com.moengage.firebase.internal.NotifyHelperKt;
import com.moengage.firebase.listener.NonMoEngagePushListener;
import com.moengage.flutter.MoEInitializer;
import com.moengage.flutter.inbox.MoEngageInboxPlugin;
import com.moengage.inapp.internal.engine.builder.nudges.ResizeableNudgeBuilder;
import com.moengage.inapp.internal.engine.builder.nudges.VideoNudgeBuilder;
import com.moengage.inapp.internal.model.testinapp.TestInAppEventTrackingData;
import com.moengage.inapp.internal.testinapp.TestInAppEventProcessor;
import com.moengage.inbox.core.internal.InboxProcessor;
import com.moengage.inbox.core.listener.OnMessagesAvailableListener;
import com.moengage.inbox.core.model.InboxData;
import com.moengage.richnotification.internal.IntentActionHandler;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.webviewflutter.JavaScriptChannel;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Future;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

// Runs one of several deferred tasks, selected by kind, on a target and an argument.
public final class TaskRunnable2 implements Runnable {
    /**
     * Selects which call run performs; target and argument must hold the types that kind casts
     * them to, or run fails with ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 to 23 have their own cases; any other value runs the default, which treats
        // target as a RequestTask.
        switch (this.kind) {
            case 0:
                ImageDownload.a((ImageDownload) this.target, (TaskCompletionSource) this.argument);
                return;
            case 1:
                InboxProcessor.deliverMessages((OnMessagesAvailableListener) this.target, (InboxData) this.argument);
                return;
            case 2:
                InitialisationHandler.a((SdkInstance) this.target, (MoEngage.Builder) this.argument);
                return;
            case 3:
                InitialisationHandler.b((SdkInstance) this.target, (InitialisationHandler) this.argument);
                return;
            case 4:
                IntentActionHandler.b((SdkInstance) this.target, (IntentActionHandler) this.argument);
                return;
            case 5:
                JavaScriptChannel.a((JavaScriptChannel) this.target, (String) this.argument);
                return;
            case 6:
                ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.argument, false);
                return;
            case 7:
                ((MethodChannel.Result) this.target).success((Map) this.argument);
                return;
            case 8:
                MoEInitializer.Companion.f((Context) this.target, (String) this.argument);
                return;
            case 9:
                MoEngageInboxPlugin.g((MoEngageInboxPlugin) this.target, (Context) this.argument);
                return;
            case 10:
                MultiInstanceInvalidationClient$callback$1.b((MultiInstanceInvalidationClient) this.target, (String[]) this.argument);
                return;
            case 11:
                NotifyHelperKt.a((NonMoEngagePushListener) this.target, (RemoteMessage) this.argument);
                return;
            case 12:
                ListenerRegistry listenerRegistry = (ListenerRegistry) this.target;
                WorkSpecEvent workSpecEvent = (WorkSpecEvent) this.argument;
                // The loop runs inside the registry's lock, so listener changes made under the
                // same lock cannot interleave with it; each listener gets the event with false.
                synchronized (listenerRegistry.lock) {
                    Iterator it = listenerRegistry.listeners.iterator();
                    while (it.hasNext()) {
                        ((Listener) it.next()).onEvent(workSpecEvent, false);
                    }
                }
                return;
            case 13:
                ((ProfileInstallerInitializer) this.target).getClass();
                // The handler is bound to the main looper, so the delayed task runs on the main
                // thread.
                Handler handler = HandlerFactory.create(Looper.getMainLooper());
                // nextInt(Math.max(1000, 1)) is nextInt(1000), giving 0 to 999, so the task runs
                // 5000 to 5999 milliseconds after being posted.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                // The context from argument goes to the delayed ContextRunnable.
                handler.postDelayed(new ContextRunnable((Context) this.argument, 4), nextInt + 5000);
                return;
            case 14:
                ResizeableNudgeBuilder.e((View) this.target, (ResizeableNudgeBuilder) this.argument);
                return;
            case 15:
                ((FontHolder) this.target).onTypefaceLoaded((Typeface) this.argument);
                return;
            case 16:
                CrashReportHandler crashReportHandler = (CrashReportHandler) this.target;
                ApplicationExitInfo applicationExitInfo = (ApplicationExitInfo) this.argument;
                SdkCore sdkCore = crashReportHandler.sdkCore;
                // Without a stored last event, nothing is compared and only a message is logged.
                JsonObject lastEvent = sdkCore.readLastEvent();
                Audience audience = Audience.USER;
                if (lastEvent != null) {
                    // The parser comes from crashReportHandler.parser.getValue(), and its decoder
                    // turns the event JSON into an object.
                    CrashParser crashParser = (CrashParser) crashReportHandler.parser.getValue();
                    ReportConfig reportConfig = crashReportHandler.reportConfig;
                    Object decoded = crashParser.decoder.decode(lastEvent);
                    // Any decoded value other than a CrashMarker, including null, is ignored.
                    CrashMarker crashMarker = decoded instanceof CrashMarker ? (CrashMarker) decoded : null;
                    // The exit must be strictly later than the marker: a marker at 100 and an exit
                    // at 100 do nothing, while an exit at 101 goes on.
                    if (crashMarker != null && applicationExitInfo.getTimestamp() > crashMarker.timestamp) {
                        SdkCore parserCore = crashParser.sdkCore;
                        Feature feature = parserCore.getFeature("rum");
                        // The action runs only when the feature is registered; otherwise the
                        // missing feature is logged and the action is skipped.
                        if (feature != null) {
                            EmojiLoadCallback.withFeature(feature, new CrashTimestampAction(crashMarker, crashParser, applicationExitInfo, reportConfig, 0));
                        } else {
                            CommonUtils.log(parserCore.getLogger(), 4, audience, RumDefaults.missingFeatureMessage, null, false, 56);
                        }
                    }
                } else {
                    CommonUtils.log(sdkCore.getLogger(), 3, audience, CrashLogMessage.missingEventMessage, null, false, 56);
                }
                return;
            case 17:
                RequestProcessor requestProcessor = (RequestProcessor) this.target;
                Intrinsics.checkNotNullParameter(requestProcessor, "this$0");
                Object item = this.argument;
                StorageHandler storageHandler = (StorageHandler) requestProcessor.storage;
                byte[] bytes = SerializationUtils.serializeToBytes((ItemSerializer) storageHandler.serializer, item, (SdkLogger) storageHandler.logger);
                // A null result from serialization means nothing is written and nothing is logged.
                if (bytes != null) {
                    // Locking the storage handler keeps the size check and file write of
                    // concurrent tasks on the same handler from interleaving.
                    synchronized (storageHandler) {
                        int length = bytes.length;
                        // Items above 512 KiB are dropped and reported instead of written.
                        if (length > 524288L) {
                            // The oversize message goes to both the user and telemetry audiences.
                            List list = CollectionsKt.listOf(new Audience[]{Audience.USER, Audience.TELEMETRY});
                            OversizeMessage message = new OversizeMessage(storageHandler, length, 2);
                            CommonUtils.logToTargets((SdkLogger) storageHandler.logger, 5, list, message, null, 56);
                        } else {
                            File file = ((FileOrchestrator) storageHandler.fileOrchestrator).getWritableFile();
                            // When no writable file is available, the item is dropped without any
                            // message.
                            if (file != null) {
                                ((BatchFileWriter) storageHandler.fileWriter).writeData(file, bytes, false);
                            }
                        }
                    }
                }
                return;
            case 18:
                SynchronizedData.a((SynchronizedData) this.target, this.argument);
                return;
            case 19:
                TestInAppEventProcessor.a((TestInAppEventProcessor) this.target, (TestInAppEventTrackingData) this.argument);
                return;
            case 20:
                TokenHandler tokenHandler = (TokenHandler) this.target;
                // Both captured values are checked for null before the storage update.
                Intrinsics.checkNotNullParameter(tokenHandler, "this$0");
                Token token = (Token) this.argument;
                Intrinsics.checkNotNullParameter(token, "$token");
                ((TokenStorage) tokenHandler.storage).update(token, 3);
                return;
            case 21:
                TransactionExecutor.a((Runnable) this.target, (TransactionExecutor) this.argument);
                return;
            case 22:
                UserMetadata.b((UserMetadata) this.target, (List) this.argument);
                return;
            case 23:
                VideoNudgeBuilder.j((VideoNudgeBuilder) this.target, (RelativeLayout) this.argument);
                return;
            default:
                RequestTask requestTask = (RequestTask) this.target;
                // The argument is cast to TaskFuture but used only through the Future interface.
                Future future = (TaskFuture) this.argument;
                // The future is cancelled only when the task's result already holds
                // CancelledState, with true allowing interruption of a running computation; other
                // results leave it alone.
                if (requestTask.result.value instanceof CancelledState) {
                    future.cancel(true);
                    return;
                }
                return;
        }
    }
}
