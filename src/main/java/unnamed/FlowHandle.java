package unnamed;

/** What a flow keeps of its current state. */
public interface FlowHandle {
}
