/*
 * Sets up the shared call screen: it observes the view model's title, makes the actions and
 * details sheets swap with each other, and then looks the call up on the core thread by its
 * address argument. When the call is found, subclasses continue in onCallFound; when it is gone,
 * the screen navigates back on the main thread.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.linphone.R;

/**
 * The call and conference screens: the call's title (a tap collapses the actions sheet), the
 * actions sheet whose icon toggles it, and the details sheet that replaces it.
 */
public abstract class CallScreenFragment extends Fragment {
    public CallViewModel callViewModel;
    protected BottomSheetBehavior actions;
    protected CallBottomSheetBinding sheet;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.call_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        callViewModel = BaseViewModel.get(this, CallViewModel.class);
        String address = requireArguments().getString("address");
        TextView title = view.findViewById(R.id.call_name);
        // The view model posts the title from the core thread; observing with the view lifecycle
        // stops updates once the view is destroyed.
        callViewModel.title.observe(getViewLifecycleOwner(), value -> title.setText((String) value));
        ((TextView) view.findViewById(R.id.call_details_text)).setText(address);
        actions = BottomSheetBehavior.from(view.findViewById(R.id.call_actions_sheet));
        BottomSheetBehavior detailsSheet = BottomSheetBehavior.from(view.findViewById(R.id.call_details_sheet));
        // The details sheet starts hidden (state 5) and opens only through the show-details
        // button.
        detailsSheet.setState(5);
        sheet = new CallBottomSheetBinding(new CallSheetHeaderBinding(view.findViewById(R.id.call_sheet_toggle)));
        // Switches between expanded (3) and collapsed (4); any other state, such as hidden or
        // dragging, counts as not expanded and expands.
        sheet.header.toggleIcon.setOnClickListener(v -> actions.setState(actions.getState() == 3 ? 4 : 3));
        title.setOnClickListener(new DispatchClickListener(actions, (byte) 10));
        view.findViewById(R.id.call_show_details).setOnClickListener(new BottomSheetClickListener(actions, detailsSheet, (byte) 0));
        view.findViewById(R.id.call_details_close).setOnClickListener(new BottomSheetClickListener(detailsSheet, actions, (byte) 1));
        CoreManager.getInstance().postOnCoreThread(() -> {
            if (callViewModel.find(address)) {
                onCallFound();
            } else {
                // navigateUp must run on the main thread, hence the repost.
                CoreManager.getInstance().postOnMainThread(() -> NavigationHelper.findNavController(this).navigateUp());
            }
        });
    }

    protected void navigate(int id) {
        // The destination gets this screen's own arguments, so it receives the same call address.
        NavigationHelper.findNavController(this).navigate(id, getArguments(), null);
    }

    /** On the core thread, once callViewModel.call is set. */
    protected void onCallFound() {
    }
}
