package unnamed;

/** The emoji picker's adapter (plain shell; issue 8 extends it). */
public class EmojiAdapter {
    public void onEmojiClicked(EmojiViewHolder holder, EmojiViewItem item) {
    }
}
