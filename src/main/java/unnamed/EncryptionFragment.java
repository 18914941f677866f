/*
 * Shows a plain screen holding an encryption switch whose checked state follows the
 * fragment-scoped model's toggleState. The layout is inflated through PlainScreen with a back
 * action that navigates up. Once the view exists, the switch gets a kind 16 click listener and is
 * re-checked on each toggleState change while the view lives.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import org.linphone.R;

/** The encryption toggle page (DispatchClickListener kind 16 flips its value and the shared one). */
public class EncryptionFragment extends Fragment {
    public EncryptionViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return PlainScreen.inflate(inflater, container, "Encryption", v -> NavigationHelper.findNavController(this).navigateUp(), R.layout.encryption_extra);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Switch toggle = view.findViewById(R.id.encryption_toggle);
        toggle.setOnClickListener(new DispatchClickListener(this, (byte) 16));
        viewModel = BaseViewModel.get(this, EncryptionViewModel.class);
        // A null value leaves the switch unchecked, since only Boolean.TRUE checks it.
        viewModel.toggleState.observe(getViewLifecycleOwner(), value -> toggle.setChecked(Boolean.TRUE.equals(value)));
    }

    /**
     * Scoped to the hosting activity, so fragments of that activity share this instance;
     * requireActivity throws when the fragment is detached.
     */
    public EncryptionViewModel getSharedViewModel() {
        return BaseViewModel.get(requireActivity(), EncryptionViewModel.class);
    }
}
