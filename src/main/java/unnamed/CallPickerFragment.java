package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

import org.linphone.R;
import org.linphone.core.Address;
import org.linphone.core.CallLog;
import org.linphone.core.Core;
import org.linphone.core.Factory;
import org.linphone.core.Friend;

/** The start, new and transfer call screens: contacts and call-log entries to pick, and a keypad sheet. */
public abstract class CallPickerFragment extends Fragment {
    public StartCallViewModel getViewModel() {
        return BaseViewModel.get(this, StartCallViewModel.class);
    }

    /** An entry was picked, or an address was typed and dialled. */
    protected abstract void onPicked(AddressEntry entry);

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
        sheet.setState(5);
        sheet.addBottomSheetCallback(sheetCallback());
        view.findViewById(R.id.show_keypad).setOnClickListener(v -> {
            sheet.setState(3);
            getViewModel().sheetVisible.setValue(Boolean.TRUE);
        });
        EditText input = view.findViewById(R.id.address_input);
        view.findViewById(R.id.dial).setOnClickListener(v -> onDial(input.getText().toString()));
        LinearLayout list = view.findViewById(R.id.entries_list);
        CoreManager.getInstance().postOnCoreThread(() -> {
            Core core = CoreManager.getInstance().core;
            ArrayList<AddressEntry> entries = new ArrayList<>();
            for (Friend friend : core.getFriends()) {
                if (friend.getAddress() != null) {
                    entries.add(new AddressEntry(friend.getName(), friend.getAddress()));
                }
            }
            for (CallLog log : core.getCallLogs()) {
                entries.add(new AddressEntry(log.getRemoteAddress().asStringUriOnly(), log.getRemoteAddress()));
            }
            CoreManager.getInstance().postOnMainThread(() -> {
                for (AddressEntry entry : entries) {
                    TextView row = new TextView(requireContext());
                    row.setText(entry.displayName);
                    row.setPadding(24, 24, 24, 24);
                    row.setOnClickListener(v -> onPicked(entry));
                    list.addView(row);
                }
            });
        });
    }
}
