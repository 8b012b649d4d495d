/*
 * Callback receiving an event together with an int argument.
 */
package unnamed;

public interface EventCallback {
    void onEvent(Event event, int i);
}
