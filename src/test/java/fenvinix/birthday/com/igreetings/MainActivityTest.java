/*
 * Exercises MainActivity, the home screen, after signing in through the splash screen against the
 * test server's data. Setup keeps two lists: occasions grouped by month, and default occasions. It
 * then waits until the first month's inner list shows more than one row, so each test starts from
 * a laid-out screen. Helpers reach nested lists through view holders, read texts and sum up the
 * next started activity as one comparable string. The tests cover list contents, rebinding
 * recycled rows, the progress dialog, offline launch, clicks into ImagesActivity or
 * ImagePreviewActivity, search by text and voice, and the shop tab.
 */
package fenvinix.birthday.com.igreetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import fenvinix.birthday.com.igreetings.activities.ImagePreviewActivity;
import fenvinix.birthday.com.igreetings.activities.ImagesActivity;
import fenvinix.birthday.com.igreetings.activities.MainActivity;
import fenvinix.birthday.com.igreetings.activities.WebViewActivity;
import fenvinix.birthday.com.igreetings.adapters.CoverMonthAdapter;
import fenvinix.birthday.com.igreetings.adapters.DefaultOccassionAdapter;
import fenvinix.birthday.com.igreetings.adapters.MonthAdapter;
import fenvinix.birthday.com.igreetings.responses.MonthResponse;
import fenvinix.birthday.com.igreetings.responses.OccasionDataResponse;
import fenvinix.birthday.com.igreetings.responses.OccasionsImageListResponse;
import fenvinix.birthday.com.igreetings.utils.CustomProgress;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity home;
    private RecyclerView months, defaults;

    @Before
    public void openHome() throws Exception {
        Intent intent = TestSupport.signIn();
        home = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        months = home.findViewById(R.id.rv_recycler_view);
        defaults = home.findViewById(R.id.rv_recycler_view_default);
        // Done once the inner lists of the first month are laid out too.
        TestSupport.idleUntil(() -> months.getChildCount() > 0 && row(months, 0, R.id.rv_recycler_view_months).getChildCount() > 1);
    }

    /**
     * Returns the inner list inside the row at position. findViewHolderForAdapterPosition returns
     * null for rows that are not laid out, so callers must pass a position that is on screen, or
     * this throws NullPointerException.
     */
    private static RecyclerView row(RecyclerView list, int position, int innerId) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(innerId);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Joins class name, occasion_id and occasion_name into one string so a test can check a whole
     * launch in one assertion, or returns null when nothing was started. getNextStartedActivity
     * takes the intent off the shadow's list, so each launch is seen once.
     */
    private String startedActivity() {
        Intent next = shadowOf(home).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName() + " " + next.getStringExtra("occasion_id") + " " + next.getStringExtra("occasion_name");
    }

    @Test
    public void listsTheServersOccasionsByMonthAndTheDefaultOccasions() throws Exception {
        // The latest dialog is a CustomProgress, yet none is showing: the home load put up its
        // progress dialog and closed it once the lists arrived.
        assertTrue(ShadowDialog.getLatestDialog() instanceof CustomProgress);
        assertFalse(CustomProgress.isProgressDialogShowing());
        // Expects four months, with January first and its New Year row counting two images, plus
        // two default occasions, with Birthday first and three images in its inner list.
        assertEquals(4, months.getAdapter().getItemCount());
        View january = months.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("January", text(january, R.id.tv_month_name));
        View newYear = row(months, 0, R.id.rv_recycler_view_months).getChildAt(0);
        assertEquals("New Year", text(newYear, R.id.tv_occasion_name));
        assertEquals("2", text(newYear, R.id.tv_count));
        assertEquals(2, defaults.getAdapter().getItemCount());
        assertEquals("Birthday", text(defaults.getChildAt(0), R.id.tv_default_name));
        assertEquals(3, row(defaults, 0, R.id.rv_recycler_view_df).getAdapter().getItemCount());
    }

    /**
     * Rebinds an existing holder to position 0 of another adapter, as RecyclerView does when it
     * recycles a row; raw types let one helper take every adapter type.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View bindAgain(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder) {
        adapter.bindViewHolder(holder, 0);
        return holder.itemView;
    }

    @Test
    public void recycledRowsKeepNothingOfTheOccasionTheyShowedBefore() throws Exception {
        Gson gson = new Gson();
        // An occasion with images_count 0, used to check that binding it clears whatever the
        // holder showed before.
        OccasionDataResponse noImages = gson.fromJson("{\"occasion_id\":\"9\",\"occasion_name\":\"Diwali\",\"images_count\":0}", OccasionDataResponse.class);
        RecyclerView.ViewHolder newYear = row(months, 0, R.id.rv_recycler_view_months).findViewHolderForAdapterPosition(0);
        ImageView cover = newYear.itemView.findViewById(R.id.img_view);
        // Waits for the New Year cover to load first; otherwise the null check after the rebind
        // would pass without proving anything.
        assertTrue(TestSupport.idleUntil(() -> cover.getDrawable() != null));
        // The same holder, rebound to the occasion without images, must drop the earlier cover.
        bindAgain(new CoverMonthAdapter(home, Arrays.asList(noImages), home, 0), newYear);
        assertNull(cover.getDrawable());

        // A month with no occasions must keep neither the inner adapter nor the View all listener
        // left over from the January row.
        View month = bindAgain(new MonthAdapter(home, Arrays.asList(gson.fromJson("{\"month\":\"May\"}", MonthResponse.class)), home), months.findViewHolderForAdapterPosition(0));
        assertNull(((RecyclerView) month.findViewById(R.id.rv_recycler_view_months)).getAdapter());
        assertFalse(month.findViewById(R.id.tv_view_all).hasOnClickListeners());

        // The same rule for default occasions: the Birthday row, rebound to the occasion without
        // images, keeps neither its inner list nor its View all listener.
        View occasion = bindAgain(new DefaultOccassionAdapter(home, Arrays.asList(noImages), home), defaults.findViewHolderForAdapterPosition(0));
        assertNull(((RecyclerView) occasion.findViewById(R.id.rv_recycler_view_df)).getAdapter());
        assertFalse(occasion.findViewById(R.id.tv_default_view_all).hasOnClickListeners());
    }

    @Test
    public void progressDialogShowsItsMessageAndTheNextOneReplacesIt() {
        // The message is read from the dialog's own view tree, not from the activity.
        CustomProgress.showProgressDialog(home, "Please wait", CustomProgress.blue);
        Dialog first = ShadowDialog.getLatestDialog();
        assertEquals("Please wait", text(first.getWindow().getDecorView(), R.id.tv_dialogmessage));
        // Showing a second dialog and then hiding must also close the first, so at most one
        // progress dialog stays open.
        CustomProgress.showProgressDialog(home, "", CustomProgress.white);
        CustomProgress.hideProgressDialog(home);
        assertFalse(first.isShowing());
        assertFalse(CustomProgress.isProgressDialogShowing());
    }

    @Test
    public void offlineHomeShowsToast() throws Exception {
        // Clearing the active network makes connectivity checks see the device as offline; the new
        // MainActivity built next should show the no-connection toast.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(home.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void coversAndViewAllOpenTheirOccasion() throws Exception {
        // Tapping the New Year cover opens ImagesActivity for occasion 1; a default occasion's
        // View all (Anniversary, id 8) does the same for its own occasion.
        row(months, 0, R.id.rv_recycler_view_months).getChildAt(0).performClick();
        assertEquals(ImagesActivity.class.getName() + " 1 New Year", startedActivity());

        defaults.getChildAt(1).findViewById(R.id.tv_default_view_all).performClick();
        assertEquals(ImagesActivity.class.getName() + " 8 Anniversary", startedActivity());

        // A month's View all opens nothing and must not crash.
        months.getChildAt(0).findViewById(R.id.tv_view_all).performClick();
        // Null here also proves the tap threw nothing and started nothing.
        assertNull(startedActivity());
    }

    @Test
    public void coverWithoutImagesShowsToast() throws Exception {
        // March is the third month; its inner list gets its own wait, since lower rows may lay out
        // later than the first.
        RecyclerView march = row(months, 2, R.id.rv_recycler_view_months);
        TestSupport.idleUntil(() -> march.getChildCount() == 2);
        assertEquals("Women's Day", text(march.getChildAt(1), R.id.tv_occasion_name));
        // Women's Day has no images, so tapping it shows a toast and starts no activity.
        march.getChildAt(1).performClick();
        assertEquals(home.getString(R.string.no_image_added_yet_for_occasion), ShadowToast.getTextOfLatestToast());
        assertNull(startedActivity());
    }

    @Test
    public void defaultOccasionImageOpensTheEditor() throws Exception {
        // Taps the second image in the Birthday inner list; the editor intent should carry that
        // image's data and the occasion name.
        row(defaults, 0, R.id.rv_recycler_view_df).getChildAt(1).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Cake", ((OccasionsImageListResponse) next.getSerializableExtra("image_data")).getImageTitle());
        assertEquals("Birthday", next.getStringExtra("occasion_name"));
    }

    @Test
    public void searchFindsOccasionsByNameAndOpensThePickedOne() throws Exception {
        MaterialSearchView search = home.findViewById(R.id.search_view);
        // Opening search moves focus to its text field, which the next lines type into.
        home.findViewById(R.id.img_search).performClick();
        assertTrue(search.isSearchOpen());

        ((EditText) search.findFocus()).setText("day");
        // Lets the posted filtering run before the suggestions are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The suggestion list is reached by walking the search view's children with findList.
        ListView suggestions = findList(search);
        ArrayList<Object> shown = new ArrayList<>();
        for (int i = 0; i < suggestions.getCount(); i++) shown.add(suggestions.getItemAtPosition(i));
        // "day" matches "Day", so matching ignores case, and the suggestions keep this listed
        // order.
        assertEquals(Arrays.asList("Republic Day", "Valentine's Day", "Women's Day", "Teachers' Day"), shown);

        // Position 1 is Valentine's Day, which should open ImagesActivity with id 3.
        suggestions.performItemClick(null, 1, 1);
        assertEquals(ImagesActivity.class.getName() + " 3 Valentine's Day", startedActivity());

        // Back while search is open closes the search and does not leave the home screen.
        home.onBackPressed();
        assertFalse(search.isSearchOpen());
        assertFalse(home.isFinishing());
    }

    @Test
    public void voiceResultFillsTheQuery() throws Exception {
        MaterialSearchView search = home.findViewById(R.id.search_view);
        home.findViewById(R.id.img_search).performClick();
        // Simulates the speech recognizer's reply; only the first result, "holi", is expected to
        // fill the query.
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("holi", "holy")));
        // Uses MaterialSearchView's own request code, so the result is handled as a voice search
        // reply.
        shadowOf(home).callOnActivityResult(MaterialSearchView.REQUEST_VOICE, MainActivity.RESULT_OK, result);
        assertEquals("holi", ((EditText) search.findFocus()).getText().toString());
    }

    /**
     * Depth-first search for the first ListView under view; returns null when there is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void shopTabListsShopsOpensTheirPageAndBannerReturnsHome() throws Exception {
        // Switches to the shop tab, which hides the month list and sets the toolbar to the shop
        // title.
        home.findViewById(R.id.shop_layout).performClick();
        RecyclerView shops = home.findViewById(R.id.rv_recycler_view_shop);
        // Waits until all fifteen shops are laid out.
        TestSupport.idleUntil(() -> shops.getChildCount() == 15);
        assertEquals(View.GONE, months.getVisibility());
        assertEquals(home.getString(R.string.shop_title), text(home.findViewById(R.id.custom_toolbar), R.id.tv_title));
        assertEquals("myntra", text(shops.getChildAt(1), R.id.shop_title));

        // Tapping a shop passes its address to WebViewActivity in the open_link extra. That page
        // loads the URL, titles itself with the shop's name, and finishes when its back arrow is
        // tapped.
        shops.getChildAt(1).performClick();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals("https://www.myntra.com", page.getStringExtra("open_link"));
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals("Myntra", text(web.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("https://www.myntra.com", shadowOf((WebView) web.findViewById(R.id.activity_main_webview)).getLastLoadedUrl());
        web.findViewById(R.id.img_back_arrow).performClick();
        assertTrue(web.isFinishing());

        // The banner tab shows the month list again, hides the shops and restores the app name as
        // title.
        home.findViewById(R.id.banner_layout).performClick();
        assertEquals(View.VISIBLE, months.getVisibility());
        assertEquals(View.GONE, shops.getVisibility());
        assertEquals(home.getString(R.string.app_name), text(home.findViewById(R.id.custom_toolbar), R.id.tv_title));
    }
}
