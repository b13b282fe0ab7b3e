/*
 * Stand-in for the third-party photo-filter library that the filter strip uses, which no registry
 * here serves. Written from its callers only: one() to sixteen() each return a new Bitmap, the
 * input's pixels put through one of sixteen colour transforms.
 */
package photofilter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

public class PhotoFilter {

    /** Per filter, the rows for red, green and blue: weights of r, g, b and an offset. */
    private static final float[][] MATRICES = {
            {.299f, .587f, .114f, 0, .299f, .587f, .114f, 0, .299f, .587f, .114f, 0}, // grey
            {.393f, .769f, .189f, 0, .349f, .686f, .168f, 0, .272f, .534f, .131f, 0}, // sepia
            {-1, 0, 0, 255, 0, -1, 0, 255, 0, 0, -1, 255}, // invert
            {1, 0, 0, 40, 0, 1, 0, 10, 0, 0, 1, -30}, // warm tint
            {1, 0, 0, -30, 0, 1, 0, 0, 0, 0, 1, 40}, // cool tint
            {1.5f, 0, 0, -64, 0, 1.5f, 0, -64, 0, 0, 1.5f, -64}, // contrast
            {1, 0, 0, 50, 0, 1, 0, 50, 0, 0, 1, 50}, // brighten
            {.6f, 0, 0, 0, 0, .6f, 0, 0, 0, 0, .6f, 0}, // darken
            {0, 0, 1, 0, 0, 1, 0, 0, 1, 0, 0, 0}, // swap red and blue
            {0, 1, 0, 0, 0, 0, 1, 0, 1, 0, 0, 0}, // rotate channels
            {.8f, 0, 0, 0, 0, 1.2f, 0, 20, 0, 0, .8f, 0}, // green tint
            {1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, // red channel only
            {1.701f, -.587f, -.114f, 0, -.299f, 1.413f, -.114f, 0, -.299f, -.587f, 1.886f, 0}, // saturate
            {1, 0, 0, 30, 0, .8f, 0, 0, 0, 0, 1, 40}, // purple tint
            {-.299f, -.587f, -.114f, 255, -.299f, -.587f, -.114f, 255, -.299f, -.587f, -.114f, 255}, // grey negative
            {.6f, 0, 0, 60, 0, .6f, 0, 60, 0, 0, .6f, 60}, // fade
    };

    private static Bitmap apply(Bitmap source, int filter) {
        float[] m = MATRICES[filter];
        int width = source.getWidth(), height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int r = Color.red(pixels[i]), g = Color.green(pixels[i]), b = Color.blue(pixels[i]);
            pixels[i] = Color.argb(Color.alpha(pixels[i]), channel(m, 0, r, g, b), channel(m, 4, r, g, b), channel(m, 8, r, g, b));
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int channel(float[] m, int row, int r, int g, int b) {
        return Math.max(0, Math.min(255, Math.round(m[row] * r + m[row + 1] * g + m[row + 2] * b + m[row + 3])));
    }

    public Bitmap one(Context context, Bitmap bitmap) { return apply(bitmap, 0); }
    public Bitmap two(Context context, Bitmap bitmap) { return apply(bitmap, 1); }
    public Bitmap three(Context context, Bitmap bitmap) { return apply(bitmap, 2); }
    public Bitmap four(Context context, Bitmap bitmap) { return apply(bitmap, 3); }
    public Bitmap five(Context context, Bitmap bitmap) { return apply(bitmap, 4); }
    public Bitmap six(Context context, Bitmap bitmap) { return apply(bitmap, 5); }
    public Bitmap seven(Context context, Bitmap bitmap) { return apply(bitmap, 6); }
    public Bitmap eight(Context context, Bitmap bitmap) { return apply(bitmap, 7); }
    public Bitmap nine(Context context, Bitmap bitmap) { return apply(bitmap, 8); }
    public Bitmap ten(Context context, Bitmap bitmap) { return apply(bitmap, 9); }
    public Bitmap eleven(Context context, Bitmap bitmap) { return apply(bitmap, 10); }
    public Bitmap twelve(Context context, Bitmap bitmap) { return apply(bitmap, 11); }
    public Bitmap thirteen(Context context, Bitmap bitmap) { return apply(bitmap, 12); }
    public Bitmap fourteen(Context context, Bitmap bitmap) { return apply(bitmap, 13); }
    public Bitmap fifteen(Context context, Bitmap bitmap) { return apply(bitmap, 14); }
    public Bitmap sixteen(Context context, Bitmap bitmap) { return apply(bitmap, 15); }
}
