// Stand-in for the monitoring library's error event: the error and view parts the event reducers rewrite.
package unnamed;

import java.util.List;

public class ErrorEvent {
    public Error error = new Error();
    public View view = new View();

    public ErrorEvent(Throwable throwable) {
    }

    public static class Error {
        public List<Cause> causes;
        public ErrorResource resource;
        public String stack;
        public String fingerprint;
    }

    public static class Cause {
        public String message;
        public String stack;
    }

    public static class ErrorResource {
        public String url;
    }

    public static class View {
        public String name;
        public String referrer;
        public String url;
    }
}
