/*
 * Inflates the advanced calls binding and connects it to a CallsViewModel that this fragment
 * creates itself. The click handler is bound in the same step, and refresh runs only after the
 * binding is fully wired.
 */
package org.linphone.ui.main.settings.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.linphone.R;

import unnamed.BindingInflater;
import unnamed.CallsViewModel;
import unnamed.DispatchClickListener;
import unnamed.NavigationHelper;
import unnamed.SettingsAdvancedCallsBinding;

/** Advanced call settings: the switches read from the core's settings; back is DispatchClickListener kind 24. */
public class SettingsAdvancedCallFragment extends Fragment {
    public SettingsAdvancedCallsBinding binding;
    /**
     * Created together with the fragment instead of being looked up through BaseViewModel.get as
     * other screens do, so every new fragment instance starts with its own model.
     */
    public final CallsViewModel viewModel = new CallsViewModel();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SettingsAdvancedCallsBinding) BindingInflater.inflate(inflater, R.layout.settings_advanced_calls, container);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Set first, so the binding can follow the view model's live values.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        binding.setClickHandler(new DispatchClickListener(this, (byte) 24));
        // Refreshed last, so the values arrive at views that are already bound.
        viewModel.refresh();
    }

    public void goBack() {
        NavigationHelper.findNavController(this).navigateUp();
    }
}
