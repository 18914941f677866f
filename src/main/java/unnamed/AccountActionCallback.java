package unnamed;

/** What an account row's avatar click runs. */
public interface AccountActionCallback {
    void perform(AccountViewModel account);
}
