package unnamed;

/** A row holding a scanned QR code; its click runs the callback (DispatchClickListener kind 20). */
public final class QrCodeListItemHolder {
    public final DialogProvider callback;

    public QrCodeListItemHolder(DialogProvider callback) {
        this.callback = callback;
    }
}
