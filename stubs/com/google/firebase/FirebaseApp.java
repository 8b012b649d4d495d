// Stand-in for Firebase's app handle: a type only, Firebase is not part of this build.
package com.google.firebase;

/**
 * A bare type, with none of Firebase's getInstance or initializeApp methods.
 */
public class FirebaseApp {
}
