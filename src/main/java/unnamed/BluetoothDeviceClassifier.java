package unnamed;

import android.content.Context;

/** Tells watches from other Bluetooth audio devices. */
public final class BluetoothDeviceClassifier {
    public final Context context;

    public BluetoothDeviceClassifier(Context context) {
        this.context = context;
    }
}
