/*
 * Declares no fields or methods of its own and can be instantiated or extended as is.
 */
package unnamed;

public class AccountModel {
}
