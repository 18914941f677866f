package unnamed;

import android.app.AlertDialog;

import org.linphone.R;
import org.linphone.core.Address;
import org.linphone.core.Call;
import org.linphone.core.tools.Log;
import org.linphone.ui.call.fragment.TransferCallFragment;

/**
 * Kinds 4 and 6 are dialogs' confirmations on the contacts screens. Kind 17 (core thread) asks
 * before transferring the current call to the picked entry, then transfers it.
 */
public final class DialogShowAction implements AccountActions, Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public DialogShowAction(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        return UnitValue.INSTANCE;
    }

    @Override
    public void run() {
        TransferCallFragment fragment = (TransferCallFragment) first;
        Address address = (Address) second;
        Call call = CoreManager.getInstance().core.getCurrentCall();
        if (call == null) {
            Log.e("[Transfer Call Fragment] No current call to transfer to [", address.asStringUriOnly(), "]");
            return;
        }
        String name = ((AddressEntry) third).displayName;
        CoreManager.getInstance().postOnMainThread(() -> new AlertDialog.Builder(fragment.requireActivity())
                .setMessage(fragment.requireContext().getString(R.string.transfer_call_confirm, name))
                .setNegativeButton(R.string.transfer_call_cancel, null)
                .setPositiveButton(R.string.transfer_call_do, (d, w) -> CoreManager.getInstance().postOnCoreThread(() -> {
                    Log.i("[Transfer Call Fragment] Transferring call to [", address.asStringUriOnly(), "]");
                    call.transferTo(address);
                    CoreManager.getInstance().postOnMainThread(() -> NavigationHelper.findNavController(fragment).navigateUp());
                }))
                .show());
    }
}
