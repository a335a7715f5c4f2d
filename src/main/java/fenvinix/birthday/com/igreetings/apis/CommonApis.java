/*
 * Sends three asynchronous requests to the greetings server through Retrofit: token generation,
 * the full occasion list, and the list for one occasion. Each method builds a client from
 * ApiClient with the caller's context, creates ApiService, passes the caller's map of RequestBody
 * parts unchanged, and enqueues the call, so the method returns before any reply arrives. A reply
 * with a body goes to the supplied callback interface, and failures are only logged. The two
 * occasion methods show a CustomProgress dialog before the request and hide it in both callbacks,
 * while the token method shows none.
 */
package fenvinix.birthday.com.igreetings.apis;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Map;

import fenvinix.birthday.com.igreetings.interfaces.GenerateTokenInterface;
import fenvinix.birthday.com.igreetings.interfaces.OccasionsInterface;
import fenvinix.birthday.com.igreetings.responses.AllOccasionsResponse;
import fenvinix.birthday.com.igreetings.responses.GenerateTokenResponse;
import fenvinix.birthday.com.igreetings.responses.ParticularOccasionResponse;
import fenvinix.birthday.com.igreetings.retrofit.ApiClient;
import fenvinix.birthday.com.igreetings.retrofit.ApiService;
import fenvinix.birthday.com.igreetings.utils.CustomProgress;
import fenvinix.birthday.com.igreetings.utils.Utility;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CommonApis {

    private static final String TAG = "CommonApis";

    /**
     * If ApiClient.getClient returns null, no request is made and generateTokenInterface is never
     * called, so a caller cannot count on a reply arriving.
     */
    public void generateTokenApi(Context mContext, final GenerateTokenInterface generateTokenInterface, Map<String, RequestBody> map) {
        Retrofit mRetrofit = ApiClient.getClient(mContext);

        // prepare the call
        if (mRetrofit != null) {
            ApiService mApiService = mRetrofit.create(ApiService.class);
            Call<GenerateTokenResponse> userExistsCall = mApiService.generateToken(map);
            userExistsCall.enqueue(new Callback<GenerateTokenResponse>() {
                @Override
                public void onResponse(@NonNull Call<GenerateTokenResponse> call, @NonNull Response<GenerateTokenResponse> response) {
                    Utility.debug(1, TAG, "Calling api successfully");
                    // onResponse runs for any HTTP status, and Retrofit leaves body() null for
                    // non-2xx replies, so those replies end here without a callback.
                    if (response.body() != null)
                        generateTokenInterface.onSuccessGenerateToken(response.body());
                }

                @Override
                public void onFailure(@NonNull Call<GenerateTokenResponse> call, @NonNull Throwable t) {
                    // The caller is not told about network or parse failures; only the log records
                    // them.
                    Utility.debug(1, TAG, "Calling api failed" + t.getMessage());
                }
            });
        }
    }

    public void getAllOccasionsApi(Context mContext, Map<String, RequestBody> map, final OccasionsInterface occasionsInterface) {
        // Shown first so it covers the whole request; each callback below hides it again.
        CustomProgress.showProgressDialog(mContext, "", CustomProgress.blue);

        Retrofit mRetrofit = ApiClient.getClient(mContext);

        // prepare the call
        if (mRetrofit != null) {
            ApiService mApiService = mRetrofit.create(ApiService.class);
            Call<AllOccasionsResponse> allOccasionsResponseCall = mApiService.getAllOccasions(map);
            allOccasionsResponseCall.enqueue(new Callback<AllOccasionsResponse>() {
                @Override
                public void onResponse(@NonNull Call<AllOccasionsResponse> call, @NonNull Response<AllOccasionsResponse> response) {
                    // Hidden before the body check so the dialog closes even when the reply has no
                    // body.
                    CustomProgress.hideProgressDialog(mContext);
                    Utility.debug(1, TAG, "Calling api successfully");
                    if (response.body() != null)
                        occasionsInterface.onSuccessAllOccasions(response.body());
                }

                @Override
                public void onFailure(@NonNull Call<AllOccasionsResponse> call, @NonNull Throwable t) {
                    Utility.debug(1, TAG, "Calling api failed" + t.getMessage());
                    CustomProgress.hideProgressDialog(mContext);
                }
            });
        }
    }

    public void getListOfParticularOccasionsApi(Context mContext, Map<String, RequestBody> map, final OccasionsInterface occasionsInterface) {
        CustomProgress.showProgressDialog(mContext, "", CustomProgress.blue);

        Retrofit mRetrofit = ApiClient.getClient(mContext);

        // prepare the call
        if (mRetrofit != null) {
            ApiService mApiService = mRetrofit.create(ApiService.class);
            Call<ParticularOccasionResponse> particularOccasionResponseCall = mApiService.getListOfParticularOccasions(map);
            particularOccasionResponseCall.enqueue(new Callback<ParticularOccasionResponse>() {
                @Override
                public void onResponse(@NonNull Call<ParticularOccasionResponse> call, @NonNull Response<ParticularOccasionResponse> response) {
                    Utility.debug(1, TAG, "Calling api successfully");
                    CustomProgress.hideProgressDialog(mContext);
                    // Short-circuit order matters here: body is checked before getStatus(), and
                    // getData() before size(), so a missing part stops the test instead of
                    // throwing. A reply with status false, or with an empty list of size 0, gives
                    // no callback.
                    if (response.body() != null &&
                            response.body().getStatus() &&
                            response.body().getData() != null &&
                            response.body().getData().size() > 0) {
                        occasionsInterface.onSuccessParticularOccasion(response.body().getData());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ParticularOccasionResponse> call, @NonNull Throwable t) {
                    Utility.debug(1, TAG, "Calling api failed" + t.getMessage());
                    CustomProgress.hideProgressDialog(mContext);
                }
            });
        }
    }

}
