/*
 * Pairs an AssetLoader with an AssetFileDescriptor as an o93 subtype; both are set once in the
 * constructor and exposed as public final fields.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

public final class AudioAssetSource extends o93 {
    public final AssetLoader loader;
    public final AssetFileDescriptor fileDescriptor;

    public AudioAssetSource(AssetLoader loader, AssetFileDescriptor assetFileDescriptor) {
        this.loader = loader;
        this.fileDescriptor = assetFileDescriptor;
    }
}
