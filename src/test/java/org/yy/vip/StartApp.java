/*
 * Prints the service address and the application's login state, then builds whatever activity the
 * manifest names as launcher, with native graphics. It draws that activity's window, and any
 * dialog showing on it, into one PNG.
 */
package org.yy.vip;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.yy.vip.base.MAppliction;

import java.io.FileOutputStream;

/**
 * The README's start command: the app under Robolectric, pointed at the replacement service
 * (mvn -q test -Dtest=StartApp). It starts the launcher activity as a phone does and saves its
 * first screen as target/start.png. Not one of the tests: its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("replacement service: " + TestService.SERVICE.url());
        MAppliction app = (MAppliction) RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName() + ", login state " + app.getLoginState());
        // The launcher is read from the package's launch intent instead of being named, and is
        // started with that same intent.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().visible().get();
        System.out.println("launcher: " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        // An ARGB_8888 bitmap of the decor's size. `createBitmap` throws when either side is zero,
        // so the window must have been laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // A dialog on the first screen (the privacy consent on a first start) is drawn over it, centred.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            // Alpha 0x80 over black dims the screen under the dialog by about half.
            canvas.drawARGB(0x80, 0, 0, 0);
            // Centres the dialog: for a 1080-wide screen and a 900-wide dialog, the shift is (1080
            // - 900) / 2 = 90.
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("first screen: target/start.png");
    }
}
