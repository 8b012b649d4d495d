// Stand-in for the monitoring library's user-action type: the kinds of action it tracks.
package unnamed;

public enum ActionType {
    TAP, SCROLL, SWIPE, CLICK, BACK, CUSTOM
}
