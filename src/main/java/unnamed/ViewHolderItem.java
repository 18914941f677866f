package unnamed;

import android.view.View;

/** A visibility (value) waiting to be applied to a holder's view. */
public final class ViewHolderItem {
    public final Holder holder;
    public final int value;

    public ViewHolderItem(View view, int value) {
        this.holder = new Holder(view);
        this.value = value;
    }

    public static final class Holder {
        public final View view;

        Holder(View view) {
            this.view = view;
        }
    }
}
