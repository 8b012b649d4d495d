/*
 * Dispatches a Flutter BasicMessageChannel message for an HTTP auth handler to one of three static
 * routines on PigeonApiHttpAuthHandler.Companion, chosen by the selector fixed at construction.
 * Selector 0 calls b, 1 calls c, and every other value, negative ones included, calls a. Each
 * routine receives the stored handler, the raw message and the reply.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.webviewflutter.PigeonApiHttpAuthHandler;

public final class HttpAuthMessageHandler implements BasicMessageChannel.MessageHandler {
    public final int selector;
    public final PigeonApiHttpAuthHandler handler;

    public HttpAuthMessageHandler(PigeonApiHttpAuthHandler handler, int selector) {
        this.selector = selector;
        this.handler = handler;
    }

    @Override
    public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
        int selector = this.selector;
        PigeonApiHttpAuthHandler handler = this.handler;
        switch (selector) {
            case 0:
                PigeonApiHttpAuthHandler.Companion.b(handler, message, reply);
                return;
            case 1:
                PigeonApiHttpAuthHandler.Companion.c(handler, message, reply);
                return;
            default:
                PigeonApiHttpAuthHandler.Companion.a(handler, message, reply);
                return;
        }
    }
}
