package unnamed;

/** A row of the emoji picker (plain shell; issue 8 extends it). */
public class EmojiViewHolder {
    public EmojiAdapter adapter;
    public EmojiViewItem emojiViewItem;
}
