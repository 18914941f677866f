/*
 * Converts an inset mask in this app's bit layout to the platform's WindowInsets.Type mask by
 * testing each of the eight bits and OR-ing the matching platform type.
 */
package unnamed;

import android.view.WindowInsets;

/** Inset type masks: status bars 1, navigation bars 2, caption bar 4, ime 8, system gestures 16, mandatory gestures 32, tappable element 64, display cutout 128. */
public final class TypeIndex {
    public static int of(int type) {
        int platform = 0;
        // Bits above 128 are ignored; for example 1|8 gives statusBars() | ime().
        for (int bit = 1; bit <= 128; bit <<= 1) {
            if ((type & bit) != 0) {
                platform |= switch (bit) {
                    case 1 -> WindowInsets.Type.statusBars();
                    case 2 -> WindowInsets.Type.navigationBars();
                    case 4 -> WindowInsets.Type.captionBar();
                    case 8 -> WindowInsets.Type.ime();
                    case 16 -> WindowInsets.Type.systemGestures();
                    case 32 -> WindowInsets.Type.mandatorySystemGestures();
                    case 64 -> WindowInsets.Type.tappableElement();
                    // Only bit 128 reaches this branch.
                    default -> WindowInsets.Type.displayCutout();
                };
            }
        }
        return platform;
    }
}
