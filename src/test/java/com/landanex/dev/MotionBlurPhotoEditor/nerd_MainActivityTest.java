/*
 * Checks each list of the start screen against its source data, with every UI test starting from
 * StartScreen.launch so that images are already delivered. Filter previews are compared pixel by
 * pixel with PhotoFilter output on the demo drawable. Light rows are checked by visibility and
 * size, and sticker cells and the grid against the asset folder. Fonts are checked by measured
 * text width.
 */
package com.landanex.dev.MotionBlurPhotoEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.landanex.dev.MotionBlurPhotoEditor.nerd_adapter.nerd_StickerStuffCatAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import photofilter.PhotoFilter;

/** Each list of the start screen, as the launcher activity shows it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class nerd_MainActivityTest {

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, which
     * then throws here, so the tests use only early positions.
     */
    private static View row(Activity activity, int list, int position) {
        return ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static Bitmap shown(View row, int image) {
        // Assumes the adapter set a BitmapDrawable; any other drawable throws ClassCastException.
        return ((BitmapDrawable) ((ImageView) row.findViewById(image)).getDrawable()).getBitmap();
    }

    @Test
    public void filterStripShowsTheDemoImageThroughTheFilterOfEachPosition() throws Exception {
        Activity activity = StartScreen.launch();
        Bitmap demo = BitmapFactory.decodeResource(activity.getResources(), R.drawable.nerd_filter_demo);
        // PhotoFilter holds no state, so a fresh instance gives the same pixels as the one the
        // activity shares.
        PhotoFilter filter = new PhotoFilter();
        // 17 is the unfiltered entry plus sixteen filters.
        assertEquals(17, ((RecyclerView) activity.findViewById(R.id.rv_filter)).getAdapter().getItemCount());

        View unfiltered = row(activity, R.id.rv_filter, 0);
        assertTrue(shown(unfiltered, R.id.iv_effects1).sameAs(demo));
        assertEquals(View.VISIBLE, unfiltered.findViewById(R.id.iv_selected).getVisibility());

        // Odd positions run one() to eight(), even ones nine() to sixteen().
        View odd = row(activity, R.id.rv_filter, 3);
        // Position 3 is the second odd position, so it runs two(); position 4 is the second even
        // one, so it runs ten().
        assertTrue(shown(odd, R.id.iv_effects1).sameAs(filter.two(activity, demo)));
        // Without this check, a filter that left the image unchanged would also pass the check
        // above.
        assertFalse(shown(odd, R.id.iv_effects1).sameAs(demo));
        assertEquals(View.GONE, odd.findViewById(R.id.iv_selected).getVisibility());
        assertTrue(shown(row(activity, R.id.rv_filter, 4), R.id.iv_effects1).sameAs(filter.ten(activity, demo)));
    }

    @Test
    public void lightStripShowsNoEffectFirstThenThumbnailsAt100px() throws Exception {
        Activity activity = StartScreen.launch();

        View none = row(activity, R.id.rv_light, 0);
        TextView word = none.findViewById(R.id.tv_noeffect);
        assertEquals(View.VISIBLE, word.getVisibility());
        assertEquals(activity.getString(R.string.no_effect), word.getText().toString());
        // Entry 0 has no thumbnail, so its image view is hidden with no drawable and the text is
        // shown instead.
        assertEquals(View.GONE, none.findViewById(R.id.iv_effects).getVisibility());
        assertNull(((ImageView) none.findViewById(R.id.iv_effects)).getDrawable());
        assertEquals(View.VISIBLE, none.findViewById(R.id.iv_selected).getVisibility());

        View light = row(activity, R.id.rv_light, 2);
        Drawable thumbnail = ((ImageView) light.findViewById(R.id.iv_effects)).getDrawable();
        // The drawable the row holds must measure 100 by 100 px.
        assertEquals(100, thumbnail.getIntrinsicWidth());
        assertEquals(100, thumbnail.getIntrinsicHeight());
        assertEquals(View.GONE, light.findViewById(R.id.tv_noeffect).getVisibility());
        assertEquals(View.GONE, light.findViewById(R.id.iv_selected).getVisibility());
    }

    @Test
    public void stickerStripAndGridShowTheStickerFolder() throws Exception {
        Activity activity = StartScreen.launch();

        RecyclerView categories = activity.findViewById(R.id.rv_sticker_category);
        assertEquals(2, categories.getAdapter().getItemCount());
        // Uses integer division: a display 480 px wide gives 120.
        int quarter = activity.getResources().getDisplayMetrics().widthPixels / 4;
        for (int i = 0; i < 2; i++) {
            View cell = row(activity, R.id.rv_sticker_category, i);
            assertEquals(quarter, cell.findViewById(R.id.ll_emoji).getWidth());
            // Only the selected category, index 0, shows its bottom_view.
            assertEquals(i == 0 ? View.VISIBLE : View.GONE, cell.findViewById(R.id.bottom_view).getVisibility());
            assertNotNull(((ImageView) cell.findViewById(R.id.iv_emoji)).getDrawable());
        }

        ViewGroup grid = activity.findViewById(R.id.gv_sticker);
        // The grid shows the first category's stickers, so this assumes Hearts is the first icon
        // listed.
        int stickers = activity.getAssets().list("stickercat/Hearts").length;
        // A GridView holds children only for cells that are laid out, so this also requires every
        // sticker to fit on screen.
        assertEquals(stickers, grid.getChildCount());
        for (int i = 0; i < stickers; i++) {
            assertNotNull(((ImageView) grid.getChildAt(i)).getDrawable());
        }
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void dpToPxScalesBySystemDensityAndTruncates() {
        // hdpi has a density of 1.5, so 5 × 1.5 = 7.5, which is truncated to 7.
        assertEquals(7, nerd_StickerStuffCatAdapter.dpToPx(5));
    }

    @Test
    public void fontListDrawsEachNameInItsOwnTypeface() throws Exception {
        Activity activity = StartScreen.launch();
        ViewGroup list = activity.findViewById(R.id.lv_font);
        String[] titles = activity.getResources().getStringArray(R.array.font_title);
        // font_type holds the asset path for each title, index for index.
        String[] fonts = activity.getResources().getStringArray(R.array.font_type);
        assertEquals(titles.length, list.getChildCount());

        float[] widths = new float[titles.length];
        for (int i = 0; i < titles.length; i++) {
            TextView row = (TextView) list.getChildAt(i);
            assertEquals(titles[i], row.getText().toString());
            widths[i] = measure(row.getTypeface());
            assertEquals(measure(Typeface.createFromAsset(activity.getAssets(), fonts[i])), widths[i], 0f);
        }
        // Shows that the fonts really differ, so the width comparison above can tell typefaces
        // apart.
        assertNotEquals(widths[0], widths[1], 0f);
    }

    private static float measure(Typeface typeface) {
        Paint paint = new Paint();
        // A new Paint has the default text size, so widths are comparable only between calls of
        // this method.
        paint.setTypeface(typeface);
        return paint.measureText("Motion Blur 0123");
    }
}
