/*
 * Base for image steps: process takes an image path and returns a string.
 */
package pelraVia.seModemLock.placementArgumentCon.httpclient.task.image;

public abstract class BitmapProcessor {
    public abstract String process(String imagePath);
}
