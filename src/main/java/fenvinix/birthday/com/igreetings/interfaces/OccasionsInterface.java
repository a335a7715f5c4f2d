/*
 * Callback interface with two success hooks: one receives the whole all-occasions response, the
 * other receives the image list for a single occasion.
 */
package fenvinix.birthday.com.igreetings.interfaces;

import java.util.List;

import fenvinix.birthday.com.igreetings.responses.AllOccasionsResponse;
import fenvinix.birthday.com.igreetings.responses.OccasionsImageListResponse;

public interface OccasionsInterface {

    void onSuccessAllOccasions(AllOccasionsResponse response);

    /**
     * Takes the list of image entries directly, not a wrapping response object.
     */
    void onSuccessParticularOccasion(List<OccasionsImageListResponse> occasionsImageListResponses);
}
