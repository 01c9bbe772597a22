package com.fenvonix.notificationappmaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import java.net.URI;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

// The app's start (README): mvn -B -q test -Dtest=Launcher. It starts the config server stand-in on the address that
// appconfig.url names, launches the app from its launcher activity, allows the storage permissions when they are asked
// for, runs the main looper and its clock until the app leaves the splash or 70 s of that clock pass, and prints the
// splashmode received and the screen that the app ended on. The tests run the app through it too.
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        HttpServer server = serve(Path.of("stubs/appconfig"));
        try {
            HDVdo_SplashScreen splash = launch(true);
            Activity next = opened(splash);
            System.out.println("splashmode received: "
                    + (HDVdo_SplashScreen.xnsvideo_data.isEmpty() ? "none" : HDVdo_SplashScreen.xnsvideo_data.get(0).splashmode)
                    + "\nended on: " + (next == null ? splash : next).getClass().getSimpleName());
        } finally {
            server.stop(0);
        }
    }

    static HttpServer serve(Path dataDir) throws Exception {
        return ConfigServer.start(URI.create(System.getProperty("appconfig.url")).getPort(), dataDir);
    }

    static HDVdo_SplashScreen launch(boolean allow) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        HDVdo_SplashScreen splash = (HDVdo_SplashScreen) Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        if (asked != null) {
            int answer = allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            if (allow) {
                shadowOf(splash.getApplication()).grantPermissions(asked.requestedPermissions);
            }
            splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{answer, answer});
        }
        for (int clock = 0; clock < 70000 && !splash.isFinishing(); clock += 100) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return splash;
    }

    // The screen that the app started, opened as the manifest declares it; null when it started none.
    static Activity opened(Activity splash) throws Exception {
        Intent intent = shadowOf(splash).peekNextStartedActivity();
        ResolveInfo screen = intent == null ? null : splash.getPackageManager().resolveActivity(intent, 0);
        return screen == null ? null : Robolectric.buildActivity(
                Class.forName(screen.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
    }
}
