package unnamed;

/** An item handed to a sequenced queue. */
public interface RequestItem {
}
