/*
 * Collects a shortcut's fields, then builds the platform ShortcutInfo from them in toShortcutInfo.
 * ShortcutInfoMapper fills it in the other direction.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;

import androidx.core.graphics.drawable.IconCompat;

/** A launcher shortcut as the app builds it, turned into the platform's ShortcutInfo on publish. */
public final class ShortcutModel {
    public final Context context;
    public final String id;
    public CharSequence shortLabel;
    public CharSequence longLabel;
    public Intent[] intents;
    public int rank;
    public IconCompat icon;
    public boolean longLived;

    public ShortcutModel(Context context, String id) {
        this.context = context;
        this.id = id;
    }

    public ShortcutInfo toShortcutInfo() {
        // Short label, rank and long-lived are passed as they are, even when unset: rank 0 and
        // long-lived false.
        ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, id).setShortLabel(shortLabel).setRank(rank)
                .setLongLived(longLived);
        // Intents, long label and icon are applied only when non-null, so a null leaves the
        // builder's default.
        if (intents != null) {
            builder.setIntents(intents);
        }
        if (longLabel != null) {
            builder.setLongLabel(longLabel);
        }
        if (icon != null) {
            // The compat icon is turned into a platform Icon here.
            builder.setIcon(icon.toIcon());
        }
        return builder.build();
    }
}
