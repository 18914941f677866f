package unnamed;

/** An emoji shown in the emoji picker (plain shell; issue 8 extends it). */
public class EmojiViewItem {
}
