package unnamed;

/** Reads and changes the app's settings. */
public final class SettingsUtil {
    private SettingsUtil() {
    }

    public static boolean getConfigBool(String section, String key, boolean defaultValue) {
        return CoreManager.getApp().getConfig().getBool(section, key, defaultValue);
    }
}
