/*
 * Launches the activity named by the app's launcher intent under Robolectric and runs the main
 * looper until idle. It then prints every visible, non-empty TextView of the window and of any
 * showing dialog. Both are rendered into one 720x1280 PNG: the screen first at full size, then the
 * dialog, measured to at most 90% of the width, centred over a half-dark shade on the same bitmap.
 */
package com.ixvetra.trans.rpdzeuw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as Android does (its MAIN/LAUNCHER intent) with the backend stand-in on
 * 127.0.0.1, prints what the screen and any open dialog show, and writes target/screen.png.
 * Run by the README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    /**
     * Runs once before the test, so the backend is listening before the launched activity makes
     * its first request.
     */
    @BeforeClass
    public static void startBackend() {
        TestSupport.startBackend();
    }

    @Test
    public void launch() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // The intent is resolved from the manifest's MAIN/LAUNCHER entry, so the launch follows
        // whichever activity the manifest marks without naming it here.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start, resume and visible; the idle after it
        // runs whatever those callbacks posted to the main looper before anything is read.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== screen: " + activity.getClass().getSimpleName());
        View screen = activity.getWindow().getDecorView();
        printTexts(screen);
        // The screen is drawn first and its bitmap is kept, so the dialog can be painted over it
        // below.
        Bitmap bitmap = draw(screen, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog can be null or already dismissed; only one that is still showing is
        // printed and drawn.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            printTexts(dialog.getWindow().getDecorView());
            draw(dialog.getWindow().getDecorView(), bitmap);
        }
        File png = new File("target/screen.png");
        // Creates target/ if it is missing; the path is relative to the working directory the run
        // starts in.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE returns before its children are reached, so a hidden subtree
        // prints nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Draws the view at the screen's size, or centred over the given picture.
     */
    private static Bitmap draw(View view, Bitmap under) {
        // 720x1280 px is the configured 360x640 dp at xhdpi, which scales by 2.
        int width = 720;
        int height = 1280;
        if (under == null) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        } else {
            // AT_MOST lets the dialog wrap its content, up to 648 px wide (720 * 9 / 10) and the
            // full height.
            view.measure(View.MeasureSpec.makeMeasureSpec(width * 9 / 10, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        }
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = under != null ? under : Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (under != null) {
            // Black at alpha 128 darkens the screen drawn underneath by about half, like a
            // dialog's backdrop.
            canvas.drawARGB(128, 0, 0, 0);
            // Centres the dialog: for example, one measuring 648x400 is shifted by (36, 440).
            canvas.translate((width - view.getMeasuredWidth()) / 2f, (height - view.getMeasuredHeight()) / 2f);
        }
        view.draw(canvas);
        return bitmap;
    }
}
