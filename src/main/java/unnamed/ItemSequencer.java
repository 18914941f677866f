package unnamed;

/** Gives the current sequence number. */
public interface ItemSequencer {
    int getSequence();
}
