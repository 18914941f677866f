package unnamed;

/** A contact (or account) as its avatar shows it: the name, whose initials the avatar draws. */
public class ContactInfo {
    public final LiveValue<String> name = new LiveValue<>();
}
