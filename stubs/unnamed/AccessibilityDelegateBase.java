// Stand-in for AndroidX's AccessibilityDelegateCompat: each call hands on to the platform's default delegate.
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

public class AccessibilityDelegateBase {
    /**
     * A new delegate per instance; AndroidX shares one static default delegate.
     */
    public final View.AccessibilityDelegate originalDelegate = new View.AccessibilityDelegate();

    public boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        return originalDelegate.dispatchPopulateAccessibilityEvent(view, event);
    }

    /** The view's node provider in a holder, or null when it has none. */
    public ObjectHolder getAccessibilityNodeProvider(View view) {
        Object provider = originalDelegate.getAccessibilityNodeProvider(view);
        return provider == null ? null : new ObjectHolder(provider);
    }

    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        originalDelegate.onInitializeAccessibilityEvent(view, event);
    }

    public void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper info) {
        originalDelegate.onInitializeAccessibilityNodeInfo(view, info.info);
    }

    public void onPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        originalDelegate.onPopulateAccessibilityEvent(view, event);
    }

    public boolean onRequestSendAccessibilityEvent(ViewGroup group, View view, AccessibilityEvent event) {
        return originalDelegate.onRequestSendAccessibilityEvent(group, view, event);
    }

    public boolean performAccessibilityAction(View view, int action, Bundle arguments) {
        // Only forwards; AndroidX first tries actions registered through view tags and clickable
        // spans.
        return originalDelegate.performAccessibilityAction(view, action, arguments);
    }

    public void sendAccessibilityEvent(View view, int eventType) {
        originalDelegate.sendAccessibilityEvent(view, eventType);
    }

    public void sendAccessibilityEventUnchecked(View view, AccessibilityEvent event) {
        originalDelegate.sendAccessibilityEventUnchecked(view, event);
    }
}
