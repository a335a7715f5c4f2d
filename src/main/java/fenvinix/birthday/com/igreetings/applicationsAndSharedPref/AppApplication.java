package fenvinix.birthday.com.igreetings.applicationsAndSharedPref;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;
import androidx.multidex.MultiDex;

/**
 * Application subclass for the app. It enables MultiDex and offers keyboard helpers that take the
 * activity as an argument.
 */
public class AppApplication extends Application {

    /*reference of Application class as singleton*/
    private static AppApplication mAppInstance;

    /*reference of shared preferences object*/
    private static SharedPreferences sPreference;

    /**
     * To maintain an object reference of this class, a object of this class
     * is returned and if it's null then a new object of this class is created
     * and return, and else case automatically returns the object of this class
     *
     * @param mContext pass the instance of app
     * @return object of this class
     */
    public static AppApplication getApplicationInstance(Context mContext) {
        // mAppInstance is only ever set here, so the returned object is one made with new, not the
        // Application the system created. Use it only for methods that work from their arguments
        // rather than from its own context.
        if (mAppInstance == null) {
            mAppInstance = new AppApplication();
        }
        return mAppInstance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing MultiDex in attachBaseContext makes classes in secondary dex files loadable
        // before onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        initApp();
    }

    /*initialize app related variables or object here*/
    private void initApp() {
    }

    public void hideKeyboardByFromView(View view, FragmentActivity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    public void hideKeyboardMain(FragmentActivity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        try {
            // Hides only while an editor accepts text. HIDE_NOT_ALWAYS leaves in place a keyboard
            // the user opened explicitly.
            if (imm.isAcceptingText()) {
                imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }

        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
}
