/*
 * Holds a single shared AccountAdapter instance in the static INSTANCE field.
 */
package unnamed;

public final class AccountAdapter {
    public static final AccountAdapter INSTANCE = new AccountAdapter();
}
