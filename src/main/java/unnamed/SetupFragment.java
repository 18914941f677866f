package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** A setup page: its close button (DispatchClickListener kind 18) applies the transform set by its opener, if any, then closes it. */
public class SetupFragment extends Fragment {
    public TextTransform transform;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return PlainScreen.inflate(inflater, container, "Setup", new DispatchClickListener(this, (byte) 18), 0);
    }

    public void close() {
        NavigationHelper.findNavController(this).navigateUp();
    }
}
