package unnamed;

/** Core-thread work for a participant's device; kind 7 gives the device its video view. */
public final class ParticipantTask implements Runnable {
    private final ParticipantDevice participantDevice;

    public ParticipantTask(ParticipantDevice participantDevice, byte kind) {
        this.participantDevice = participantDevice;
    }

    @Override
    public void run() {
        participantDevice.device.setNativeVideoWindowId(participantDevice.textureView);
    }
}
