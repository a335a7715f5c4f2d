/*
 * Holds the app-wide constants: the preference file name, the server base address and endpoint
 * names, string keys, language codes and integer codes. All fields are public static final, so
 * every class that reads them sees the same values.
 */
package fenvinix.birthday.com.igreetings.constants;

public class AppConstant {
    /*Name of this application*/
    public static final String APP_NAME = "i_greetings";

    /**
     * Ends with a slash while the endpoint names below start without one, so joining BASE_URL and
     * GENERATE_TOKEN gives exactly one separator.
     */
    public static final String BASE_URL="http://greetings.example/igreetings/api/";
    public static final String GENERATE_TOKEN="generate-token";
    public static final String GET_ALL_OCCASIONS="get-all-occasions";
    public static final String VIEW_OCCASION_IMAGES="view-occasion-images";
    public static final String IMAGE_CATEGORY="image_category";
    public static final String LANG_CODE="lang_code";
    /**
     * Each language code is a distinct two-letter string, so comparing them with equals never
     * matches two languages at once.
     */
    public static final String ENGLISH_LANG_CODE="en";
    public static final String MARATHI_LANG_CODE="mr";
    public static final String HINDI_LANG_CODE="hn";
    public static final String GUJRATHI_LANG_CODE="gr";
    public static final String MARWARDI_LANG_CODE="md";
    public static final String OCCASION_ID="occasion_id";
    public static final String IMAGE_ID="image_id";
    public static final String MAIN_ACTIVITY="main_activity";
    public static final String TOKEN="csrf_token";
    public static final String IS_LOGIN="is_login";
    public static final String IMAGE_DATA="image_data";
    public static final String SHOP_NAME="shop_name";
    public static final String OCCASION_NAME="occasion_name";
    public static final String OCCASION_TITLE="occasion_title";
    public static final String IMAGE="image";
    public static final String SHOP_NAME_ID="shop_name_id";
    public static final String DEVICE_ID="device_id";
    public static final String SHARED_IMAGE_CATEGORY="shared_image_category";
    public static final String SAVED_IMAGE_CATEGORY="saved_image_category";
    public static final String SAVED_IMAGE_ID="saved_image_id";
    public static final String SHARED_IMAGE_ID="shared_image_id";

    public static final int CAMERA_REQUEST=655;
    public static final int SAVE_REQUEST=447;
    public static final int PICK_REQUEST=454;
    /**
     * SAVE through TOP_CORNER_ICONS run 1 to 4 with no gaps or repeats.
     */
    public static final int SAVE=1;
    public static final int SHARE=2;
    public static final int INSER_TEXT=3;
    public static final int TOP_CORNER_ICONS=4;
}
