package unnamed;

import org.linphone.core.Account;

/** The core's accounts, and one-shot events set on a value. */
public final class AppUtils {
    private AppUtils() {
    }

    public static Account getDefaultAccount() {
        return CoreManager.getInstance().core.getDefaultAccount();
    }

    public static Account[] getAccounts() {
        return CoreManager.getInstance().core.getAccountList();
    }

    /** Sets a new one-shot event holding value (main thread). */
    public static void emitEvent(Object value, LiveValue event) {
        event.setValue(new ActionResult(value));
    }
}
