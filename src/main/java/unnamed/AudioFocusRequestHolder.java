package unnamed;

import android.media.AudioFocusRequest;

/** An audio focus request as the platform takes it. */
public final class AudioFocusRequestHolder {
    public final AudioFocusRequest frameworkRequest;

    public AudioFocusRequestHolder(AudioFocusRequest frameworkRequest) {
        this.frameworkRequest = frameworkRequest;
    }
}
