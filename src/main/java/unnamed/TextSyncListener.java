package unnamed;

/** A binding with an edited text field: copies the field's text to its model. */
public interface TextSyncListener {
    void pushTextToViewModel();
}
