package unnamed;

/**
 * Declares no members; subclasses get TaskHandler's behaviour unchanged.
 */
public abstract class BaseTaskHandler extends TaskHandler {
}
