/*
 * Robolectric tests that launch the app through Launcher against a local config server and check
 * what the splash does with each answer. setUp clears the static row list and the
 * HDVdo_ConstActivity fields, because statics outlive a single test in one JVM. tearDown restores
 * appconfig.url and stops whichever server a test started. The cases cover a denied storage
 * permission, a good row, a failed request, no server at all, and the fb, appnext and admob splash
 * modes.
 */
package com.fenvonix.notificationappmaker;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HDVdo_SplashScreenTest {
    /**
     * The server answers with this file only when the app posts the package name equal to its base
     * name; its parent is the data directory.
     */
    private static final Path SHIPPED = Path.of("stubs/appconfig/com.fenvonix.notificationappmaker.json");
    /**
     * Captured per instance so tearDown can put it back after a test points the property at
     * missing.php.
     */
    private final String url = System.getProperty("appconfig.url");
    private HttpServer server;

    @Before
    public void setUp() {
        // Without this, a row left by an earlier test would break the size and index checks in the
        // next one.
        HDVdo_SplashScreen.xnsvideo_data.clear();
        HDVdo_ConstActivity.ADMOB_INTER_AD = HDVdo_ConstActivity.ADMOB_BANNER_AD = HDVdo_ConstActivity.ADMOB_NATIVE_AD = null;
        HDVdo_ConstActivity.MOREAPPS = HDVdo_ConstActivity.PRIVACY_POLICY = null;
        HDVdo_ConstActivity.ADMOB_FETCH_IDS = false;
    }

    @After
    public void tearDown() {
        System.setProperty("appconfig.url", url);
        if (server != null) {
            server.stop(0);
        }
    }

    // The shipped data with its splashmode set to the one given, served by the config server stand-in.
    private void serve(String splashmode) throws Exception {
        Path dataDir = Files.createTempDirectory("appconfig");
        // The replace only takes effect if the shipped text holds exactly "splashmode": "off" with
        // that spacing; otherwise the copy is served unchanged.
        Files.writeString(dataDir.resolve(SHIPPED.getFileName()),
                Files.readString(SHIPPED).replace("\"splashmode\": \"off\"", "\"splashmode\": \"" + splashmode + "\""));
        server = Launcher.serve(dataDir);
    }

    @Test
    public void launchShowsLayoutAsksForStorageAndClosesWhenDenied() throws Exception {
        server = Launcher.serve(SHIPPED.getParent());
        HDVdo_SplashScreen splash = Launcher.launch(false);
        assertTrue(splash.findViewById(R.id.stylishProgress).isShown());
        assertEquals(View.GONE, splash.findViewById(R.id.showingAd).getVisibility());
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE},
                shadowOf(splash).getLastRequestedPermission().requestedPermissions);
        assertTrue(splash.isFinishing());
        // Sleeps, then drains the looper so pending callbacks run; even then no row may appear and
        // no screen may open.
        Thread.sleep(500);
        shadowOf(splash.getMainLooper()).idle();
        assertTrue(HDVdo_SplashScreen.xnsvideo_data.isEmpty());
        assertNull(Launcher.opened(splash));
    }

    @Test
    public void configRowFillsDataAndConstantsAndSplashOffOpensStartAtOnce() throws Exception {
        server = Launcher.serve(SHIPPED.getParent());
        // The first launch posts to a path the server has no context for, so its request fails.
        // With the real URL, the second launch must still leave exactly one row, so the earlier
        // row is replaced rather than appended.
        System.setProperty("appconfig.url", url.replace("appconfig.php", "missing.php"));
        Launcher.launch(true);
        System.setProperty("appconfig.url", url);
        HDVdo_SplashScreen splash = Launcher.launch(true);
        JSONObject row = new JSONArray(Files.readString(SHIPPED)).getJSONObject(0);
        assertEquals(1, HDVdo_SplashScreen.xnsvideo_data.size());
        HDVdo_MyXomiModel model = HDVdo_SplashScreen.xnsvideo_data.get(0);
        // The cast turns row::keys into an Iterable for the for-each. Reflection reaches the
        // package-private fields because the test shares their package.
        for (String key : (Iterable<String>) row::keys) {
            assertEquals(key, row.get(key), HDVdo_MyXomiModel.class.getDeclaredField(key).get(model));
        }
        assertEquals(row.getString("admob_interid"), HDVdo_ConstActivity.ADMOB_INTER_AD);
        assertEquals(row.getString("admob_bannerid"), HDVdo_ConstActivity.ADMOB_BANNER_AD);
        assertEquals(row.getString("admob_nativeid"), HDVdo_ConstActivity.ADMOB_NATIVE_AD);
        assertEquals(row.getString("moreapps"), HDVdo_ConstActivity.MOREAPPS);
        assertEquals(row.getString("privacypolicy"), HDVdo_ConstActivity.PRIVACY_POLICY);
        assertTrue(HDVdo_ConstActivity.ADMOB_FETCH_IDS);
        // False here shows the config answer, not the fallback timer, opened the start screen.
        assertFalse(splash.isTimerStarted);
        assertTrue(Launcher.opened(splash) instanceof HDVdo_Start_Activity);
    }

    @Test
    public void errorAnswerKeepsLocalDefaultsAndOpensStart() throws Exception {
        server = Launcher.serve(SHIPPED.getParent());
        System.setProperty("appconfig.url", url.replace("appconfig.php", "missing.php"));
        HDVdo_SplashScreen splash = Launcher.launch(true);
        HDVdo_MyXomiModel model = HDVdo_SplashScreen.xnsvideo_data.get(0);
        assertTrue(model.check_localad);
        assertEquals("", model.splashmode);
        assertEquals("", model.admob_interid);
        assertFalse(splash.isTimerStarted);
        assertTrue(Launcher.opened(splash) instanceof HDVdo_Start_Activity);
        shadowOf(splash).clearNextStartedActivities();
        // After the error path has opened the start screen, waiting and idling must start nothing
        // more.
        Thread.sleep(7500);
        shadowOf(splash.getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void timerOpensStartWhenServerIsDown() throws Exception {
        // No server is started, so nothing listens on the configured port; the request fails and
        // only the timer can open the start screen.
        HDVdo_SplashScreen splash = Launcher.launch(true);
        assertTrue(HDVdo_SplashScreen.xnsvideo_data.isEmpty());
        assertTrue(splash.isTimerStarted);
        assertTrue(Launcher.opened(splash) instanceof HDVdo_Start_Activity);
    }

    // Runs the app on the splashmode given and checks that its splash path, not the timer, opened the start screen,
    // no sooner than minClock ms of the app's clock.
    private HDVdo_SplashScreen runSplash(String splashmode, long minClock) throws Exception {
        serve(splashmode);
        // Under Robolectric this reads the looper's simulated clock, which Launcher advances by
        // 100 ms per loop. minClock therefore counts simulated time; for example, 2000 ms means at
        // least 20 loops.
        long start = SystemClock.uptimeMillis();
        HDVdo_SplashScreen splash = Launcher.launch(true);
        assertTrue(SystemClock.uptimeMillis() - start >= minClock);
        assertFalse(splash.isTimerStarted);
        assertTrue(Launcher.opened(splash) instanceof HDVdo_Start_Activity);
        return splash;
    }

    @Test
    public void fbSplashShowsLoadingDialogThenStart() throws Exception {
        runSplash("fb", 2000);
        // The first child of the dialog's content view must show the loading_ad string, and the
        // dialog must be closed by the time the start screen opens.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertEquals(loading.getContext().getString(R.string.loading_ad),
                ((TextView) ((ViewGroup) loading.findViewById(android.R.id.content)).getChildAt(0)).getText());
        assertFalse(loading.isShowing());
    }

    @Test
    public void appnextSplashShowsShowingAdForThreeSecondsThenStart() throws Exception {
        HDVdo_SplashScreen splash = runSplash("appnext", 3000);
        // The showingAd view must be hidden again after the appnext path ends.
        assertEquals(View.GONE, splash.findViewById(R.id.showingAd).getVisibility());
    }

    @Test
    public void admobSplashFailsToLoadThenStart() throws Exception {
        // Launcher stops at 70000 ms of clock, so the admob path must finish between 60 and 70 s.
        // That is 600 to 700 loops, each sleeping 20 ms of real time, or about 12 to 14 s.
        runSplash("admob", 60000);
    }
}
