package unnamed;

/** Only picks a constructor overload. */
public final class Token {
}
