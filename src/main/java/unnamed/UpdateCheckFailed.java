package unnamed;

/** The update check could not tell: why. */
public final class UpdateCheckFailed {
    public final String message;

    public UpdateCheckFailed(String message) {
        this.message = message;
    }
}
