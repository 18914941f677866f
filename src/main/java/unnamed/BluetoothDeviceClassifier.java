package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.content.Context;

import java.util.Locale;

/** Tells watches from other Bluetooth audio devices: by the device class the adapter knows, or by the name. */
public final class BluetoothDeviceClassifier {
    public final Context context;

    public BluetoothDeviceClassifier(Context context) {
        this.context = context;
    }

    /** Needs the Bluetooth permission (else SecurityException). */
    public boolean isWatch(BluetoothAdapter adapter, AudioOutput device) {
        BluetoothClass type = adapter.getRemoteDevice(device.address).getBluetoothClass();
        return type != null && type.getDeviceClass() == BluetoothClass.Device.WEARABLE_WRIST_WATCH;
    }

    public static boolean isWatchByName(AudioOutput device) {
        return device.name != null && device.name.toLowerCase(Locale.ROOT).contains("watch");
    }
}
