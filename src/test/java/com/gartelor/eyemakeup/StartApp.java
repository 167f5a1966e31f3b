/*
 * Finds the launcher activity through the package manager's launch intent, not by class name, so
 * it starts whatever the manifest declares. It then builds that activity under Robolectric with
 * that intent and renders the laid-out decor view into a bitmap.
 */
package com.gartelor.eyemakeup;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric as the launcher would (README: the start command), prints the
 * title and the grid's size, and writes target/main-screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.gartelor.eyemakeup");
        // asSubclass throws ClassCastException at once if the launcher activity is not a
        // MainActivity.
        Class<? extends MainActivity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(MainActivity.class);
        // Passing the launch intent gives the activity the same intent a launcher would send.
        MainActivity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        System.out.println("Title: " + activity.getSupportActionBar().getTitle());
        System.out.println("Pictures: " + grid.getAdapter().getItemCount());

        View screen = activity.getWindow().getDecorView();
        // Uses the decor view's size after setup has laid it out. createBitmap throws
        // IllegalArgumentException if the width or height is zero.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory. FileOutputStream throws
        // FileNotFoundException if the target directory is missing.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: target/main-screen.png");
    }
}
