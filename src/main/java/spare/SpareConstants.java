package spare;

/**
 * Final class with no members; it cannot be extended.
 */
public final class SpareConstants {
}
