/*
 * Routes accessibility callbacks for RecyclerView children so that a per-view delegate in the weak
 * map takes precedence. Each callback looks up the view in delegates and, on a hit, hands the call
 * to that delegate; otherwise it falls back to the inherited behaviour or straight to
 * originalDelegate, the platform View.AccessibilityDelegate. Node-info setup and actions add a
 * gate on the owner's RecyclerView: the per-view delegate is consulted only when its p() returns
 * false and a layout manager is attached, otherwise the default path runs. This class only reads
 * the map and never writes to it.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public final class RecyclerAccessibilityDelegate extends AccessibilityDelegateBase {
    /**
     * Keyed weakly by view, so a stored delegate does not keep its view reachable; a missing key
     * means default handling.
     */
    public final WeakHashMap delegates = new WeakHashMap();
    public final RecyclerDelegateOwner helper;

    public RecyclerAccessibilityDelegate(RecyclerDelegateOwner helper) {
        this.helper = helper;
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegates.get(view);
        if (delegate != null) {
            return delegate.dispatchPopulateAccessibilityEvent(view, event);
        }
        // With no per-view delegate, the platform delegate answers directly instead of the
        // superclass.
        return this.originalDelegate.dispatchPopulateAccessibilityEvent(view, event);
    }

    @Override
    public final ObjectHolder getAccessibilityNodeProvider(View view) {
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegates.get(view);
        if (delegate != null) {
            return delegate.getAccessibilityNodeProvider(view);
        }
        return super.getAccessibilityNodeProvider(view);
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegates.get(view);
        if (delegate != null) {
            delegate.onInitializeAccessibilityEvent(view, event);
        } else {
            super.onInitializeAccessibilityEvent(view, event);
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper info) {
        RecyclerDelegateOwner owner = this.helper;
        // If p() returns true, or no layout manager is attached, the per-view delegate is skipped
        // and the platform delegate fills the wrapper's underlying AccessibilityNodeInfo.
        boolean isComputingLayout = owner.recyclerView.p();
        View.AccessibilityDelegate platformDelegate = this.originalDelegate;
        AccessibilityNodeInfo nodeInfo = info.info;
        if (!isComputingLayout) {
            RecyclerView recyclerView = owner.recyclerView;
            if (recyclerView.getLayoutManager() != null) {
                RecyclerView.o(view);
                AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegates.get(view);
                if (delegate != null) {
                    delegate.onInitializeAccessibilityNodeInfo(view, info);
                    return;
                }
                // Without a per-view delegate, the platform delegate receives the raw node info,
                // not the wrapper.
                platformDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                return;
            }
        }
        platformDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegates.get(view);
        if (delegate != null) {
            delegate.onPopulateAccessibilityEvent(view, event);
        } else {
            super.onPopulateAccessibilityEvent(view, event);
        }
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup group, View view, AccessibilityEvent event) {
        // The lookup is keyed by the parent group, not by the child that raised the event, so the
        // group's delegate decides whether the event is sent.
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegates.get(group);
        if (delegate != null) {
            return delegate.onRequestSendAccessibilityEvent(group, view, event);
        }
        return this.originalDelegate.onRequestSendAccessibilityEvent(group, view, event);
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        RecyclerDelegateOwner owner = this.helper;
        if (!owner.recyclerView.p()) {
            RecyclerView recyclerView = owner.recyclerView;
            if (recyclerView.getLayoutManager() != null) {
                AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegates.get(view);
                if (delegate != null) {
                    // A handled action returns true at once; an unhandled one, whether from the
                    // delegate or the superclass, falls through to return false without trying the
                    // superclass again.
                    if (delegate.performAccessibilityAction(view, action, bundle)) {
                        return true;
                    }
                } else if (super.performAccessibilityAction(view, action, bundle)) {
                    return true;
                }
                TrackerRegistry manager = recyclerView.getLayoutManager().b.a;
                return false;
            }
        }
        // When gated out, the action goes only to the superclass and any per-view delegate is
        // ignored.
        return super.performAccessibilityAction(view, action, bundle);
    }

    @Override
    public final void sendAccessibilityEvent(View view, int eventType) {
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegates.get(view);
        if (delegate != null) {
            delegate.sendAccessibilityEvent(view, eventType);
        } else {
            super.sendAccessibilityEvent(view, eventType);
        }
    }

    @Override
    public final void sendAccessibilityEventUnchecked(View view, AccessibilityEvent event) {
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegates.get(view);
        if (delegate != null) {
            delegate.sendAccessibilityEventUnchecked(view, event);
        } else {
            super.sendAccessibilityEventUnchecked(view, event);
        }
    }
}
