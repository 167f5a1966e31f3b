/*
 * Robolectric tests of ShowImages started with picture a3. Native graphics mode gives the bitmaps
 * real pixels. The tests cover showing the picture, saving it under Pictures in a folder named
 * after the app (with the storage permission request), the error shown when writing fails, sharing
 * through a chooser, and the menu. The fields build a new activity for each test, because JUnit
 * makes a new instance per test method. waitFor polls because Glide finishes its work on other
 * threads.
 */
package com.gartelor.eyemakeup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowImagesTest {
    private final File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    private final ShowImages activity = Robolectric.buildActivity(ShowImages.class,
            new Intent().putExtra("imageResId", R.drawable.a3)).setup().get();
    /**
     * The tests count this folder's files to tell whether a save happened.
     */
    private final File folder = new File(pictures, activity.getString(R.string.app_name));

    @Test
    public void showsThePictureItWasGiven() {
        ImageView iv = activity.findViewById(R.id.imageView2);
        // Glide loads asynchronously, so the test polls until the ImageView has a drawable.
        waitFor(() -> iv.getDrawable() != null);
        Bitmap shown = ((GlideBitmapDrawable) iv.getDrawable().getCurrent()).getBitmap();
        Bitmap a3 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a3);
        // Compares a single pixel rather than whole bitmaps, because the shown bitmap may be
        // scaled differently from the decoded resource.
        assertEquals(a3.getPixel(0, 0), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void saveAsksForStorageAndWritesThePicture() {
        // btn1 triggers the save; its outcome is reported as a toast.
        activity.findViewById(R.id.btn1).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Image Saved...", ShadowToast.getTextOfLatestToast());
        // Even on this path, the test expects the save to have requested WRITE_EXTERNAL_STORAGE.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        String[] saved = folder.list();
        assertEquals(1, saved.length);
        // Exactly one file should be written, and its name should end with an upper-case .PNG.
        assertTrue(saved[0].endsWith(".PNG"));
    }

    @Test
    public void saveBeforeThePermissionWaitsForIt() {
        // Pretends the device runs S_V2, so Save has to wait for the write permission. SDK_INT is
        // a static shared by every test in the JVM, so the finally block sets it back to
        // VANILLA_ICE_CREAM.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.S_V2);
        try {
            // Save is invoked directly with a null View instead of through the button.
            activity.Save(null);
            waitFor(() -> shadowOf(activity).getLastRequestedPermission() != null);
            // File.list returns null when the folder does not exist, which shows nothing was
            // written before the grant.
            assertNull(folder.list());
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // Robolectric does not deliver the permission answer itself, so the test grants the
            // permission and then calls the callback with request code 1.
            activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    new int[]{PackageManager.PERMISSION_GRANTED});
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Image Saved...", ShadowToast.getTextOfLatestToast());
            assertEquals(1, folder.list().length);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        }
    }

    @Test
    public void saveThatCannotWriteShowsTheError() throws Exception {
        // A file where the app's folder belongs: the picture cannot be written into it.
        assertTrue(folder.createNewFile());
        // The folder's path is now taken by a plain file, so the test expects the error toast to
        // name that path.
        activity.Save(null);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains(folder.getPath()));
    }

    @Test
    public void shareWritesThePictureAndOffersIt() throws Exception {
        // As on a device, Pictures lies in the external storage that the FileProvider serves.
        ShadowEnvironment.setExternalStorageDirectory(pictures.getParentFile().toPath());
        // btn3 triggers the share.
        activity.findViewById(R.id.btn3).performClick();
        // peekNextStartedActivity does not consume the intent, so getNextStartedActivity below
        // still returns the chooser.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(1, folder.list().length);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Without FLAG_GRANT_READ_URI_PERMISSION the app that receives the share could not open
        // the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading back through the content resolver shows the URI resolves to the written image,
        // whose first pixel must match the resource's.
        Bitmap shared = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(stream));
        assertEquals(BitmapFactory.decodeResource(activity.getResources(), R.drawable.a3).getPixel(0, 0), shared.getPixel(0, 0));
    }

    @Test
    public void menuItemsOpenTheStore() {
        MainActivityTest.assertMenuOpensStore(activity);
    }

    /** Glide decodes on its own threads and answers on the main looper. */
    private static void waitFor(BooleanSupplier done) {
        // At most 200 rounds of 50 ms, about ten seconds. Each round sleeps so background threads
        // can progress, then idles the main looper to run the callbacks they posted there.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Wrapped so callers need no throws clause, and an interrupt fails the test.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition never became true within the limit.
        assertTrue(done.getAsBoolean());
    }
}
