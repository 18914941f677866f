/*
 * Hooks a call picker to a new outgoing call. A picked entry or dialled text goes to a
 * TypedDelegate of kind 11. startCall invites the address on the core and then leaves the screen.
 */
package org.linphone.ui.call.fragment;

import org.linphone.core.Address;
import org.linphone.core.tools.Log;

import unnamed.AddressEntry;
import unnamed.AddressHandler;
import unnamed.CallPickerFragment;
import unnamed.CoreManager;
import unnamed.NavigationHelper;
import unnamed.SheetCallback;
import unnamed.SheetStateListener;
import unnamed.TypedDelegate;

/** Starts a new call from the call screen: a picked entry or a dialled address is called. */
public class NewCallFragment extends CallPickerFragment implements AddressHandler {
    /**
     * One delegate is kept for the fragment's life and reused for both picks and dialling.
     */
    private final TypedDelegate listener = new TypedDelegate(this, (byte) 11);

    @Override
    protected void onPicked(AddressEntry entry) {
        listener.onCallAction(entry);
    }

    @Override
    protected void onDial(String text) {
        listener.dialAddress(text);
    }

    @Override
    protected SheetCallback sheetCallback() {
        return new SheetStateListener(this, (byte) 5);
    }

    @Override
    public void startCall(Address address) {
        Log.i("[New Call Fragment] Calling [", address.asStringUriOnly(), "]");
        CoreManager.getInstance().core.inviteAddress(address);
        // The invite is sent first; only the navigation is posted to the main thread.
        CoreManager.getInstance().postOnMainThread(() -> NavigationHelper.findNavController(this).navigateUp());
    }
}
