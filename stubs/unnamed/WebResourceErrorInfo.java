// Stand-in for the web view plugin's resource error (lost name): the caller only casts to it.
package unnamed;

public final class WebResourceErrorInfo {
}
