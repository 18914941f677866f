// Stand-in for androidx.fragment.app.DialogFragment: a fragment whose view is shown in a Dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

/**
 * show runs at once here, while the library commits a transaction; onCreateDialog always receives
 * null.
 */
public class DialogFragment extends Fragment {
    private Dialog dialog;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext());
    }

    public void show(FragmentManager manager, String tag) {
        manager.add(null, this);
        if (dialog == null) {
            showView(null, null);
        }
    }

    @Override
    void showView(ViewGroup container, View view) {
        dialog = onCreateDialog(null);
        if (view != null) {
            dialog.setContentView(view);
        }
        dialog.setOnDismissListener(d -> getParentFragmentManager().remove(this));
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
