package fenvinix.birthday.com.igreetings.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.fabric.sdk.android.Fabric;

import java.util.HashMap;
import java.util.Map;

import fenvinix.birthday.com.igreetings.R;
import fenvinix.birthday.com.igreetings.apis.CommonApis;
import fenvinix.birthday.com.igreetings.applicationsAndSharedPref.AppSharedPreferences;
import fenvinix.birthday.com.igreetings.interfaces.GenerateTokenInterface;
import fenvinix.birthday.com.igreetings.responses.GenerateTokenResponse;
import fenvinix.birthday.com.igreetings.utils.Utility;

import okhttp3.RequestBody;

/**
 * Launch screen. It checks Play services, requests a token for this device, and moves on only when
 * the token call succeeds and about three seconds have passed.
 */
public class SplashActivity extends AppCompatActivity implements GenerateTokenInterface {

    private AppSharedPreferences mSharedPreferences;
    /**
     * Seconds left to show the splash. The timer counts it down from 3 and sets it to 0 when it
     * finishes.
     */
    private int splashSecond = 3;
    private boolean isLogin;
    private Intent intent;
    private static final String TAG = "SplashActivity";

    //firebase analytics
    private FirebaseAnalytics mFirebaseAnalytics;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utility.hideStatusBar(this); // hide the status bar either it is in full screen or not
        setContentView(R.layout.activity_splash);
        initClasses(); // initialize the classes
        initView(); // initialize the views
    }

    // initialize the classes
    private void initClasses() {
        mSharedPreferences = new AppSharedPreferences(this, null);
        // Read once at startup. It decides between MainActivity and GetStartedActivity in
        // goToNextScreen.
        isLogin = mSharedPreferences.getBooleanValue("is_login", false);
    }

    private void initView() {
        Fabric.with(this, new Crashlytics()); // initialize crash reporting
        //initialize
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Without Play services nothing else runs. The token request only starts after a
        // successful check here, or after the user resolves the problem through the dialog.
        if (checkPlayServices()) { // check whether play service is available in mobile or not
            playServieAvaiable();
        }
    }


    // When play service is available.
    private void playServieAvaiable(){
        CommonApis commonApis = new CommonApis(); // initialize the class
        // With no connection only a toast is shown and the screen stays on the splash. No token
        // request and no timer are started.
        if (Utility.isInternetAvailable(this)) {
            // get the token from the server
            Map<String, RequestBody> params = new HashMap<>();
            params.put("device_id", Utility.createPartFromString(Utility.getDeviceId(this)));
            commonApis.generateTokenApi(this, this, params);
            // Started after the request is sent, so the wait and the network call overlap.
            // Whichever finishes last decides when the next screen opens.
            splashCountDownTimer(); // to hold the screen for time constraint

        } else {
            Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    // To detect onActivityResult callback when user update the  play service .. so that after updation we callback the app and start executing the code.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // 45 matches the request code given to getErrorDialog in checkPlayServices. A successful
        // resolution there restarts the token flow.
        if (resultCode == RESULT_OK && requestCode == 45) {
            playServieAvaiable();
        }
    }



    // check if play service is availbale or not
    private boolean checkPlayServices() {

        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int result = googleApiAvailability.isGooglePlayServicesAvailable(this);

        if (result != ConnectionResult.SUCCESS) {
            // A resolvable problem shows the system dialog and keeps the activity open for
            // onActivityResult. Any other problem closes the app's splash with a toast.
            if (googleApiAvailability.isUserResolvableError(result)) {
                googleApiAvailability.getErrorDialog(this, result,
                        45).show();
            } else {
                Toast.makeText(this, getResources().getString(R.string.you_need_to_update_google_play_service), Toast.LENGTH_LONG).show();
                finish();

            }
            return false;
        }
        return true;
    }


    private void splashCountDownTimer() {
        // Runs for 3000 ms and ticks every 1000 ms, matching the initial value of splashSecond.
        new CountDownTimer(3000, 1000) {

            public void onTick(long millisUntilFinished) {
                splashSecond--;
                Utility.debug(1, TAG, "Splash second : " + splashSecond);
            }

            public void onFinish() {
                splashSecond = 0;
                Utility.debug(1, TAG, "Splash second finish");
            }
        }.start();
    }

    // hold the splash screen for some second
    private void holdScreen(final boolean isCall) {
        Thread splashTread = new Thread() {
            @Override
            public void run() {
                try {
                    // Converts the seconds still left into milliseconds. For example, 2 seconds
                    // left gives a 2000 ms sleep, so the total wait stays about three seconds.
                    sleep(splashSecond * 1000L);
                    // The next screen is opened on the main thread, not on this one.
                    if (isCall) runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            goToNextScreen(); // call for next screen
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        splashTread.start();
    }

    // intent the screen into the next activity from splash activity
    private void goToNextScreen() {
        if (isLogin) {
            Utility.debug(1, TAG, "Calling main activity");
            intent = new Intent(this, MainActivity.class);
        } else {
            Utility.debug(1, TAG, "Calling main get start");
            intent = new Intent(this, GetStartedActivity.class);
        }
        finish();
        startActivity(intent);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }


    @Override
    public void onSuccessGenerateToken(@NonNull GenerateTokenResponse response) {
        // getStatus() is a boxed Boolean, so it is null-checked first. A false or null status
        // leaves the user on the splash.
        if (response.getStatus() != null && response.getStatus()) {
            // Stored before leaving the splash so the next screens have the token.
            mSharedPreferences.putStringValue("csrf_token", response.getData());
            // 0 means the timer already finished, so there is no further wait. Otherwise only the
            // remaining seconds are waited out.
            if (splashSecond == 0) {
                goToNextScreen(); // call the intent
            } else {
                holdScreen(true); // hold the screen
            }
        }
    }


    //on resume for screen open analytics
    @Override
    protected void onResume() {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen(this, getResources().getString(R.string.splash_screen), TAG);
    }
}
