package unnamed;

/** A row of the emoji picker. */
public class EmojiViewHolder {
    public EmojiAdapter adapter;
    public EmojiViewItem emojiViewItem;
}
