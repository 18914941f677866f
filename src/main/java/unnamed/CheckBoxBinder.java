package unnamed;

import android.widget.CompoundButton;

/** Binds a switch's checked state, leaving it alone when it already shows the value. */
public final class CheckBoxBinder {
    private CheckBoxBinder() {
    }

    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
