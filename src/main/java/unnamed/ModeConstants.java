package unnamed;

public abstract class ModeConstants {

    /**
     * Always 0, assigned once when the class is initialized.
     */
    public static final int mode;

    static {
        mode = 0;
        // Reading the lazy value makes sure the settings are created.
        LazySettings.settings.getValue();
    }


}
