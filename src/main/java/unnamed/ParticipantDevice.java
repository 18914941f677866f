package unnamed;

import android.view.TextureView;

/** A conference participant's device as the call screen shows it. */
public class ParticipantDevice {
    public final org.linphone.core.ParticipantDevice device;
    public TextureView textureView;

    public ParticipantDevice(org.linphone.core.ParticipantDevice device) {
        this.device = device;
    }
}
