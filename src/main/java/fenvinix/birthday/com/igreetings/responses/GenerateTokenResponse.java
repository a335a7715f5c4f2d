package fenvinix.birthday.com.igreetings.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the token request, filled by Gson: "status" and the token in "data".
 */
public class GenerateTokenResponse {
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("data")
    @Expose
    private String data;

    public Boolean getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }

}
