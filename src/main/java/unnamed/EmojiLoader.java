package unnamed;

import java.util.Map;

/** The bundled emoji list (emoji to its variants), null until loaded. */
public final class EmojiLoader {
    public static volatile Map bundledEmojis;
}
