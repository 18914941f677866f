package unnamed;

/** Prepares emoji text for drawing; the platform font draws emoji, so the text is kept as it is. */
public final class EmojiProcessor {
    private static final EmojiProcessor INSTANCE = new EmojiProcessor();

    public static EmojiProcessor getInstance() {
        return INSTANCE;
    }

    public CharSequence process(CharSequence text, int start, int end) {
        return text.subSequence(start, end);
    }
}
