package unnamed;

/** The transition an animation runs for. */
public class jy2 {
}
