/*
 * Lists the tracking consent states; ConsentTransition pairs two of them to describe a change.
 */
package unnamed;

/**
 * The user's tracking consent.
 */
public enum ConsentState {
    PENDING,
    GRANTED,
    NOT_GRANTED
}
