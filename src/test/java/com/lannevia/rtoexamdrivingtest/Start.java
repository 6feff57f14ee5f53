/*
 * Runs the app's launcher screen under Robolectric against a local HTTP server and reports what it
 * shows. main runs the single launch test through JUnitCore and turns its outcome into the process
 * exit code. launch serves the offices from a TSV stub and rewrites MyUtils.RTO_OFFICE_URL to that
 * server's loopback port before any activity exists. It then resolves the launcher class from the
 * package manager, walks the resulting view tree, and renders it to a PNG.
 */
package com.lannevia.rtoexamdrivingtest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.nio.file.Paths;

import rtoinfo.RtoOfficeServer;

/**
 * The README's start command: Robolectric stands in for the device. Starts the RTO stand-in server
 * on this machine (port from -Drto.port, 0 for a free one), points the app at it, launches the
 * activity that the manifest names MAIN/LAUNCHER as on a fresh install, prints the texts it shows
 * and saves its picture as target/launcher.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    public static void main(String[] args) {
        // Exit code 0 only when every test in Start passed, 1 otherwise, so a shell can check the
        // run.
        System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        HttpServer server = RtoOfficeServer.start(Integer.getInteger("rto.port", 0), Paths.get("stubs/rto_offices.tsv"));
        // Set before the activity is built, so any request it makes reaches the local server. The
        // port is read back from the bound address, which matters when rto.port is 0 and the
        // system picks one.
        MyUtils.RTO_OFFICE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/get_rto_office_all.php";
        System.out.println("RTO stand-in: " + MyUtils.RTO_OFFICE_URL);

        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class name from the launch intent is loaded and narrowed to Activity so
        // buildActivity can create it; asSubclass throws ClassCastException if it is not one.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, so the decor view
        // is laid out and has a size before it is drawn.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Screen: " + launcher.getSimpleName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);

        // The size comes from the laid-out decor view; createBitmap throws if either side is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist under the working directory, as FileOutputStream
        // does not create it.
        try (FileOutputStream out = new FileOutputStream("target/launcher.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/launcher.png");
    }

    /**
     * Depth-first walk that prints each visible TextView with non-empty text, indented by two
     * spaces. A view that is not VISIBLE hides its whole subtree. Empty TextViews print nothing
     * and, not being ViewGroups, have no children to visit.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
