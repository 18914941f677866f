package unnamed;

/** Reads and changes the app's settings. */
public final class SettingsUtil {
    private SettingsUtil() {
    }

    public static boolean getConfigBool(String section, String key, boolean defaultValue) {
        return CoreManager.getApp().getConfig().getBool(section, key, defaultValue);
    }

    /** Sets target to whether current equals other: toggling a flag with other = FALSE. */
    public static void toggle(Object current, Boolean other, LiveValue<Boolean> target) {
        target.setValue(RuntimeChecks.areEqual(current, other));
    }
}
