// Stand-in for the WebView plugin's JavaScript channel: it would post messages to Dart; no Dart side runs, so it does nothing.
package io.flutter.plugins.webviewflutter;

public class JavaScriptChannel {
    public static void a(JavaScriptChannel channel, String message) {
    }
}
