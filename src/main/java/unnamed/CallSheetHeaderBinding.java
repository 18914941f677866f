package unnamed;

import android.widget.ImageView;

/** A call bottom sheet's header: the icon toggling the sheet. */
public class CallSheetHeaderBinding {
    public final ImageView toggleIcon;

    public CallSheetHeaderBinding(ImageView toggleIcon) {
        this.toggleIcon = toggleIcon;
    }
}
