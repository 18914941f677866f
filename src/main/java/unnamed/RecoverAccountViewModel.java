package unnamed;

/** The recovery page's model: told once the core gave a recovery token. */
public final class RecoverAccountViewModel extends BaseViewModel {
    public final LiveValue<ActionResult> recoveryTokenEvent = new LiveValue<>();
}
