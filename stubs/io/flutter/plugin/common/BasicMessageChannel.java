// Stand-in for the Flutter engine's BasicMessageChannel: the handler and reply types of a channel.
package io.flutter.plugin.common;

/**
 * Not generic as Flutter's BasicMessageChannel<T> is; messages and replies are plain Object here.
 */
public final class BasicMessageChannel {
    public interface MessageHandler {
        void onMessage(Object message, Reply reply);
    }

    public interface Reply {
        void reply(Object reply);
    }
}
