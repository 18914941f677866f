package unnamed;

/** Parameters of an AEAD key type; subclasses define equality and text. */
public abstract class AeadParametersBase {
}
