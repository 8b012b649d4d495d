/*
 * Deferred task that packs up to four arguments into fields and, when run, dispatches on taskType
 * to one of many SDK and plugin calls. Each constructor fixes which argument lands in which field,
 * and run() casts the fields back to the types its case expects. A taskType must therefore be
 * paired with a constructor whose field layout matches that case, or run() throws
 * ClassCastException. Most cases only unpack and forward. Cases 5, 6 and 17 carry their own logic:
 * a method-channel call, event scheduling and work rescheduling.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.work.impl.WorkDatabase;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.moengage.cards.core.internal.CardHelperInternal;
import com.moengage.cards.core.internal.CardSyncManager;
import com.moengage.cards.core.listener.NewCardCountAvailableListener;
import com.moengage.cards.core.listener.UnClickedCountListener;
import com.moengage.cards.core.model.CardData;
import com.moengage.cards.core.model.enums.SyncType;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;
import com.moengage.core.internal.initialisation.InitialisationHandler;
import com.moengage.core.internal.integrations.MoEIntegrationHelper;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.model.SdkState;
import com.moengage.firebase.internal.FcmController;
import com.moengage.flutter.cards.PlatformMethodCallHandler;
import com.moengage.inapp.internal.InAppBuilderKt;
import com.moengage.inapp.internal.ViewHandler;
import com.moengage.inapp.internal.model.configmeta.InAppConfigMeta;
import com.moengage.inapp.internal.model.testinapp.TestInAppCampaignData;
import com.moengage.inapp.listeners.SelfHandledAvailableListener;
import com.moengage.inbox.core.MoEInboxHelper;
import com.moengage.inbox.core.listener.OnMessagesAvailableListener;
import com.moengage.pushbase.internal.PushHelper;
import com.moengage.richnotification.internal.builder.CarouselBuilder;
import com.moengage.richnotification.internal.repository.ImageManager;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore;
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.logging.Logger;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.json.JSONObject;

public final class TaskRunnable implements Runnable {

	/**
	 * Selects the branch in run(): values 0 to 22 each have their own case, and every other value
	 * falls through to the default branch.
	 */
	public final int taskType;
	/**
	 * The four argument slots have no fixed type; what each one holds depends on taskType and on
	 * the constructor used.
	 */
	public final Object argC;
	public final Object argD;
	public final Object argJ;
	public final Object argB;

	/**
	 * Fits cases that read argC as a Context, argD as an SdkInstance and argJ/argB as the
	 * remaining arguments, such as 9, 10 and 16.
	 */
	public TaskRunnable(Context context, SdkInstance instance, Object first, Object second, int taskType) {
		this.taskType = taskType;
		this.argC = context;
		this.argD = instance;
		this.argJ = first;
		this.argB = second;
	}

	/**
	 * Always taskType 7; the controller goes to argJ, and the two strings go to argD and argB in
	 * parameter order.
	 */
	public TaskRunnable(Context context, FcmController controller, String firstArg, String secondArg) {
		this.taskType = 7;
		this.argC = context;
		this.argJ = controller;
		this.argD = firstArg;
		this.argB = secondArg;
	}

	/**
	 * Always taskType 18; the list goes to argJ and the map to argB, the reverse of their
	 * parameter order.
	 */
	public TaskRunnable(UserMetadata metadata, String key, Map map, List list) {
		this.taskType = 18;
		this.argC = metadata;
		this.argD = key;
		this.argB = map;
		this.argJ = list;
	}

	/**
	 * Puts the helper in argB and the listener (or the list) in argJ, the layout read by cases 0,
	 * 1 and 2.
	 */
	public TaskRunnable(CardHelperInternal helper, Context context, SdkInstance instance, Object listener, int taskType) {
		this.taskType = taskType;
		this.argB = helper;
		this.argC = context;
		this.argD = instance;
		this.argJ = listener;
	}

	/**
	 * Always taskType 14; the helper, name, JSON and instance go to argJ, argC, argB and argD.
	 */
	public TaskRunnable(MoEIntegrationHelper helper, String name, JSONObject json, SdkInstance instance) {
		this.taskType = 14;
		this.argJ = helper;
		this.argC = name;
		this.argB = json;
		this.argD = instance;
	}

	/**
	 * Same layout as the first constructor with the first two parameters swapped; it suits cases
	 * such as 12 and 13, which read the instance from argD.
	 */
	public TaskRunnable(SdkInstance instance, Context context, Object first, Object second, int taskType) {
		this.taskType = taskType;
		this.argD = instance;
		this.argC = context;
		this.argJ = first;
		this.argB = second;
	}

	/**
	 * Always taskType 11, matching the case that reads all four slots in this layout.
	 */
	public TaskRunnable(SdkInstance instance, InitialisationHandler handler, Context context, SdkState state) {
		this.taskType = 11;
		this.argD = instance;
		this.argJ = handler;
		this.argC = context;
		this.argB = state;
	}

	/**
	 * Generic layout: first to argJ, second to argC, third to argD and fourth to argB. This
	 * matches cases such as 3 to 6, 8, 15, 17, 19 and 20 onward.
	 */
	public TaskRunnable(Object first, Object second, Object third, Object fourth, int taskType) {
		this.taskType = taskType;
		this.argJ = first;
		this.argC = second;
		this.argD = third;
		this.argB = fourth;
	}

	@Override
	public final void run() {
		switch (taskType) {
			// Cases 0 to 2 pass the cards helper from argB, the context from argC and the instance
			// from argD. Case 0 passes the list in argJ to runDeleteCards. Cases 1 and 2 pass the
			// listener in argJ to loadNewCardCount and loadUnClickedCardCount.
			case 0:
				SdkInstance cardsInstance = (SdkInstance)this.argD;
				CardHelperInternal cardHelper = (CardHelperInternal)this.argB;
				CardHelperInternal.runDeleteCards((List)this.argJ, (Context)this.argC, cardsInstance, cardHelper);
				break;
			case 1:
				SdkInstance countInstance = (SdkInstance)this.argD;
				NewCardCountAvailableListener listener1 = (NewCardCountAvailableListener)this.argJ;
				CardHelperInternal.loadNewCardCount((CardHelperInternal)this.argB, (Context)this.argC, countInstance, listener1);
				break;
			case 2:
				SdkInstance unclickedInstance = (SdkInstance)this.argD;
				UnClickedCountListener listener2 = (UnClickedCountListener)this.argJ;
				CardHelperInternal.loadUnClickedCardCount((CardHelperInternal)this.argB, (Context)this.argC, unclickedInstance, listener2);
				break;
			case 3:
				SyncType syncType = (SyncType)this.argD;
				CardSyncManager.syncForListener((CardSyncManager)this.argJ, (Context)this.argC, syncType, (WeakReference)this.argB);
				break;
			case 4:
				ImageManager imageManager = (ImageManager)this.argD;
				int[] values = (int[])this.argB;
				CarouselBuilder.a((CarouselBuilder)this.argJ, (String)this.argC, imageManager, values);
				break;
			case 5:
				MethodChannel methodChannel = (MethodChannel)this.argJ;
				Object eventData = this.argC;
				CountDownLatch countDownLatch = (CountDownLatch)this.argD;
				MappedEventRef eventRef = (MappedEventRef)this.argB;
				// Calls mapLogEvent over the channel with a one-entry map under the key event; the
				// LogEventResultHandler receives the event reference and the latch.
				try {
					methodChannel.invokeMethod(
							"mapLogEvent",
							MapsKt.mapOf(new Pair("event", eventData)),
							new LogEventResultHandler(eventRef, countDownLatch));
				} catch(Exception e) {
					((ConstraintTrackers) TelemetryHolder.get().logger).logError("Attempting call mapLogEvent failed.", e);
					// If the call itself throws, the error goes to the telemetry logger and the
					// latch is counted down here, so a thread awaiting it is not left waiting for
					// a reply to a call that failed.
					countDownLatch.countDown();
				}
				break;
			case 6:
				TransportTarget target = (TransportTarget)this.argC;
				String backendName = target.backendName;
				ScheduleCallback callback = (ScheduleCallback)this.argD;
				TransportEvent event = (TransportEvent)this.argB;
				EventScheduler scheduler = (EventScheduler)this.argJ;
				Logger logger = EventScheduler.LOGGER;
				try {
					// Looks up the backend by the target's name; an unknown name is logged and
					// reported to the callback as an IllegalArgumentException rather than thrown.
					TransportBackendHandle backend = scheduler.backendRegistry.get(backendName);
					if (backend == null) {
						String message = "Transport backend '" + backendName + "' is not registered";
						logger.warning(message);
						callback.onSchedule(new IllegalArgumentException(message));
					} else {
						// The backend decorates the event first, and the decorated event is
						// persisted inside the guard's critical section. Only after that returns
						// does the callback receive null in place of an error.
						TransportEvent decorated = ((DecoratingBackend)backend).decorate(event);
						((SqlCriticalSectionGuard) scheduler.guard).runCriticalSection(new PersistEventTask(scheduler, target, decorated, 3));
						callback.onSchedule(null);
					}
				} catch (Exception e) {
					logger.warning("Error scheduling event " + e.getMessage());
					callback.onSchedule(e);
				}
				break;
			case 7:
				Context context = (Context)this.argC;
				FcmController controller = (FcmController)this.argJ;
				String firstArg = (String)this.argD;
				String secondArg = (String)this.argB;
				FcmController.a(context, controller, firstArg, secondArg);
				break;
			case 8:
				FlutterFirebaseCorePlugin plugin = (FlutterFirebaseCorePlugin)this.argJ;
				GeneratedAndroidFirebaseCore.PigeonFirebaseOptions options = (GeneratedAndroidFirebaseCore.PigeonFirebaseOptions)this.argC;
				String name = (String)this.argD;
				TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.argB;
				FlutterFirebaseCorePlugin.h(plugin, options, name, taskCompletionSource);
				break;
			case 9:
				Context context2 = (Context)this.argC;
				SdkInstance sdkInstance = (SdkInstance)this.argD;
				Map map = (Map)this.argJ;
				InAppBuilderKt.n(context2, sdkInstance, map, (SelfHandledAvailableListener)this.argB);
				break;
			case 10:
				Context context3 = (Context)this.argC;
				TestInAppCampaignData campaign = (TestInAppCampaignData)this.argJ;
				SdkInstance sdkInstance2 = (SdkInstance)this.argD;
				JSONObject overrideData = (JSONObject)this.argB;
				InAppBuilderKt.b(sdkInstance2, context3, campaign, overrideData);
				break;
			case 11:
				// Cases 7 to 16 and 18 to 23 only cast the slots and forward them; each call's
				// argument order is fixed by the target method, not by the field order.
				InitialisationHandler.c(
						(SdkInstance)this.argD,
						(InitialisationHandler)this.argJ,
						(Context)this.argC,
						(SdkState)this.argB);
				break;
			case 12:
				MoEAnalyticsHelper.a(
						(SdkInstance)this.argD,
						(Context)this.argC,
						(String)this.argJ,
						(Properties)this.argB);
				break;
			case 13:
				SdkInstance sdkInstance3 = (SdkInstance)this.argD;
				Context context4 = (Context)this.argC;
				OnMessagesAvailableListener listener4 = (OnMessagesAvailableListener)this.argJ;
				String tag = (String)this.argB;
				MoEInboxHelper.fetchMessages(context4, sdkInstance3, listener4, tag);
				break;
			case 14:
				MoEIntegrationHelper.b(
						(MoEIntegrationHelper)this.argJ,
						(String)this.argC,
						(JSONObject)this.argB,
						(SdkInstance)this.argD);
				break;
			case 15:
				MethodChannel.Result result = (MethodChannel.Result)this.argJ;
				PlatformMethodCallHandler platformMethodCallHandler = (PlatformMethodCallHandler)this.argC;
				CardData cardData = (CardData)this.argD;
				String value = (String)this.argB;
				PlatformMethodCallHandler.b0(result, platformMethodCallHandler, cardData, value);
				break;
			case 16:
				Context context7 = (Context)this.argC;
				SdkInstance sdkInstance4 = (SdkInstance)this.argD;
				Bundle bundle = (Bundle)this.argJ;
				PushHelper pushHelper = (PushHelper)this.argB;
				PushHelper.b(context7, sdkInstance4, bundle, pushHelper);
				break;
			// Every scheduler in the list first cancels the work for this spec id.
			// WorkSchedulers.schedule then runs with the same list, the configuration in argD and
			// the database in argB.
			case 17:
				WorkSpecEvent workSpecEvent = (WorkSpecEvent)this.argC;
				List list = (List)this.argJ;
				Iterator iterator = list.iterator();
				while (iterator.hasNext()) {
					((WorkScheduler)iterator.next()).cancel(workSpecEvent.workSpecId);
				}
				WorkConfiguration configuration = (WorkConfiguration)this.argD;
				WorkDatabase workDatabase = (WorkDatabase)this.argB;
				WorkSchedulers.schedule(configuration, workDatabase, list);
				break;
			case 18:
				UserMetadata userMetadata = (UserMetadata)this.argC;
				String key = (String)this.argD;
				Map map2 = (Map)this.argB;
				List list3 = (List)this.argJ;
				UserMetadata.c(userMetadata, key, map2, list3);
				break;
			case 19:
				InAppConfigMeta inAppConfigMeta = (InAppConfigMeta)this.argD;
				String payload = (String)this.argB;
				ViewHandler viewHandler = (ViewHandler)this.argJ;
				Context context8 = (Context)this.argC;
				ViewHandler.a(viewHandler, context8, inAppConfigMeta, payload);
				break;
			// Cases 20 to 23 forward web view callbacks. Case 20 passes error info and case 21 a
			// response to the compat client. Case 22 passes a WebResourceError and the default a
			// response to the plain client.
			case 20:
				WebViewClientProxyApi.WebViewClientCompatImpl webViewClientCompatImpl = (WebViewClientProxyApi.WebViewClientCompatImpl)this.argJ;
				WebView webView = (WebView)this.argC;
				WebResourceRequest webResourceRequest = (WebResourceRequest)this.argD;
				WebResourceErrorInfo errorInfo = (WebResourceErrorInfo)this.argB;
				WebViewClientProxyApi.WebViewClientCompatImpl.l(webViewClientCompatImpl, webView, webResourceRequest, errorInfo);
				break;
			case 21:
				WebViewClientProxyApi.WebViewClientCompatImpl webViewClientCompatImpl2 = (WebViewClientProxyApi.WebViewClientCompatImpl)this.argJ;
				WebView webView2 = (WebView)this.argC;
				WebResourceRequest webResourceRequest2 = (WebResourceRequest)this.argD;
				WebResourceResponse webResourceResponse = (WebResourceResponse)this.argB;
				WebViewClientProxyApi.WebViewClientCompatImpl.k(webViewClientCompatImpl2, webView2, webResourceRequest2, webResourceResponse);
				break;
			case 22:
				WebViewClientProxyApi.WebViewClientImpl webViewClientImpl = (WebViewClientProxyApi.WebViewClientImpl)this.argJ;
				WebView webView3 = (WebView)this.argC;
				WebResourceRequest webResourceRequest3 = (WebResourceRequest)this.argD;
				WebResourceError webResourceError = (WebResourceError)this.argB;
				WebViewClientProxyApi.WebViewClientImpl.h(webViewClientImpl, webView3, webResourceRequest3, webResourceError);
				break;
			// Reached by 23 and by any taskType not listed above; if the slots hold other types,
			// the casts here throw ClassCastException.
			default:
				WebViewClientProxyApi.WebViewClientImpl webViewClientImpl2 = (WebViewClientProxyApi.WebViewClientImpl)this.argJ;
				WebView webView4 = (WebView)this.argC;
				WebResourceRequest webResourceRequest4 = (WebResourceRequest)this.argD;
				WebResourceResponse webResourceResponse2 = (WebResourceResponse)this.argB;
				WebViewClientProxyApi.WebViewClientImpl.e(webViewClientImpl2, webView4, webResourceRequest4, webResourceResponse2);
		}
	}

}
