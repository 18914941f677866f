/*
 * Holds one shared instance; the class declares no behaviour.
 */
package unnamed;

public final class SettingsAdapter {
    public static final SettingsAdapter INSTANCE = new SettingsAdapter();
}
