/*
 * Runs one of many deferred three-argument calls, chosen by the arity code fixed at construction,
 * casting target, first and second to the types that branch expects. Most branches forward
 * straight to a static helper on the named class. A few carry logic inline: picking a file store
 * and reporting its current file under a lock, ending a view transition, choosing a fragment's
 * enter-transition callback, loading emoji metadata on a given executor, and checking certificate
 * pins with the outcome posted through a Handler. The code and the objects must agree, because a
 * wrong type only fails, with a cast exception, when run() executes.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import android.view.ViewGroup

import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.moengage.cards.core.internal.CardController
import com.moengage.cards.core.internal.CardSyncManager
import com.moengage.cards.core.listener.CardAvailableListener
import com.moengage.cards.core.model.enums.SyncType
import com.moengage.core.internal.ComplianceHelper
import com.moengage.core.internal.CoreController
import com.moengage.core.internal.lifecycle.ActivityLifecycleHandler
import com.moengage.core.internal.model.ActivityMetaData
import com.moengage.core.internal.model.ComplianceType
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.SdkStatus
import com.moengage.core.listeners.UserDeletionListener
import com.moengage.core.model.AppStatus
import com.moengage.inapp.internal.ActionHandler
import com.moengage.inapp.internal.InAppBuilderKt
import com.moengage.inapp.internal.InAppController
import com.moengage.inapp.internal.engine.HtmlViewEngine
import com.moengage.inapp.internal.model.configmeta.InAppConfigMeta
import com.moengage.inapp.internal.model.enums.SessionTerminationMeta
import com.moengage.inapp.internal.model.meta.InAppCampaign
import com.moengage.inapp.listeners.OnClickActionListener
import com.moengage.inapp.listeners.SelfHandledAvailableListener
import com.moengage.inapp.listeners.SelfHandledCampaignsAvailableListener
import com.moengage.inapp.model.ClickData
import com.moengage.inapp.model.enums.InAppPosition
import com.moengage.trigger.evaluator.internal.CampaignHandler
import com.moengage.trigger.evaluator.internal.models.EvaluationTriggerPoint

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin
import io.flutter.plugins.firebase.crashlytics.FlutterFirebaseCrashlyticsPlugin
import io.flutter.plugins.firebase.firebaseremoteconfig.FirebaseRemoteConfigPlugin
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingPlugin

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.HashMap
import java.util.concurrent.ThreadPoolExecutor

/**
 * The three payload fields are typed Any? so that one class can hold the arguments for every
 * branch; arity selects the branch rather than counting arguments, since every branch reads all
 * three.
 */
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val arity: Int
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Codes 0 to 28 are matched one by one; any other value, negatives included, falls to the
        // final InAppController.f call.
        when (arity) {
            0 -> ActionHandler.a(target as OnClickActionListener, first as ClickData, second as ActionHandler)
            1 -> ActivityLifecycleHandler.a(target as ActivityLifecycleHandler, first as Context, second as ActivityMetaData)
            2 -> CampaignHandler.a(target as CampaignHandler, first as String, second as EvaluationTriggerPoint)
            3 -> CardController.loadCards(target as CardController, first as Context, second as CardAvailableListener)
            4 -> CardController.deliverCards(target as CardAvailableListener, first as CardController, second as List<*>)
            5 -> CardSyncManager.syncUnobserved(target as CardSyncManager, first as Context, second as SyncType)
            6 -> ComplianceHelper.d(target as ComplianceHelper, first as Context, second as ComplianceType)
            7 -> ComplianceHelper.c(target as ComplianceHelper, first as Context, second as SdkStatus)
            8 -> ConfigGetParameterHandler.a(target as BiConsumer<String, ConfigContainer>, first as String, second as ConfigContainer)
            // The ordinal of the storage location picks the store: 0 is internal, 2 is external
            // and 1 is none, and any ordinal beyond those throws NoWhenBranchMatchedException.
            9 -> (target as FileCacheOwner).let { owner ->
                val callback = first as ResultCallback
                // The listener is optional and only learns whether a real file was produced, while
                // the callback receives the result object itself.
                val listener = second as Callback?
                val store = when (owner.settings.storageLocation().ordinal) {
                    0 -> owner.internalStore
                    1 -> null
                    2 -> owner.externalStore
                    else -> throw NoWhenBranchMatchedException()
                }
                // With no store, both the callback and the listener still fire, with NoFile and
                // false.
                if (store == null) {
                    callback.invoke(NoFile())
                    listener?.onResult(false)
                } else {
                    // The current file is read, its success file is looked up and both callbacks
                    // are invoked under owner.lock, so other code synchronized on that lock cannot
                    // run in between.
                    synchronized(owner.lock) {
                        val flowFile = store.currentFile()
                        // successFileFor is consulted only when a current file exists; a null
                        // current file ends in NoFile.
                        val successFile = flowFile?.let(store::successFileFor)
                        val result = flowFile?.let {
                            FileReturn(it, successFile, owner.fileHandler, owner.metadataHandler, owner.persistenceConfig, owner.logger)
                        } ?: NoFile()
                        callback.invoke(result)
                        // The listener gets true exactly when a FileReturn was built.
                        listener?.onResult((result !is NoFile))
                    }
                }
            }
            10 -> CoreController.b(target as CoreController, first as Context, second as UserDeletionListener)
            11 -> CoreController.c(target as CoreController, first as Context, second as AppStatus)
            12 -> (target as ViewGroup).let {
                val effect = second as TransitionEffect
                // The view's transition is ended first, then the effect's operation, cast to
                // FragmentHolder, is told the effect has finished.
                it.endViewTransition(first as View)
                (effect.info.operation as FragmentHolder).completeEffect(effect)
            }
            13 -> (second as FragmentTransitionState).let {
                val inFragment = (target as FragmentHolder).fragment
                val outFragment = (first as FragmentHolder).fragment
                // On a pop, first's fragment supplies the enter-transition callback; otherwise
                // target's fragment does.
                if (it.isPop) {
                    outFragment.getEnterTransitionCallback()
                } else {
                    inFragment.getEnterTransitionCallback()
                }
            }
            14 -> {
                val loader = target as EmojiLoader
                val callback = first as EmojiLoadCallback
                val executor = second as ThreadPoolExecutor
                try {
                    // A null config from the factory becomes a RuntimeException, so it takes the
                    // same failure path as a loading error.
                    val config = EmojiConfigFactory.create(loader.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val metadataLoader = config.metadataLoader as FontMetadataLoader
                    // The executor is assigned under the metadata loader's own lock, and before
                    // load is called.
                    synchronized(metadataLoader.lock) {
                        metadataLoader.executor = executor
                    }
                    config.metadataLoader.load(LoaderCallback(callback, executor))
                } catch (e: Throwable) {
                    // Any Throwable, including the missing-provider case, is reported through
                    // onFailed, and the executor is then shut down.
                    callback.onFailed(e)
                    executor.shutdown()
                }
            }
            15 -> EnhancedIntentService.a(target as EnhancedIntentService, first as Intent, second as TaskCompletionSource<Void>)
            16 -> FirebaseRemoteConfigPlugin.b(target as FirebaseRemoteConfigPlugin, first as FirebaseApp?, second as TaskCompletionSource<*>)
            17 -> FlutterFirebaseCorePlugin.j(target as FlutterFirebaseCorePlugin, first as FirebaseApp, second as TaskCompletionSource<*>)
            18 -> FlutterFirebaseCrashlyticsPlugin.a(target as FlutterFirebaseCrashlyticsPlugin, first as TaskCompletionSource<*>, second as FirebaseApp)
            19 -> FlutterFirebaseMessagingPlugin.m(target as FlutterFirebaseMessagingPlugin, first as Map<String, Any>, second as TaskCompletionSource<Void>)
            20 -> HtmlViewEngine.b(target as HtmlViewEngine, first as String, second as ViewGroup)
            21 -> (target as PinningChecker).let {
                val result = second as MethodChannel.Result
                // Every outcome is posted through this handler; when it is null, the posts are
                // skipped.
                val handler: Handler? = it.handler
                // The MethodCall arguments must be a HashMap whose url, fingerprints, headers,
                // timeout and type entries have the cast types. These casts run before the try, so
                // a missing or mistyped value throws out of run() rather than posting a result.
                val arguments = (first as MethodCall).arguments as HashMap<String, Any>
                val url: String = arguments["url"] as String
                val fingerprints: List<String> = arguments["fingerprints"] as List<String>
                val header: Map<String, String> = arguments["headers"] as Map<String, String>
                val timeout: Int = arguments["timeout"] as Int
                val type: String = arguments["type"] as String
                // The catch clauses go from specific to general: UnknownHostException and
                // SocketTimeoutException both extend IOException, so if they came after it they
                // would never reach their own tagged runnables.
                try {
                    if (PinningChecker.checkPins(url, fingerprints, header, timeout, type))
                        // A pin match posts ResultRunnable with 0, and a mismatch posts it with 1.
                        handler?.post(ResultRunnable(result, 0))
                    else
                        handler?.post(ResultRunnable(result, 1))

                } catch(e:UnknownHostException) {
                    handler?.post(TaggedRunnable(27, result, e))
                } catch(e:SocketTimeoutException){
                    handler?.post(TaggedRunnable(28, result, e))
                } catch(e:IOException) {
                    handler?.post(TaggedRunnable(29, result, e))
                } catch (e: Exception) {
                    // Any other Exception goes to ExceptionRunnable; an Error is not caught here.
                    handler?.post(ExceptionRunnable(result, e, 1))
                }
            }
            // Branches 22 to 28 forward to InAppBuilderKt helpers; most take Context then
            // SdkInstance, but 25 takes an Activity and 28 puts SdkInstance first.
            22 -> InAppBuilderKt.a(target as Context, first as SdkInstance, second as String)
            23 -> InAppBuilderKt.i(target as Context, first as SdkInstance, second as SelfHandledAvailableListener)
            24 -> InAppBuilderKt.k(target as Context, first as SdkInstance, second as InAppCampaign)
            25 -> InAppBuilderKt.o(target as Activity, first as SdkInstance, second as InAppConfigMeta)
            26 -> InAppBuilderKt.f(target as Context, first as SdkInstance, second as InAppPosition)
            27 -> InAppBuilderKt.g(target as Context, first as SdkInstance, second as SelfHandledCampaignsAvailableListener)
            28 -> InAppBuilderKt.j(target as SdkInstance, first as Context, second as SessionTerminationMeta)
            else -> InAppController.f(target as Context, first as InAppController, second as SelfHandledCampaignsAvailableListener)
        }
    }
}
