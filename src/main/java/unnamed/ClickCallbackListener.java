package unnamed;

/** What a binding's click callbacks call, with the callback's id. */
public interface ClickCallbackListener {
    void onCallbackClick(int sourceId);
}
