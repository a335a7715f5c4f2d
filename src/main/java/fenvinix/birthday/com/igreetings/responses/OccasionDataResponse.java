package fenvinix.birthday.com.igreetings.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One occasion, filled by Gson. "images" is only sent for default occasions; "cover_image" is
 * missing when the occasion has no images.
 */
public class OccasionDataResponse {
    @SerializedName("occasion_id")
    @Expose
    private String occasionId;
    @SerializedName("occasion_name")
    @Expose
    private String occasionName;
    @SerializedName("images_count")
    @Expose
    private Integer imagesCount;
    @SerializedName("cover_image")
    @Expose
    private String coverImage;
    @SerializedName("images")
    @Expose
    private List<OccasionsImageListResponse> images = null;

    public String getOccasionId() {
        return occasionId;
    }

    public String getOccasionName() {
        return occasionName;
    }

    public Integer getImagesCount() {
        return imagesCount;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public List<OccasionsImageListResponse> getImages() {
        return images;
    }

}
