package unnamed;

/** The application's companion, read as LinphoneApplication.Companion before reaching the core context. */
public final class LinphoneApplicationCompanion {
}
