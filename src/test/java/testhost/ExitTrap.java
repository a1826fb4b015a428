package testhost;

import java.security.Permission;

/**
 * Turns System.exit into an exception, so that the JVM around the program lives on.
 * It lies outside the instrumented packages: Robolectric leaves its methods as they are.
 */
public final class ExitTrap extends SecurityManager {

    public static final class Exit extends SecurityException {
        public final int status;

        Exit(int status) {
            this.status = status;
        }
    }

    @Override
    public void checkExit(int status) {
        throw new Exit(status);
    }

    @Override
    public void checkPermission(Permission permission) {
    }
}
