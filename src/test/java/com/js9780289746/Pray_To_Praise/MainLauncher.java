/*
 * Runs Main through its full start under Robolectric, prints the texts its window shows, and saves
 * a PNG of that window into target.
 */
package com.js9780289746.Pray_To_Praise;

import android.graphics.*;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

/** Starts Main under Robolectric, prints what it shows and saves it as target/main.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainLauncher {
    @Test
    public void start() throws Exception {
        // setup() drives the activity through create, start and resume, so $define and Initialize
        // have already run when the view is read.
        View screen = Robolectric.buildActivity(Main.class).setup().get().getWindow().getDecorView();
        System.out.println("Main shows: " + MainTest.texts(screen));
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so this throws if the target folder is
        // missing.
        try (FileOutputStream out = new FileOutputStream("target/main.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
