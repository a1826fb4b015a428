package stubs;

/**
 * Final class whose body is empty; it cannot be extended.
 */
public final class Stub {
}
