// Stand-in for the Flutter Firebase core plugin's generated messages: the options type only.
package io.flutter.plugins.firebase.core;

public class GeneratedAndroidFirebaseCore {
    public static final class PigeonFirebaseOptions {
    }
}
