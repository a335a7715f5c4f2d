package fenvinix.birthday.com.igreetings.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the image list request for one occasion, filled by Gson: "status" and the images in
 * "data".
 */
public class ParticularOccasionResponse {
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("data")
    @Expose
    private List<OccasionsImageListResponse> data = null;

    public Boolean getStatus() {
        return status;
    }

    public List<OccasionsImageListResponse> getData() {
        return data;
    }

}
