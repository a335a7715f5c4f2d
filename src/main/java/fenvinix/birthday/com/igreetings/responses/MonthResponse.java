/*
 * Gson-mapped holder that pairs a month string, read from the JSON key "month", with its list of
 * occasion entries, read from "occasion_data".
 */
package fenvinix.birthday.com.igreetings.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MonthResponse {
    @SerializedName("month")
    @Expose
    private String month;
    @SerializedName("occasion_data")
    @Expose
    private List<OccasionDataResponse> occasionData = null;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public List<OccasionDataResponse> getOccasionData() {
        return occasionData;
    }

    public void setOccasionData(List<OccasionDataResponse> occasionData) {
        this.occasionData = occasionData;
    }

}
