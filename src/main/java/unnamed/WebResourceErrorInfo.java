package unnamed;

/**
 * A web resource error as the web view client passes it on: its code and description.
 */
public final class WebResourceErrorInfo {
    public final int errorCode;
    public final CharSequence description;

    public WebResourceErrorInfo(int errorCode, CharSequence description) {
        this.errorCode = errorCode;
        this.description = description;
    }
}
