package unnamed;

/** An item that already carries its place in the sequence. */
public interface SequencedItem extends RequestItem {
}
