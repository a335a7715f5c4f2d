/*
 * Retrofit interface that declares three multipart POST endpoints. Each takes its form fields as a
 * map from part name to RequestBody and returns a Call typed to that endpoint's response. The
 * relative paths resolve against the base URL of the Retrofit instance that builds this service.
 */
package fenvinix.birthday.com.igreetings.retrofit;

import java.util.Map;

import fenvinix.birthday.com.igreetings.responses.AllOccasionsResponse;
import fenvinix.birthday.com.igreetings.responses.GenerateTokenResponse;
import fenvinix.birthday.com.igreetings.responses.ParticularOccasionResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface ApiService {

    @Multipart
    @POST("generate-token")
    Call<GenerateTokenResponse> generateToken(@PartMap Map<String, RequestBody> params);

    @Multipart
    @POST("get-all-occasions")
    Call<AllOccasionsResponse> getAllOccasions(@PartMap() Map<String, RequestBody> partMap);

    @Multipart
    @POST("view-occasion-images")
    Call<ParticularOccasionResponse> getListOfParticularOccasions(@PartMap Map<String, RequestBody> params);

}
