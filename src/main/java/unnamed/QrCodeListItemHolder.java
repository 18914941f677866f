package unnamed;

/** A row holding a scanned QR code; its click runs the callback (DispatchClickListener kind 20). */
public final class QrCodeListItemHolder {
    public final Function0 callback;

    public QrCodeListItemHolder(Function0 callback) {
        this.callback = callback;
    }
}
