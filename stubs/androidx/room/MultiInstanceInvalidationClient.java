// Stand-in for AndroidX Room's MultiInstanceInvalidationClient: no other instance invalidates tables in this build.
package androidx.room;

/**
 * Empty, with no service binding or observer, unlike Room's class.
 */
public class MultiInstanceInvalidationClient {
}
