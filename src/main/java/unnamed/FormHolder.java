package unnamed;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

/** A date field: its layout (which also holds the error it validates), its date format and the state told of errors. */
public final class FormHolder {
    public final TextInputLayout layout;
    public final TextInputLayout validator;
    public final DateFormat format;
    public final ErrorState errorState;
    public final ErrorState listener;

    public FormHolder(TextInputLayout layout, DateFormat format, ErrorState listener) {
        this.layout = layout;
        this.validator = layout;
        this.format = format;
        this.errorState = listener;
        this.listener = listener;
    }
}
