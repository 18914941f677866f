/*
 * Builds one EmojiView per given emoji string inside a parent and sends a chosen emoji's text to
 * the listener given at construction. Each view's click listener is built from a holder that
 * records this adapter and the emoji's item, with kind 14.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.emoji2.emojipicker.EmojiView;

/** The emoji picker's adapter: one view per emoji, a tapped emoji goes to the listener. */
public class EmojiAdapter {
    private final Function1 listener;

    public EmojiAdapter(Function1 listener) {
        this.listener = listener;
    }

    /**
     * Views are appended after any children the parent already has; an empty argument list adds
     * nothing.
     */
    public void bind(ViewGroup parent, String... emojis) {
        for (String emoji : emojis) {
            EmojiViewHolder holder = new EmojiViewHolder();
            holder.adapter = this;
            holder.emojiViewItem = new EmojiViewItem(emoji);
            EmojiView view = new EmojiView(parent.getContext());
            view.setEmoji(emoji);
            view.setOnClickListener(new DispatchClickListener(holder, (byte) 14));
            parent.addView(view);
        }
    }

    /**
     * The holder argument is not read; only the item's emoji string reaches the listener, and the
     * listener's return value is dropped.
     */
    public void onEmojiClicked(EmojiViewHolder holder, EmojiViewItem item) {
        listener.invoke(item.emoji);
    }
}
