// Stand-in for Firebase messaging's RemoteMessage: a type only, push delivery is not part of this build.
package com.google.firebase.messaging;

/**
 * A bare type, with none of Firebase's message data or getters.
 */
public class RemoteMessage {
}
