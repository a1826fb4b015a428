package pelraVia.invokePreLevel.integerInfoEnc;

/**
 * Candidate action that does nothing until overridden.
 */
public class NoOpConsumer extends ItemConsumer {
}
