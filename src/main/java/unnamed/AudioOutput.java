package unnamed;

/** An audio device a call can use; type 1 earpiece, 2 Bluetooth, 4 speaker; with its product name and (Bluetooth) hardware address. */
public final class AudioOutput {
    public final int type;
    public final String name;
    public final String address;

    public AudioOutput(int type, String name, String address) {
        this.type = type;
        this.name = name;
        this.address = address;
    }
}
