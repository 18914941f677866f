package unnamed;

import android.bluetooth.BluetoothAdapter;

import org.linphone.core.Address;
import org.linphone.ui.call.fragment.NewCallFragment;

/**
 * Core-thread task chosen by kind. Kind 2: the new-call screen calls the picked address. Kind 6 is
 * a check instead: whether a Bluetooth device is a watch, as the classifier asks the adapter.
 */
public final class TypedTask implements Runnable, Function1 {
    public final Object target;
    public final Object value;
    public final byte kind;

    public TypedTask(Object target, Object value, byte kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((NewCallFragment) target).startCall((Address) value);
        }
    }

    @Override
    public Object invoke(Object device) {
        return ((BluetoothDeviceClassifier) target).isWatch((BluetoothAdapter) value, (AudioOutput) device);
    }
}
