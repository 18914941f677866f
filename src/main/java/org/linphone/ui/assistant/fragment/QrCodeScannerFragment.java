/*
 * Builds a plain screen with one tappable item that shows the code passed in the arguments. A tap
 * logs the code and hands it to the core as its provisioning URI, on the core thread.
 */
package org.linphone.ui.assistant.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.linphone.R;
import org.linphone.core.tools.Log;

import unnamed.CoreManager;
import unnamed.DispatchClickListener;
import unnamed.PlainScreen;
import unnamed.QrCodeListItemHolder;
import unnamed.UnitValue;

/** The QR code page: shows the code given as argument "qrCode"; tapping it uses it as the provisioning URI. */
public class QrCodeScannerFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = PlainScreen.inflate(inflater, container, "Scan QR code", new DispatchClickListener(this, (byte) 21), R.layout.qr_code_extra);
        // A missing "qrCode" argument gives an empty string, so the item shows nothing and a tap
        // passes an empty string on.
        String code = getArguments().getString("qrCode", "");
        TextView item = view.findViewById(R.id.qr_code_item);
        item.setText(code);
        item.setOnClickListener(new DispatchClickListener(new QrCodeListItemHolder(() -> {
            Log.i("[QR Code Scanner Fragment] Using [", code, "] as provisioning URI");
            // The core setter is posted to the core thread instead of running on the main thread
            // that handles the click.
            CoreManager.getInstance().postOnCoreThread(() -> CoreManager.getInstance().core.setProvisioningUri(code));
            return UnitValue.INSTANCE;
        }), (byte) 20));
        return view;
    }
}
