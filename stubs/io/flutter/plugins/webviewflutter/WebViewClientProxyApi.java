// Stand-in for the WebView plugin's client proxies: they would forward WebView events to Dart; no Dart side runs, so they do nothing.
package io.flutter.plugins.webviewflutter;

import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public final class WebViewClientProxyApi {
    public static class WebViewClientImpl {
        public static void b(WebViewClientImpl client, WebView view, HttpAuthHandler handler, String host, String realm) {
        }

        public static void e(WebViewClientImpl client, WebView view, WebResourceRequest request, WebResourceResponse response) {
        }

        public static void h(WebViewClientImpl client, WebView view, WebResourceRequest request, WebResourceError error) {
        }
    }

    public static class WebViewClientCompatImpl {
        public static void i(WebViewClientCompatImpl client, WebView view, HttpAuthHandler handler, String host, String realm) {
        }

        public static void k(WebViewClientCompatImpl client, WebView view, WebResourceRequest request, WebResourceResponse response) {
        }

        public static void l(WebViewClientCompatImpl client, WebView view, WebResourceRequest request, Object error) {
        }
    }
}
