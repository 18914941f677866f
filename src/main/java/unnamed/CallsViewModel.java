package unnamed;

/** The calls screen's typed address and search text. */
public class CallsViewModel {
    public final LiveValue<String> inputText = new LiveValue<>("");
    public final LiveValue<String> searchText = new LiveValue<>("");
}
