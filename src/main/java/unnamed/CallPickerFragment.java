/*
 * Builds the shared picker screen: a keypad sheet that starts hidden, with an address field and a
 * dial button, and a list of rows filled from the core. Contacts that have an address are gathered
 * on the core thread, the call logs' remote addresses are appended after them, and the rows are
 * inflated back on the main thread; the number of contacts decides each row's layout. Subclasses
 * decide what a pick means through onPicked and react to sheet changes through sheetCallback. A
 * typed address reaches onPicked only when createAddress returns an address for it.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

import org.linphone.R;
import org.linphone.core.Address;
import org.linphone.core.CallLog;
import org.linphone.core.Core;
import org.linphone.core.Factory;
import org.linphone.core.Friend;

/** The start, new and transfer call screens: contacts and call-log entries to pick (contact rows 2 and 3), and a keypad sheet with the address field. */
public abstract class CallPickerFragment extends Fragment {
    public StartCallViewModel getViewModel() {
        return BaseViewModel.get(this, StartCallViewModel.class);
    }

    /** An entry was picked, or an address was typed and dialled. */
    protected abstract void onPicked(AddressEntry entry);

    /**
     * Text that createAddress cannot turn into an address gives null and is dropped silently, so
     * nothing is picked.
     */
    protected void onDial(String text) {
        Address address = Factory.instance().createAddress(text);
        if (address != null) {
            onPicked(new AddressEntry(text, address));
        }
    }

    protected abstract SheetCallback sheetCallback();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.start_call_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        BottomSheetBehavior sheet = BottomSheetBehavior.from(view.findViewById(R.id.keypad_sheet));
        // State 5 is STATE_HIDDEN: the keypad stays out of view until the show button expands it.
        sheet.setState(5);
        sheet.addBottomSheetCallback(sheetCallback());
        view.findViewById(R.id.show_keypad).setOnClickListener(v -> {
            // 3 is STATE_EXPANDED; the view model's flag records that the sheet is open.
            sheet.setState(3);
            getViewModel().sheetVisible.setValue(Boolean.TRUE);
        });
        TextFieldBinding field = (TextFieldBinding) DataBindings.mapper.getDataBinder(view.findViewById(R.id.address_input), R.layout.text_field);
        // Edits and the clear button both notify; an edit leaves its text still to draw, a click does not.
        TextFieldViewModel address = new TextFieldViewModel(model -> {
            if (!field.hasPendingBindings()) {
                model.text.setValue("");
            }
        });
        address.text.setValue("");
        address.visible.setValue(true);
        field.editText.setHint(R.string.start_call_address_hint);
        field.setLifecycleOwner(getViewLifecycleOwner());
        // 115 is the variable the layout reads its model from; row() uses the same id for its
        // ContactViewModel.
        field.setVariable(115, address);
        view.findViewById(R.id.dial).setOnClickListener(v -> onDial(address.text.getValue()));
        LinearLayout list = view.findViewById(R.id.entries_list);
        CoreManager.getInstance().postOnCoreThread(() -> {
            Core core = CoreManager.getInstance().core;
            ArrayList<AddressEntry> entries = new ArrayList<>();
            for (Friend friend : core.getFriends()) {
                // Friends without an address are skipped, since a pick needs an address.
                if (friend.getAddress() != null) {
                    entries.add(new AddressEntry(friend.getName(), friend.getAddress()));
                }
            }
            // Taken before the call logs are appended: indices below it are contacts and get
            // contact_item_2, the rest get contact_item_3. For example, 2 friends and 3 logs make
            // indices 0–1 contacts and 2–4 logs.
            int contacts = entries.size();
            for (CallLog log : core.getCallLogs()) {
                entries.add(new AddressEntry(log.getRemoteAddress().asStringUriOnly(), log.getRemoteAddress()));
            }
            // Views may only be touched on the main thread, so the finished list is handed back
            // there.
            CoreManager.getInstance().postOnMainThread(() -> {
                for (int i = 0; i < entries.size(); i++) {
                    list.addView(row(list, entries.get(i), i < contacts ? R.layout.contact_item_2 : R.layout.contact_item_3));
                }
            });
        });
    }

    /** A contact or call-log row; its icon shows while its address is a picked participant. */
    private View row(ViewGroup list, AddressEntry entry, int layoutId) {
        ViewDataBinding binding = BindingInflater.inflate(LayoutInflater.from(requireContext()), layoutId, list);
        ContactViewModel model = new ContactViewModel();
        ContactInfo info = new ContactInfo();
        info.name.setValue(entry.displayName);
        model.contactInfo.setValue(info);
        model.displayName = entry.displayName;
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // 123 carries the row's click listener into the layout.
        binding.setVariable(115, model);
        binding.setVariable(123, (View.OnClickListener) v -> {
            onPicked(entry);
            // Recomputed after onPicked, so the icon shows when the participant list now holds
            // this address and hides otherwise.
            model.iconVisible.setValue(getViewModel().participants.contains(entry.address));
        });
        // Applies the bindings at once so the row shows its name before it is added to the list.
        binding.executePendingBindings();
        return binding.root;
    }
}
