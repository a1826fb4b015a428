/*
 * Holds an image's orientation as a rotation in degrees plus a mirror flag; the no-argument form
 * means no change.
 */
package pelraVia.seModemLock.placementArgumentCon.httpclient.task.image;

class ExifInfo {
    public final boolean flipped;
    public final int rotation;

    protected ExifInfo() {
        this.rotation = 0;
        this.flipped = false;
    }

    protected ExifInfo(int rotation, boolean flipped) {
        this.rotation = rotation;
        this.flipped = flipped;
    }
}
