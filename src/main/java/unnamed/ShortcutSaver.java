package unnamed;

/** Keeps shortcuts for share targets; this plain one keeps none. */
public class ShortcutSaver {
}
