// Stand-in for a settings object (lost name) that ModeConstants creates; callers show nothing of it.
package unnamed;

public class Settings {
}
