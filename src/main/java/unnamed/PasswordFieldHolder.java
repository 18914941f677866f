package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/** A password field with its eye button (DispatchClickListener kind 19 shows or masks the password). */
public final class PasswordFieldHolder {
    public final EditText passwordField;
    private final View eye;

    public PasswordFieldHolder(EditText passwordField, View eye) {
        this.passwordField = passwordField;
        this.eye = eye;
        eye.setOnClickListener(new DispatchClickListener(this, (byte) 19));
        refreshIconState();
    }

    /** The eye is activated while the password shows in clear. */
    public void refreshIconState() {
        eye.setActivated(!(passwordField.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
