package unnamed;

import com.google.android.material.materialswitch.MaterialSwitch;

/** A setting's switch row; its state reaches the model through TypedDelegate kind 7. */
public final class ToggleSettingBindingImpl {
    public final MaterialSwitch toggle;
    public SettingsModel viewModel;

    public ToggleSettingBindingImpl(MaterialSwitch toggle) {
        this.toggle = toggle;
    }
}
