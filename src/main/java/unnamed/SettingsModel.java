package unnamed;

/** A setting shown with a switch: whether it is on. */
public class SettingsModel {
    public final LiveValue<Boolean> checkedValue = new LiveValue<>(false);
}
