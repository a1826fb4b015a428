package pelraVia.invokePreLevel.endRaServer;

/** The README's start: the program runs and the engine example's calls come back. */
public class EngineExampleTest extends EngineExample {
}
