// Stand-in for the WebView plugin's HttpAuthHandler API: messages [handler, args...] run on android's HttpAuthHandler.
package io.flutter.plugins.webviewflutter;

import android.webkit.HttpAuthHandler;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Collections;
import java.util.List;

public class PigeonApiHttpAuthHandler {
    public boolean useHttpAuthUsernamePassword(HttpAuthHandler handler) {
        return handler.useHttpAuthUsernamePassword();
    }

    public void cancel(HttpAuthHandler handler) {
        handler.cancel();
    }

    public void proceed(HttpAuthHandler handler, String username, String password) {
        handler.proceed(username, password);
    }

    /** The channel handlers; each replies with a one-element list holding the result. */
    public static final class Companion {
        /** Cancels the request. */
        public static void a(PigeonApiHttpAuthHandler api, Object message, BasicMessageChannel.Reply reply) {
            // Exceptions propagate here; generated Pigeon handlers catch them and reply with a
            // wrapped error list instead.
            List<?> args = (List<?>) message;
            api.cancel((HttpAuthHandler) args.get(0));
            reply.reply(Collections.singletonList(null));
        }

        /** Proceeds with the given user name and password. */
        public static void b(PigeonApiHttpAuthHandler api, Object message, BasicMessageChannel.Reply reply) {
            List<?> args = (List<?>) message;
            api.proceed((HttpAuthHandler) args.get(0), (String) args.get(1), (String) args.get(2));
            reply.reply(Collections.singletonList(null));
        }

        /** Tells whether stored credentials may be used. */
        public static void c(PigeonApiHttpAuthHandler api, Object message, BasicMessageChannel.Reply reply) {
            List<?> args = (List<?>) message;
            reply.reply(Collections.singletonList(api.useHttpAuthUsernamePassword((HttpAuthHandler) args.get(0))));
        }
    }
}
