package unnamed;

/** An item placed in the sequence at offset. */
public record OffsetItem(int offset, RequestItem item) implements SequencedItem {
}
