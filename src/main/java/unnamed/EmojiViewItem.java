package unnamed;

/** An emoji shown in the emoji picker. */
public class EmojiViewItem {
    public final String emoji;

    public EmojiViewItem(String emoji) {
        this.emoji = emoji;
    }
}
