package unnamed;

/** The update check found nothing newer. */
public final class NoUpdateAvailable {
    public static final NoUpdateAvailable INSTANCE = new NoUpdateAvailable();

    private NoUpdateAvailable() {
    }
}
