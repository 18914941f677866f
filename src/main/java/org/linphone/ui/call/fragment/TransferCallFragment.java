/*
 * Hooks a call picker to transfer: each pick goes to a fresh TypedDelegate of kind 12, and the
 * sheet is watched with SheetStateListener kind 7.
 */
package org.linphone.ui.call.fragment;

import unnamed.AddressEntry;
import unnamed.CallPickerFragment;
import unnamed.SheetCallback;
import unnamed.SheetStateListener;
import unnamed.TypedDelegate;

/** Picks who to transfer the current call to. */
public class TransferCallFragment extends CallPickerFragment {
    @Override
    protected void onPicked(AddressEntry entry) {
        new TypedDelegate(this, (byte) 12).onCallAction(entry);
    }

    @Override
    protected SheetCallback sheetCallback() {
        return new SheetStateListener(this, (byte) 7);
    }
}
