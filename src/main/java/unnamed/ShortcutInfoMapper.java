/*
 * Builds a ShortcutModel from a ShortcutInfo, copying the labels, intents, rank and long-lived
 * flag.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ShortcutInfo;

/** Reads a platform ShortcutInfo back into a ShortcutModel. */
public final class ShortcutInfoMapper {
    private final Context context;
    private final ShortcutInfo info;

    public ShortcutInfoMapper(Context context, ShortcutInfo info) {
        this.context = context;
        this.info = info;
    }

    public ShortcutModel toShortcutModel() {
        // The icon is not copied, so it stays null and a later toShortcutInfo sets no icon.
        ShortcutModel model = new ShortcutModel(context, info.getId());
        model.shortLabel = info.getShortLabel();
        model.longLabel = info.getLongLabel();
        model.intents = info.getIntents();
        model.rank = info.getRank();
        model.longLived = info.isLongLived();
        return model;
    }
}
