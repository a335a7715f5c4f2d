package fenvinix.birthday.com.igreetings.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One card image of an occasion, filled by Gson. Serializable so it can travel in an Intent
 * extra ("image_data").
 */
public class OccasionsImageListResponse implements Serializable {
    @SerializedName("image_id")
    @Expose
    private Integer imageId;
    @SerializedName("image_title")
    @Expose
    private String imageTitle;
    @SerializedName("image")
    @Expose
    private String image;

    public Integer getImageId() {
        return imageId;
    }

    public String getImageTitle() {
        return imageTitle;
    }

    public String getImage() {
        return image;
    }

}
