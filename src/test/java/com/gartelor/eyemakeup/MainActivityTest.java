/*
 * Robolectric tests of MainActivity. setUp drives a fresh activity through its whole start-up for
 * each test and finds the grid. The tests check the adapter's count, span count and bound
 * drawables, and what a tap starts before and after the interstitial ad arrives.
 * assertMenuOpensStore is static so ShowImagesTest can run the same menu checks on its own
 * activity.
 */
package com.gartelor.eyemakeup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private RecyclerView recyclerView;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        recyclerView = activity.findViewById(R.id.recyclerView);
    }

    @Test
    public void gridShowsTheFiftySevenPicturesInThreeColumns() {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        assertEquals(57, adapter.getItemCount());
        assertEquals(3, ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount());
        // First, second and last positions: with 57 items, position 56 mapping to a57 shows the
        // drawables run a1 to a57 with no offset.
        int[] positions = {0, 1, 56};
        int[] drawables = {R.drawable.a1, R.drawable.a2, R.drawable.a57};
        for (int i = 0; i < positions.length; i++) {
            // A fresh holder is made and bound for each position, so the check does not depend on
            // which rows the layout has drawn.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, 0);
            adapter.bindViewHolder(holder, positions[i]);
            ImageView image = holder.itemView.findViewById(R.id.imageView);
            assertEquals(drawables[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tapBeforeTheAdHasLoadedOpensTheTappedPictureAtOnce() {
        // The ad load posts its result only after 1000 ms on the main looper, so right after setup
        // no ad is held yet.
        assertNull(activity.interstitial);
        // This only finds rows that have been laid out. With three columns, position 4 is the
        // middle of the second row, and it opens a5.
        recyclerView.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertOpens(R.drawable.a5);
    }

    @Test
    public void tapAfterTheAdHasLoadedOpensThePictureWhenTheAdIsDismissed() {
        // Runs the paused main looper forward one second, so the delayed load callback runs and
        // the activity holds an ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(activity.interstitial);
        recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertOpens(R.drawable.a1);
        // The test expects the shown ad to be dropped once it is dismissed, so the next tap needs
        // a new one.
        assertNull(activity.interstitial);
    }

    @Test
    public void menuItemsOpenTheStore() {
        assertMenuOpensStore(activity);
    }

    private void assertOpens(int drawable) {
        // getNextStartedActivity consumes the intent, so each later call checks the next activity
        // that was started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowImages.class.getName(), started.getComponent().getClassName());
        assertEquals(drawable, started.getIntExtra("imageResId", 0));
    }

    static void assertMenuOpensStore(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        shadow.clickMenuItem(R.id.app_bar_diger);
        Intent other = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, other.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper", other.getDataString());
        shadow.clickMenuItem(R.id.oy);
        Intent rate = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.app", rate.getDataString());
    }
}
