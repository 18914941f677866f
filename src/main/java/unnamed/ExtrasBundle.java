package unnamed;

/** Extras handed to a view-model factory when it creates a model. */
public final class ExtrasBundle {
}
