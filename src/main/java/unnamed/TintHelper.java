package unnamed;

/** A background tint held for a view. */
public class TintHelper {
}
