package unnamed;

/** The update check found a newer release with an APK. */
public final class UpdateAvailable {
    public final String version;
    public final String body;
    public final String apkUrl;

    public UpdateAvailable(String version, String body, String apkUrl) {
        this.version = version;
        this.body = body;
        this.apkUrl = apkUrl;
    }
}
