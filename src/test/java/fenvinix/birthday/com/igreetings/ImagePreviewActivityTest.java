/*
 * Robolectric tests of the card editor, using native graphics so bitmaps, drawables and typefaces
 * behave like real ones. Each test opens the editor on one card image and then drives it through
 * clicks, dialogs and activity results. The tests cover: button art; text colour and font; gallery
 * and camera pictures with and without cropping; undo, redo and clear; saving; and sharing. The
 * looper is idled after clicks that post work. Permissions are granted only in the tests that need
 * them, so the other tests run with none.
 */
package fenvinix.birthday.com.igreetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import fenvinix.birthday.com.igreetings.activities.ImagePreviewActivity;
import fenvinix.birthday.com.igreetings.fragments.TextEditorDialogFragment;
import fenvinix.birthday.com.igreetings.responses.OccasionsImageListResponse;
import fenvinix.birthday.com.igreetings.utils.Utility;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePreviewActivityTest {
    private ImagePreviewActivity editor;
    private ViewGroup card;

    @Before
    public void openEditor() throws Exception {
        TestSupport.deviceOnline();
        // The image address is the test base URL with "api/" replaced by the image path. This
        // needs the igreetings.base_url property to be set, or replace runs on null.
        String json = "{\"image_id\":8,\"image_title\":\"Cake\",\"image\":\"" + System.getProperty("igreetings.base_url").replace("api/", "images/birthday_2.png") + "\"}";
        // The card is passed as a Gson-parsed OccasionsImageListResponse under "image_data", which
        // works because that class is Serializable.
        Intent intent = new Intent().putExtra("image_data", new Gson().fromJson(json, OccasionsImageListResponse.class)).putExtra("occasion_name", "Birthday");
        editor = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        // photo_editor_view is the card; the tests count and inspect its children to see what was
        // added.
        card = editor.findViewById(R.id.photo_editor_view);
    }

    private TextView addText(String text) {
        editor.findViewById(R.id.rl_add_text).performClick();
        // Idling lets the dialog fragment's transaction commit, so findFragmentByTag can find it.
        shadowOf(Looper.getMainLooper()).idle();
        // After the text is typed, done hands it on and dismisses the dialog.
        DialogFragment dialog = (DialogFragment) editor.getSupportFragmentManager().findFragmentByTag(TextEditorDialogFragment.TAG);
        ((EditText) dialog.getView().findViewById(R.id.add_text_edit_text)).setText(text);
        dialog.getView().findViewById(R.id.add_text_done_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The new text view is expected to be the card's last child.
        return (TextView) card.getChildAt(card.getChildCount() - 1);
    }

    private static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void pick(int listId, int position) {
        // Idling first lets the list lay out its rows, so getChildAt(position) returns a view.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = editor.findViewById(listId);
        list.getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachPictureButtonShowsItsOwnUntintedArt() {
        // There are thirteen image buttons.
        int[] buttons = {R.id.img_back_arrow, R.id.img_search, R.id.img_undo, R.id.img_redo, R.id.img_delete, R.id.img_tick, R.id.img_color_tick,
                R.id.img_font_tick, R.id.img_color_cross, R.id.img_font_cross, R.id.img_add_text, R.id.img_gallery, R.id.img_camera};
        Set<Bitmap> art = new HashSet<>();
        for (int id : buttons) {
            ImageView button = editor.findViewById(id);
            // Each button must carry no tint list.
            assertNull(button.getImageTintList());
            // The HashSet.add fails if a button hands back a bitmap already added, so no two
            // buttons may share art.
            assertTrue(art.add(((BitmapDrawable) button.getDrawable()).getBitmap()));
        }
    }

    @Test
    public void textTakesTheChosenColourAndFontAndIsRestyledByTheNextChoice() {
        editor.findViewById(R.id.rl_color_selector).performClick();
        // Position 3 in Utility.setColors is "#D32F2F", the colour the text is later expected to
        // have.
        pick(R.id.rv_recycler_view_color, 3);
        RecyclerView swatches = editor.findViewById(R.id.rv_recycler_view_color);
        for (int i = 0; i < swatches.getChildCount(); i++) {
            // Each swatch's fill must match the colour code at the same index of
            // Utility.setColors.
            int colour = Color.parseColor(Utility.setColors(editor).get(i).getColorCode());
            assertEquals(colour, ((GradientDrawable) swatches.getChildAt(i).getBackground()).getColor().getDefaultColor());
        }
        TextView text = addText("Happy birthday");
        assertEquals("Happy birthday", text.getText().toString());
        // Text added after picking a colour takes that colour. A visible undo button shows the
        // addition was recorded.
        assertEquals(Color.parseColor("#D32F2F"), text.getCurrentTextColor());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.img_undo).getVisibility());

        editor.findViewById(R.id.rl_font_selector).performClick();
        // Font position 2 is "Mono" in Utility.setFonts. assertSame needs the text to use the same
        // Typeface object as tv_font.
        pick(R.id.rv_recycler_view_font, 2);
        assertSame(((TextView) editor.findViewById(R.id.tv_font)).getTypeface(), text.getTypeface());
        assertEquals("Mono", ((TextView) editor.findViewById(R.id.tv_font)).getText().toString());
        // The colour list is picked again without reopening its selector. Position 6 is "#388E3C",
        // which recolours both the existing text and the selector background while leaving the
        // text itself unchanged.
        pick(R.id.rv_recycler_view_color, 6);
        assertEquals(Color.parseColor("#388E3C"), text.getCurrentTextColor());
        assertEquals(Color.parseColor("#388E3C"), ((GradientDrawable) editor.findViewById(R.id.rl_color_selector).getBackground()).getColor().getDefaultColor());
        assertEquals("Happy birthday", text.getText().toString());
    }

    @Test
    public void galleryPictureCroppedForACircleIsAdded() throws Exception {
        File picture = new File(editor.getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // The picture is 60 by 40, so a square crop must come out 40 by 40, the shorter side.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        editor.findViewById(R.id.img_gallery).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(editor).getNextStartedActivityForResult();
        // The gallery pick is expected to be started with request code 454.
        assertEquals(454, gallery.requestCode);
        shadowOf(editor).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Choosing item 1 of the dialog that appears after the pick must start the cropper with
        // the picked file as its data.
        Intent crop = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Uri.fromFile(picture), crop.getData());
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).create().get();
        // Creating CropImageActivity alone must yield a result, with no user step.
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        Bitmap square = BitmapFactory.decodeFile(shadowOf(cropper).getResultIntent().getData().getPath());
        assertEquals(40, square.getWidth());
        assertEquals(40, square.getHeight());
        shadowOf(editor).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());

        // The picture becomes the card's second child, and the delete button becomes visible.
        assertTrue(((ImageView) card.getChildAt(1)).getDrawable() instanceof BitmapDrawable);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.img_delete).getVisibility());
    }

    @Test
    public void cameraNeedsItsPermissionsAndItsPhotoCanGoUncropped() {
        editor.findViewById(R.id.img_camera).performClick();
        // Without camera and storage permissions, clicking the camera button starts nothing.
        assertNull(shadowOf(editor).getNextStartedActivityForResult());

        grantPermissions();
        editor.findViewById(R.id.img_camera).performClick();
        Intent camera = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera result carries a 30 by 20 bitmap in the "data" extra.
        shadowOf(editor).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888)));

        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        // Item 2 of the dialog adds the photo directly: no cropper is started, and the picture
        // appears at child 1.
        assertNull(shadowOf(editor).getNextStartedActivityForResult());
        assertTrue(((ImageView) card.getChildAt(1)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void undoRedoAndClearAll() {
        // The card starts with one child, so two texts give 3 children. Undo leaves 2, and redo
        // restores 3 with "two" back at index 2.
        addText("one");
        addText("two");
        editor.findViewById(R.id.img_undo).performClick();
        assertEquals(2, card.getChildCount());
        editor.findViewById(R.id.img_redo).performClick();
        assertEquals(3, card.getChildCount());
        assertEquals("two", ((TextView) card.getChildAt(2)).getText().toString());
        editor.findViewById(R.id.img_delete).performClick();
        // Delete clears every added child and leaves the one the card started with.
        assertEquals(1, card.getChildCount());
    }

    private File[] saved() {
        // listFiles gives null while the app_name folder does not exist, which is how the tests
        // detect that nothing was saved.
        return new File(Environment.getExternalStorageDirectory(), editor.getString(R.string.app_name)).listFiles();
    }

    @Test
    public void saveWritesAPngOnceStorageIsGranted() {
        addText("Saved");
        editor.findViewById(R.id.navigation_save).performClick();
        // Without storage permission, save writes nothing, not even the folder, and shows no
        // toast.
        assertNull(saved());
        assertNull(ShadowToast.getTextOfLatestToast());

        grantPermissions();
        editor.findViewById(R.id.navigation_save).performClick();
        assertEquals(1, saved().length);
        assertTrue(saved()[0].getName().endsWith(".png"));
        assertTrue(saved()[0].length() > 0);
        assertEquals(editor.getString(R.string.image_saved_successfully), ShadowToast.getTextOfLatestToast());
        // The gallery insert must target the external images table, and saving must leave the
        // card's two children in place.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(editor.getContentResolver()).getInsertStatements().get(0).getUri());
        assertEquals(2, card.getChildCount());
    }

    @Test
    public void saveOfACardNotLaidOutShowsTheFailureToast() {
        grantPermissions();
        // A zero-size layout gives the card no area to draw, so save must show the failure toast
        // instead of writing a file.
        card.layout(0, 0, 0, 0);
        editor.findViewById(R.id.navigation_save).performClick();
        assertEquals(editor.getString(R.string.failed_to_save_image), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersThePngThroughTheFileProvider() {
        grantPermissions();
        editor.findViewById(R.id.navigation_share).performClick();
        // Share must open a chooser that wraps a send intent.
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The stream must be a content Uri under the app's provider authority and end in .png.
        assertEquals("fenvinix.birthday.com.igreetings.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith(".png"));
    }
}
