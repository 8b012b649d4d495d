/*
 * Holder whose single trackers field takes a different shape depending on the constructor: an SDK
 * feature host for telemetry logging, a list of constraint checks for deciding whether work may
 * run, or an insets-controller holder for system bar appearance. Each method casts trackers to the
 * shape it expects, so only the methods that match the constructor used will work on a given
 * instance. checkConstraints reads every tracker's current state on each call. The bar methods
 * keep the decor-view flags and the insets controller in step.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConstraintTrackers {

	/**
	 * Typed as Object because it holds an SdkFeatureHost, a nested ConstraintTrackers, a List of
	 * ConstraintCheck or an InsetsControllerHolder, depending on the constructor.
	 */
	public final Object trackers;

	/**
	 * Variant 3 wraps a nested instance built with variant 2, which stores the host itself; every
	 * other variant stores the host directly.
	 */
	public ConstraintTrackers(SdkFeatureHost sdkCore, int variant) {
		switch (variant) {
			case 3:
				this.trackers = new ConstraintTrackers(sdkCore, 2);
				break;
			default:
				this.trackers = sdkCore;
		}
	}

	public ConstraintTrackers(TrackerSet trackers) {
		Intrinsics.checkNotNullParameter(trackers, "trackers");
		StorageHandler storageHandler;
		// Builds seven checks; the network tracker is read once and shared by four of them: two
		// TrackerConstraint entries, the roaming check and the metered check.
		this.trackers = CollectionsKt.listOf(new ConstraintCheck[]{
				new TrackerConstraint((StorageHandler) trackers.chargingTracker, 0), new TrackerConstraint((BatteryLevelTracker) trackers.batteryTracker),
				new TrackerConstraint((StorageHandler) trackers.storageTracker, 4), new TrackerConstraint((storageHandler = (StorageHandler) trackers.networkTracker), 2),
				new TrackerConstraint(storageHandler, 3), new RoamingConstraint(storageHandler),
				new MeteredConstraint(storageHandler)
		});
	}

	public ConstraintTrackers(Window window) {
		this.trackers = new InsetsControllerHolder(window);
	}

	/**
	 * Returns true only when no check both applies to the spec and reports its tracker's current
	 * state as constrained. The checks that block the work are named in one debug line. With an
	 * empty tracker list, nothing is logged and the result is true.
	 */
	public boolean checkConstraints(WorkSpecification workSpec) {
		Iterable iterable = (Iterable) this.trackers;
		ArrayList arrayList = new ArrayList();
		for (Object next : iterable) {
			ConstraintCheck check = (ConstraintCheck) next;
			boolean matches = true;
			if (!check.hasConstraint(workSpec) || !check.isConstrained(check.tracker.readState())) {
				matches = false;
			}
			if (matches) {
				arrayList.add(next);
			}
		}
		if (!arrayList.isEmpty()) {
			WorkLogger.get().debug(ConstraintsLogTag.TAG, "Work " + workSpec.id + " constrained by " + JoinStrings.joinToString(arrayList, null, null, null, ConstraintNames.nameOf, 31));
		}
		return arrayList.isEmpty();
	}

	/**
	 * The event is sent only if a "rum" feature is registered; otherwise the message is dropped
	 * without error.
	 */
	public void logDebug(String message) {
		Intrinsics.checkNotNullParameter(message, "message");
		TelemetryDebugEvent debugEvent = new TelemetryDebugEvent(message, null);
		FeatureHandle rumFeature = getRumFeature();
		if (rumFeature != null) {
			rumFeature.sendEvent(debugEvent);
		}
	}

	public void logError(String message, Exception exc) {
		Intrinsics.checkNotNullParameter(message, "message");
		// The exception travels inside the error event; it is neither rethrown nor logged locally.
		TelemetryErrorEvent errorEvent = new TelemetryErrorEvent(message, null, exc, null, null, 26);
		FeatureHandle rumFeature = getRumFeature();
		if (rumFeature != null) {
			rumFeature.sendEvent(errorEvent);
		}
	}

	/**
	 * Returns null when no feature named "rum" is registered with the host.
	 */
	public FeatureHandle getRumFeature() {
		SdkFeatureHost sdkCore = (SdkFeatureHost) this.trackers;
		SdkFeatureHost host = sdkCore instanceof SdkFeatureHost ? sdkCore : null;
		return host != null ? host.getFeature("rum") : null;
	}

	/**
	 * Enabling sets the legacy decor-view flag (when a window is present) and the controller's
	 * appearance bit. Disabling clears both: passing 0 with the mask clears only that bit and
	 * leaves other appearance bits untouched.
	 */
	public void setLightNavigationBars(boolean enabled) {
		InsetsControllerHolder holder = (InsetsControllerHolder) this.trackers;
		WindowInsetsController windowInsetsController = (WindowInsetsController) holder.controller;
		Window window = (Window) holder.window;
		if (enabled) {
			if (window != null) {
				View decorView = window.getDecorView();
				decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
			}
			windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
					WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
			return;
		}
		if (window != null) {
			View decorView = window.getDecorView();
			decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
		}
		windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
	}

	/**
	 * Same pattern as setLightNavigationBars, applied to the status bar flag and appearance bit.
	 */
	public void setLightStatusBars(boolean enabled) {
		InsetsControllerHolder holder = (InsetsControllerHolder) this.trackers;
		WindowInsetsController windowInsetsController = (WindowInsetsController) holder.controller;
		Window window = (Window) holder.window;
		if (enabled) {
			if (window != null) {
				View decorView = window.getDecorView();
				decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			}
			windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
					WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
			return;
		}
		if (window != null) {
			View decorView = window.getDecorView();
			decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
		windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
	}

}
