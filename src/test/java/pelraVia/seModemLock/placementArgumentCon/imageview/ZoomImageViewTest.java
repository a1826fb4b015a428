/*
 * Tests ZoomImageView and CropImageView with real drawing. A 300 x 200 green bitmap sits in a 400
 * x 600 view with 20 px horizontal padding. The view is cropped, and zoomed through synthetic
 * touch events passed straight to onTouch. A CropImageView's drawn output is sampled after each
 * updateCrop. The helpers lay views out at an exact size and build multi-pointer MotionEvents from
 * coordinate pairs.
 */
package pelraVia.seModemLock.placementArgumentCon.imageview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZoomImageViewTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Measures with EXACTLY specs and lays out at the origin, giving the detached view the size
     * its drawing and touch code read.
     */
    private static void layOut(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    private ZoomImageView photoView() {
        ZoomImageView view = new ZoomImageView(context);
        Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GREEN);
        view.setImageBitmap(photo);
        // 20 px on each side leaves 400 - 2 * 20 = 360 px, which is the crop's expected width and
        // height.
        view.setPaddingX(20);
        layOut(view, 400, 600);
        return view;
    }

    /**
     * Coordinates come in x,y pairs, one per pointer, and pointer ids are 0, 1 and so on in order.
     * The action passed in must already carry any pointer index.
     */
    private static MotionEvent event(long time, int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Down time 0, then no meta state, precision 1 on both axes, and zero for device id, edge
        // flags, source and flags.
        return MotionEvent.obtain(0, time, action, count, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void cropIsTheSquareInsideThePadding() {
        Bitmap crop = photoView().getCroppedBitmap();

        assertEquals(360, crop.getWidth());
        assertEquals(360, crop.getHeight());
        assertEquals(Color.GREEN, crop.getPixel(5, 5));
    }

    @Test
    public void pinchOutZoomsInUpToTheMaximum() {
        ZoomImageView view = photoView();
        // Builds the action for a second pointer going down: index 1 shifted into the action's
        // pointer-index bits.
        int second = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        view.onTouch(view, event(0, MotionEvent.ACTION_DOWN, 150, 100));
        view.onTouch(view, event(10, second, 150, 100, 250, 100));
        float x = 250;
        // The second finger moves right 40 px every 10 ms for 38 moves, widening the span from 100
        // px to 1770 - 150 = 1620 px, far beyond what the zoom limit allows.
        for (int t = 20; t < 400; t += 10) {
            x += 40;
            view.onTouch(view, event(t, MotionEvent.ACTION_MOVE, 150, 100, x, 100));
        }

        assertTrue(view.getCurrentScale() > 1.0f);
        // The small allowance covers float rounding at the clamp.
        assertTrue(view.getCurrentScale() <= view.maxZoom + 0.001f);
    }

    @Test
    public void doubleTapStartsOneZoomAnimation() {
        ZoomImageView view = photoView();
        view.onTouch(view, event(0, MotionEvent.ACTION_DOWN, 100, 100));
        // A single tap on its own must not start an animation.
        view.onTouch(view, event(50, MotionEvent.ACTION_UP, 100, 100));
        assertFalse(view.isAnimating);
        // A second down at 150 ms, 100 ms after the first up and at the same point, is taken as a
        // double tap and starts the zoom animation at once.
        view.onTouch(view, event(150, MotionEvent.ACTION_DOWN, 100, 100));

        assertTrue(view.isAnimating);
    }

    @Test
    public void cropViewShowsTheShiftedPartOnlyInsideTheSource() {
        CropImageView view = new CropImageView(context);
        layOut(view, 100, 100);
        // The source is red for x 0 to 199 and blue for x 200 to 299.
        Bitmap source = Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        for (int x = 200; x < 300; x++) {
            for (int y = 0; y < 100; y++) {
                source.setPixel(x, y, Color.BLUE);
            }
        }
        view.setSourceBitmap(source);

        // The second argument shifts across the 300 px width. A shift of 200 shows x 200 to 300,
        // so the centre is blue. A shift of 250 would run past the source, yet blue is still
        // shown, so the shift is held at 200. A shift of -50 is held at 0 and shows red.
        view.updateCrop(0, 200);
        assertEquals(Color.BLUE, drawn(view).getPixel(50, 50));
        view.updateCrop(0, 250);
        assertEquals(Color.BLUE, drawn(view).getPixel(50, 50));
        view.updateCrop(0, 0);
        assertEquals(Color.RED, drawn(view).getPixel(50, 50));
        view.updateCrop(0, -50);
        assertEquals(Color.RED, drawn(view).getPixel(50, 50));
    }

    /**
     * Draws the view into a bitmap of its own size so that single pixels can be checked.
     */
    private static Bitmap drawn(View view) {
        Bitmap out = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(out));
        return out;
    }
}
