package fenvinix.birthday.com.igreetings.retrofit;

import android.content.Context;

import androidx.core.content.ContextCompat;

import fenvinix.birthday.com.igreetings.constants.AppConstant;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for ApiService. The system property "igreetings.base_url" points the
 * app at another server (e.g. a local stand-in); AppConstant.BASE_URL is the default.
 */
public class ApiClient {

    /**
     * A new client per call. Callbacks are delivered on the main thread of the given context.
     */
    public static Retrofit getClient(Context context) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("igreetings.base_url", AppConstant.BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .build();
    }
}
