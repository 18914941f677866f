package unnamed;

/** An audio device a call can use; type 1 earpiece, 2 Bluetooth, 4 speaker. */
public final class AudioOutput {
    public final int type;

    public AudioOutput(int type) {
        this.type = type;
    }
}
