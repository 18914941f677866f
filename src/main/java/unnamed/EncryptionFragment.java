package unnamed;

import androidx.fragment.app.Fragment;

/** The encryption toggle screen (DispatchClickListener kind 16 flips its value and the shared one). */
public class EncryptionFragment extends Fragment {
    public EncryptionViewModel viewModel;

    public EncryptionViewModel getSharedViewModel() {
        return BaseViewModel.get(requireActivity(), EncryptionViewModel.class);
    }
}
