package unnamed;

import org.linphone.core.Friend;

/** A contact (or account) as its avatar shows it: the name, whose initials the avatar draws. */
public class ContactInfo {
    public final LiveValue<String> name = new LiveValue<>();
    /** The SDK friend behind a contacts-list entry, and its name as shown. */
    public Friend friend;
    public String displayName;
}
