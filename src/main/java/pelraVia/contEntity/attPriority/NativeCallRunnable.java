/*
 * Runnable that invokes NativeBridge's native parenthesesPartialPri method when run.
 */
package pelraVia.contEntity.attPriority;

class NativeCallRunnable implements Runnable {

    @Override
    public void run() {
        NativeBridge.parenthesesPartialPri();
    }
}
