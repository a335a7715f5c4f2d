/*
 * Launches SplashActivity and checks where it routes. A first launch stores a token and opens
 * GetStartedActivity, and a stored is_login flag opens MainActivity instead. With no network it
 * shows a toast and stays; with Play services missing it shows an alert and starts nothing.
 */
package fenvinix.birthday.com.igreetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import fenvinix.birthday.com.igreetings.activities.GetStartedActivity;
import fenvinix.birthday.com.igreetings.activities.MainActivity;
import fenvinix.birthday.com.igreetings.activities.SplashActivity;
import fenvinix.birthday.com.igreetings.applicationsAndSharedPref.AppSharedPreferences;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        // Each test starts online, with a device id and the Play services package installed; some
        // tests then remove one of these conditions.
        TestSupport.deviceOnline();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void firstLaunchStoresTokenAndOpensGetStarted() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = TestSupport.nextStarted(splash);
        assertEquals(GetStartedActivity.class.getName(), next.getComponent().getClassName());
        // The empty default means an empty result would show that no token was stored.
        assertFalse(new AppSharedPreferences(context, null).getStringValue("csrf_token", "").isEmpty());
    }

    @Test
    public void launchAfterLanguageChoiceOpensHome() throws Exception {
        // Set before the launch so the splash sees the flag on this start.
        new AppSharedPreferences(context, null).putBooleanValue("is_login", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), TestSupport.nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void offlineShowsToastAndStays() throws Exception {
        // Clearing the active network makes the connectivity check fail before the splash is
        // built.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(context.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
        // Advances the looper clock four seconds, so any delayed launch would already have run
        // before the test checks that none did.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void withoutPlayServicesShowsItsDialog() throws Exception {
        // With the package removed, GoogleApiAvailability reports SERVICE_MISSING, which it treats
        // as user-resolvable, so its error dialog appears instead of a launch.
        shadowOf(context.getPackageManager()).removePackage("com.google.android.gms");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
