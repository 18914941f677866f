package unnamed;

/** A binding's after-text-changed callback: hands the change to its binding with a fixed id. */
public final class ViewDataCallback {
    public final ClickCallbackListener listener;
    public final int sourceId;

    public ViewDataCallback(ClickCallbackListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    public void afterTextChanged() {
        listener.onCallbackClick(sourceId);
    }
}
