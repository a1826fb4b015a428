package spare;

/**
 * Empty final class that nothing can subclass.
 */
public final class SpareHolder {
}
