/*
 * Abstract callback with a single method that receives a Payload value.
 */
package unnamed;

public abstract class ActionCallback {
    public abstract void accept(Payload value);
}
