package unnamed;

import androidx.fragment.app.Fragment;

/** A setup step: DispatchClickListener kind 18 applies its optional transform, then closes it. */
public class SetupFragment extends Fragment {
    public TextTransform transform;

    public void close() {
        NavigationHelper.findNavController(this).navigateUp();
    }
}
