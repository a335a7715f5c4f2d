/*
 * Drives ImagesActivity against the test server after each setup signs in through the splash
 * screen. One test follows a grid tap into ImagePreviewActivity and waits for the chosen picture
 * to load. The other stores a token the server never issued and checks that the grid stays empty
 * while the activity keeps running.
 */
package fenvinix.birthday.com.igreetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fenvinix.birthday.com.igreetings.activities.ImagePreviewActivity;
import fenvinix.birthday.com.igreetings.activities.ImagesActivity;
import fenvinix.birthday.com.igreetings.applicationsAndSharedPref.AppSharedPreferences;
import fenvinix.birthday.com.igreetings.responses.OccasionsImageListResponse;
import fenvinix.birthday.com.igreetings.utils.CustomProgress;

@RunWith(RobolectricTestRunner.class)
public class ImagesActivityTest {
    private Intent valentines;

    @Before
    public void signIn() throws Exception {
        TestSupport.signIn();
        // Both tests open the same occasion through these two extras; the title assertion shows
        // the heading comes from occasion_name.
        valentines = new Intent().putExtra("occasion_id", "3").putExtra("occasion_name", "Valentine's Day");
    }

    @Test
    public void gridShowsTheOccasionsImagesAndATapOpensTheEditorOnIt() throws Exception {
        ImagesActivity images = Robolectric.buildActivity(ImagesActivity.class, valentines).setup().get();
        RecyclerView grid = images.findViewById(R.id.rv_recycler_view);
        // Images arrive asynchronously, so the grid is polled for up to 10 s until all three cells
        // are laid out.
        assertTrue(TestSupport.idleUntil(() -> grid.getChildCount() == 3));
        assertEquals("Valentine's Day", ((TextView) images.findViewById(R.id.tv_title)).getText().toString());

        // Taps the second cell's img_view, so that view's click listener is the one under test; it
        // should carry the image titled Roses.
        grid.getChildAt(1).findViewById(R.id.img_view).performClick();
        Intent next = shadowOf(images).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), next.getComponent().getClassName());
        OccasionsImageListResponse image = (OccasionsImageListResponse) next.getSerializableExtra("image_data");
        assertEquals("Roses", image.getImageTitle());

        ImagePreviewActivity editor = Robolectric.buildActivity(ImagePreviewActivity.class, next).setup().get();
        ImageView card = (ImageView) ((ViewGroup) editor.findViewById(R.id.photo_editor_view)).getChildAt(0);
        // The editor loads the picture asynchronously, so the test waits until the photo editor
        // view's first child holds a drawable.
        assertTrue(TestSupport.idleUntil(() -> card.getDrawable() != null));
    }

    @Test
    public void tokenTheServerNeverIssuedLeavesTheGridEmpty() throws Exception {
        // Overwrites the token that signIn stored, so the image request carries a value the server
        // never issued.
        new AppSharedPreferences(RuntimeEnvironment.getApplication(), null).putStringValue("csrf_token", "forged");
        ImagesActivity images = Robolectric.buildActivity(ImagesActivity.class, valentines).setup().get();
        // Waiting for the progress dialog to close means the request has finished; without this,
        // the empty-grid check could pass only because no reply had arrived yet.
        assertTrue(TestSupport.idleUntil(() -> !CustomProgress.isProgressDialogShowing()));
        assertEquals(0, ((RecyclerView) images.findViewById(R.id.rv_recycler_view)).getAdapter().getItemCount());
        // The failed load must leave the user on the screen rather than finish the activity.
        assertFalse(images.isFinishing());
    }
}
