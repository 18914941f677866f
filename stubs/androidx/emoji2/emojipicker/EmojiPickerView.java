// Stand-in for androidx.emoji2.emojipicker.EmojiPickerView: only its process-wide switch for emoji processing.
package androidx.emoji2.emojipicker;

public class EmojiPickerView {
    /** Emoji text goes through EmojiProcessor before it is drawn. */
    public static boolean o;
}
