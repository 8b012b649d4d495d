// Stand-in for AndroidX's ProfileInstallerInitializer (app start-up profile install); a plain stand-in.
package androidx.profileinstaller;

/**
 * Implements no Initializer and has no create method, unlike AndroidX's class.
 */
public class ProfileInstallerInitializer {
}
