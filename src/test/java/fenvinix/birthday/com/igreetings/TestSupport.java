package fenvinix.birthday.com.igreetings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import org.robolectric.Robolectric;

import fenvinix.birthday.com.igreetings.activities.SplashActivity;
import fenvinix.birthday.com.igreetings.applicationsAndSharedPref.AppSharedPreferences;
import greetings.GreetingsServer;

/**
 * What the tests share: the greetings server stand-in (one per test run, the app pointed at it),
 * a device with Play services and an id, and waiting for the app's replies.
 */
public class TestSupport {
    private static String baseUrl;

    /** Points the app's ApiClient at the server given by -Digreetings.base_url, else starts one once. */
    public static void deviceOnline() throws IOException {
        if (baseUrl == null) {
            baseUrl = System.getProperty("igreetings.base_url");
        }
        if (baseUrl == null) {
            baseUrl = "http://127.0.0.1:" + GreetingsServer.start(0, new File("stubs/server/data")).getAddress().getPort() + "/igreetings/api/";
        }
        System.setProperty("igreetings.base_url", baseUrl);
        Context context = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "test-device");
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        shadowOf(context.getPackageManager()).installPackage(playServices);
    }

    /** Launches the app as a returning user: Splash gets and stores a token and opens Home. */
    public static Intent signIn() throws Exception {
        deviceOnline();
        new AppSharedPreferences(RuntimeEnvironment.getApplication(), null).putBooleanValue("is_login", true);
        return nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    /** Lets the main looper run, in steps of 100 ms of its clock, until done says so or 10 s pass. */
    public static boolean idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) return true;
            Thread.sleep(100);
        }
        return false;
    }

    /** The next activity that activity starts, waiting for it as idleUntil does; null if none. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        final Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
