/*
 * Extends the shared call screen for conferences. After the base setup it binds the view and swaps
 * the call-only actions for a participants button. Once the call is found, it fills a grid with
 * one video surface per participant device. The device list is read before the main-thread task
 * that builds the views.
 */
package org.linphone.ui.call.conference.fragment;

import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import org.linphone.R;

import unnamed.ActiveConferenceCallBinding;
import unnamed.AppViewUtils;
import unnamed.CallScreenFragment;
import unnamed.CoreManager;
import unnamed.ParticipantDevice;
import unnamed.SheetStateListener;

/** The screen of the conference call in progress: a grid cell of video per participant device, and the participants list. */
public class ActiveConferenceCallFragment extends CallScreenFragment {
    public ActiveConferenceCallBinding binding;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = new ActiveConferenceCallBinding(view, sheet);
        actions.addBottomSheetCallback(new SheetStateListener(this, (byte) 1));
        // Conference calls hide the call-only action row and show the participants entry instead.
        view.findViewById(R.id.call_only_actions).setVisibility(View.GONE);
        View participants = view.findViewById(R.id.conference_participants);
        participants.setVisibility(View.VISIBLE);
        participants.setOnClickListener(v -> navigate(R.id.conference_participants_list_fragment));
    }

    @Override
    protected void onCallFound() {
        // Read once, when the call is found; devices that join later are not added by this method.
        org.linphone.core.ParticipantDevice[] devices = callViewModel.call.getConference().getParticipantDeviceList();
        CoreManager.getInstance().postOnMainThread(() -> {
            ViewGroup grid = requireView().findViewById(R.id.conference_grid);
            grid.setVisibility(View.VISIBLE);
            for (org.linphone.core.ParticipantDevice device : devices) {
                TextureView cell = new TextureView(requireContext());
                // Each cell gets its own listener, so a surface is linked to its device only once
                // that cell's texture exists.
                cell.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                    @Override
                    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                        AppViewUtils.onTextureViewAvailable(cell, new ParticipantDevice(device));
                    }

                    @Override
                    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                    }

                    @Override
                    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                        // Returning true lets the TextureView release the SurfaceTexture itself
                        // when it is destroyed.
                        return true;
                    }

                    @Override
                    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                    }
                });
                grid.addView(cell);
            }
        });
    }
}
