package fenvinix.birthday.com.igreetings.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the occasions listing, filled by Gson: "status", the months in "data" and the default
 * occasions (with their images) in "default_data".
 */
public class AllOccasionsResponse {
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("data")
    @Expose
    private List<MonthResponse> data = null;
    @SerializedName("default_data")
    @Expose
    private List<OccasionDataResponse> defaultData = null;

    public Boolean getStatus() {
        return status;
    }

    public List<MonthResponse> getData() {
        return data;
    }

    public List<OccasionDataResponse> getDefaultData() {
        return defaultData;
    }

}
