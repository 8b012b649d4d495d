// Stand-in for the Flutter engine's MethodChannel: no Dart side runs, so calls find no handler; Result keeps the reply it is given.
package io.flutter.plugin.common;

public class MethodChannel {
    /**
     * Ignores name and takes no BinaryMessenger, unlike Flutter's constructor.
     */
    public MethodChannel(String name) {
    }

    /** No Dart handler is registered here, so the callback hears notImplemented. */
    public void invokeMethod(String method, Object arguments, Result callback) {
        if (callback != null) {
            // Called at once and never sent anywhere; Flutter answers asynchronously.
            callback.notImplemented();
        }
    }

    /** The reply to one method call. */
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    /** A Result that keeps the reply it is given. */
    public static class KeptResult implements Result {
        public Object result;
        public String errorCode;
        public String errorMessage;
        public Object errorDetails;

        @Override
        public void success(Object result) {
            this.result = result;
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
            this.errorDetails = errorDetails;
        }

        @Override
        public void notImplemented() {
        }
    }
}
