/*
 * Packs one deferred call into a Runnable. Five untyped slots hold the arguments, and taskType
 * picks which of eight operations run casts them for and forwards them to: card loading and
 * syncing, a consent transition, in-app campaign delivery, inbox loading, or WebView HTTP auth
 * handling. What each slot holds depends on taskType, so a caller must place each object in the
 * slot its branch reads, or run throws ClassCastException. Only the consent branch has logic of
 * its own; each other branch is a single forwarding call.
 */
package unnamed;

import android.content.Context;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;

import com.moengage.cards.core.internal.CardHelperInternal;
import com.moengage.cards.core.internal.CardSyncManager;
import com.moengage.cards.core.listener.CardAvailableListener;
import com.moengage.cards.core.model.enums.SyncType;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.notifier.state.UserStateData;
import com.moengage.inapp.internal.InAppBuilderKt;
import com.moengage.inapp.internal.InAppController;
import com.moengage.inapp.internal.model.CampaignPayload;
import com.moengage.inapp.internal.model.meta.InAppCampaign;
import com.moengage.inapp.listeners.SelfHandledAvailableListener;
import com.moengage.inbox.core.internal.InboxProcessor;
import com.moengage.inbox.core.listener.OnMessagesAvailableListener;

import io.flutter.plugins.webviewflutter.WebViewClientProxyApi;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunner implements Runnable {
    /**
     * Picks the branch in run: values 0 to 6 each have a case, and any other value falls to the
     * WebViewClientImpl branch.
     */
    public final int taskType;
    public final Object context;
    public final Object listener;
    public final Object payload;
    public final Object sdkInstance;
    public final Object target;

    /**
     * Typed form for taskType 3: the campaign goes into target and the event into payload,
     * matching the casts in that branch.
     */
    public TaskRunner(Context context, SdkInstance sdkInstance, InAppCampaign campaign,
               CampaignPayload event, SelfHandledAvailableListener listener) {
        this.taskType = 3;
        this.target = campaign;
        this.context = context;
        this.sdkInstance = sdkInstance;
        this.payload = event;
        this.listener = listener;
    }

    /**
     * Generic form that stores each argument under the field of the same name, whatever it really
     * holds; for taskType 1, for example, sdkInstance holds a SyncType and listener holds
     * UserStateData.
     */
    public TaskRunner(Object target, Object context, Object sdkInstance, Object payload, Object listener,
               int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.context = context;
        this.sdkInstance = sdkInstance;
        this.payload = payload;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                CardHelperInternal cardHelperInternal = (CardHelperInternal) target;
                Context ctx = (Context) context;
                SdkInstance cardsInstance = (SdkInstance) sdkInstance;
                String category = (String) payload;
                CardAvailableListener cardListener = (CardAvailableListener) listener;
                CardHelperInternal.loadCardsForCategory(cardHelperInternal, ctx, cardsInstance, category, cardListener);
                return;
            case 1:
                CardSyncManager cardSyncManager = (CardSyncManager) target;
                Context ctx2 = (Context) context;
                // In this branch the sdkInstance slot carries the sync type, and payload carries a
                // WeakReference.
                SyncType syncType = (SyncType) sdkInstance;
                WeakReference originalListener = (WeakReference) payload;
                UserStateData userStateData = (UserStateData) listener;
                CardSyncManager.syncForUserState(cardSyncManager, ctx2, syncType, originalListener, userStateData);
                return;
            case 2:
                ConsentManager consentManager = (ConsentManager) target;
                ConsentState previousState = (ConsentState) context;
                ConsentOrchestrator previousOrchestrator = (ConsentOrchestrator) sdkInstance;
                ConsentState newState = (ConsentState) payload;
                ConsentOrchestrator newOrchestrator = (ConsentOrchestrator) listener;
                // Only previousState is not checked for null; a null value matches the transitions
                // below that start from null.
                Intrinsics.checkNotNullParameter(consentManager, "this$0");
                Intrinsics.checkNotNullParameter(previousOrchestrator, "$previousOrchestrator");
                Intrinsics.checkNotNullParameter(newState, "$newConsent");
                Intrinsics.checkNotNullParameter(newOrchestrator, "$newOrchestrator");
                ConsentTaskProvider provider = consentManager.taskProvider;
                // Matching relies on ConsentTransition.equals, so each case below builds a fresh
                // pair and compares it by value.
                ConsentTransition transition = new ConsentTransition(previousState, newState);
                // Transitions that run a file task on the previous orchestrator's directory
                boolean isResetTransition = transition.equals(new ConsentTransition(null, ConsentState.PENDING))
                        || transition.equals(new ConsentTransition(null, ConsentState.GRANTED))
                        || transition.equals(new ConsentTransition(null, ConsentState.NOT_GRANTED))
                        || transition.equals(new ConsentTransition(ConsentState.PENDING, ConsentState.NOT_GRANTED));
                // The logger and file handler come from the manager's taskProvider and are shared
                // by every task built below.
                SdkLogger consentLogger = (SdkLogger) provider.logger;
                FileHandler fileHandler = (FileHandler) provider.fileHandler;
                Runnable task;
                if (isResetTransition) {
                    // Example: null to GRANTED lands here, and so does PENDING to NOT_GRANTED.
                    task = new FileMoveTask(previousOrchestrator.getDirectory(), fileHandler, consentLogger);
                } else if (transition.equals(new ConsentTransition(ConsentState.GRANTED, ConsentState.PENDING))
                        || transition.equals(new ConsentTransition(ConsentState.NOT_GRANTED, ConsentState.PENDING))) {
                    // Back to pending: the task runs on the new orchestrator's directory
                    task = new FileMoveTask(newOrchestrator.getDirectory(), fileHandler, consentLogger);
                } else if (transition.equals(new ConsentTransition(ConsentState.PENDING, ConsentState.GRANTED))) {
                    // PENDING to GRANTED is the only pair that uses both directories, passing the
                    // previous one first and then the new one.
                    task = new ConsentSwitchTask(previousOrchestrator.getDirectory(),
                            newOrchestrator.getDirectory(), fileHandler, consentLogger);
                } else if (transition.equals(new ConsentTransition(ConsentState.PENDING, ConsentState.PENDING))
                        || transition.equals(new ConsentTransition(ConsentState.GRANTED, ConsentState.GRANTED))
                        || transition.equals(new ConsentTransition(ConsentState.GRANTED, ConsentState.NOT_GRANTED))
                        || transition.equals(new ConsentTransition(ConsentState.NOT_GRANTED, ConsentState.NOT_GRANTED))
                        || transition.equals(new ConsentTransition(ConsentState.NOT_GRANTED, ConsentState.GRANTED))) {
                    // Pairs that keep the same state, and changes between GRANTED and NOT_GRANTED,
                    // do no file work.
                    task = new NoOpTask(2);
                } else {
                    // Unexpected transition: report it and do nothing
                    List telemetryAudiences = CollectionsKt.listOf(new Audience[]{Audience.MAINTAINER, Audience.TELEMETRY});
                    ConsentCallback callback = new ConsentCallback(1, previousState, newState);
                    CommonUtils.log((SdkLogger) provider.logger, 4, telemetryAudiences, callback, null, 56);
                    task = new NoOpTask(2);
                }
                // The task runs on this thread, and the manager switches orchestrators only after
                // it returns; if the task throws, currentOrchestrator keeps its old value.
                task.run();
                consentManager.currentOrchestrator = newOrchestrator;
                return;
            case 3:
                // Reads the slots as the typed constructor filled them: the campaign from target
                // and the event from payload.
                InAppBuilderKt.d((Context) context, (SdkInstance) sdkInstance,
                        (InAppCampaign) target, (CampaignPayload) payload, (SelfHandledAvailableListener) listener);
                return;
            case 4:
                InAppController inAppController = (InAppController) target;
                Context ctx4 = (Context) context;
                // Here the sdkInstance slot carries the campaign, while in taskType 3 the campaign
                // is in target.
                InAppCampaign campaign = (InAppCampaign) sdkInstance;
                CampaignPayload event = (CampaignPayload) payload;
                SelfHandledAvailableListener originalListener2 = (SelfHandledAvailableListener) listener;
                InAppController.b(inAppController, ctx4, campaign, event, originalListener2);
                return;
            case 5:
                InboxProcessor inboxProcessor = (InboxProcessor) target;
                Context ctx5 = (Context) context;
                SdkInstance sdkInstance2 = (SdkInstance) sdkInstance;
                String msgTag = (String) payload;
                OnMessagesAvailableListener listener2 = (OnMessagesAvailableListener) listener;
                InboxProcessor.loadMessages(inboxProcessor, ctx5, sdkInstance2, msgTag, listener2);
                return;
            case 6:
                // Case 6 and the default branch take the same argument shapes (view, auth handler,
                // two strings) but forward to different client implementations.
                WebViewClientProxyApi.WebViewClientCompatImpl.i((WebViewClientProxyApi.WebViewClientCompatImpl) target,
                        (WebView) context, (HttpAuthHandler) sdkInstance, (String) payload, (String) listener);
                return;
            default:
                WebViewClientProxyApi.WebViewClientImpl.b((WebViewClientProxyApi.WebViewClientImpl) target,
                        (WebView) context, (HttpAuthHandler) sdkInstance, (String) payload, (String) listener);
                return;
        }
    }
}
