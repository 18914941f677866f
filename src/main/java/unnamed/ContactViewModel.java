package unnamed;

/** A contact row: the contact its avatar shows, its names, whether it is selected and whether its icon shows. */
public final class ContactViewModel {
    public final LiveValue<ContactInfo> contactInfo = new LiveValue<>();
    public final LiveValue<Boolean> iconVisible = new LiveValue<>();
    public String displayName;
    /** Shown instead of displayName while the row is selected. */
    public String secondaryName;
    public boolean selected;
}
