/*
 * Robolectric tests for the Main activity, each starting it through the package's launch intent.
 * They check the hidden action bar, the two buttons, and the Play page that getMore opens. The
 * watch tests pair a node through the application's NodeClient before launch, because Main looks
 * for a watch on another thread. Results are then polled with within, which runs posted
 * main-thread work between checks.
 */
package dev.dect.wear.tilecalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.wearable.Wearable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private final Application app = RuntimeEnvironment.getApplication();

    // Starts the activity that the manifest launches.
    private Main launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(Main.class, launcher).setup().get();
    }

    /**
     * Checks done every 20 ms until the deadline passes, idling the main looper first so callbacks
     * posted from the lookup thread run before each check; returns false on timeout, so 500 ms
     * allows about 25 tries.
     */
    private static boolean within(long millis, BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    // Clicks until the toast shows: clicks do nothing until the lookup thread has found a watch.
    private boolean clickUntilToast(Main main, long millis) throws InterruptedException {
        View button = main.findViewById(R.id.openOnWatchPlaystore);
        // performClick is true only when a listener handled the click, and the && skips the toast
        // check otherwise; each try clicks again, so several clicks may happen.
        return within(millis, () -> button.performClick() && ShadowToast.getLatestToast() != null);
    }

    @Test
    public void opensWithActionBarHiddenAndBothButtons() {
        Main main = launch();

        assertFalse(main.getSupportActionBar().isShowing());
        assertTrue(main.findViewById(R.id.openOnWatchPlaystore).isShown());
        assertTrue(main.findViewById(R.id.getMore).isShown());
    }

    @Test
    public void getMoreOpensTheDevelopersPlayPage() {
        Main main = launch();
        main.findViewById(R.id.getMore).performClick();

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://play.google.com/store/apps/dev?id=0000000000000000000", started.getDataString());
    }

    @Test
    public void openOnWatchPlaystoreSendsTheStorePageToThePairedWatch() throws Exception {
        // Pairing must come before launch so Main's lookup finds the watch; Wearable keys
        // NodeClients by application context, so Main gets this same client.
        Wearable.getNodeClient(app).pair(() -> "watch-1", "com.google.android.wearable.app");
        Main main = launch();

        assertTrue(clickUntilToast(main, 5000));
        assertEquals("Check your watch", ShadowToast.getTextOfLatestToast());
        // The remote broadcast can arrive after the toast, so it is polled separately.
        assertTrue(within(5000, () -> !shadowOf(app).getBroadcastIntents().isEmpty()));
        Intent remote = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("com.google.android.wearable.intent.action.REMOTE_INTENT", remote.getAction());
        assertEquals("watch-1", remote.getStringExtra("com.google.android.wearable.intent.extra.NODE_ID"));
        Intent view = remote.getParcelableExtra("com.google.android.wearable.intent.extra.INTENT");
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("market://details?id=dev.dect.wear.tilecalendar", view.getDataString());
    }

    @Test
    public void openOnWatchPlaystoreDoesNothingWithNoWatch() throws Exception {
        Main main = launch();

        // A short wait suffices because with no paired watch the toast never appears.
        assertFalse(clickUntilToast(main, 500));
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
    }
}
