/*
 * Home screen showing occasions grouped by month, a list of default occasions with preview images,
 * and a three-column shop grid that two header taps switch to and back from. On start it reads the
 * csrf token and, when online, calls getAllOccasionsApi with this activity as the callback.
 * onSuccessAllOccasions fills the month and default lists and builds a flat id/title search index.
 * Only after that does it set up the search view with those titles, so search is unavailable until
 * a successful reply. The adapters receive this activity as their click listener. onClick decodes
 * each cell's "outer-inner" tag into positions and opens ImagesActivity or ImagePreviewActivity.
 */
package fenvinix.birthday.com.igreetings.activities;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fenvinix.birthday.com.igreetings.R;
import fenvinix.birthday.com.igreetings.adapters.DefaultOccassionAdapter;
import fenvinix.birthday.com.igreetings.adapters.MonthAdapter;
import fenvinix.birthday.com.igreetings.adapters.ShopListAdapter;
import fenvinix.birthday.com.igreetings.apis.CommonApis;
import fenvinix.birthday.com.igreetings.applicationsAndSharedPref.AppSharedPreferences;
import fenvinix.birthday.com.igreetings.databinding.ActivityMainBinding;
import fenvinix.birthday.com.igreetings.interfaces.OccasionsInterface;
import fenvinix.birthday.com.igreetings.responses.AllOccasionsResponse;
import fenvinix.birthday.com.igreetings.responses.MonthResponse;
import fenvinix.birthday.com.igreetings.responses.OccasionDataResponse;
import fenvinix.birthday.com.igreetings.responses.OccasionsImageListResponse;
import fenvinix.birthday.com.igreetings.responses.SearchModel;
import fenvinix.birthday.com.igreetings.utils.ItemOffsetDecoration;
import fenvinix.birthday.com.igreetings.utils.Utility;

import okhttp3.RequestBody;

public class MainActivity extends AppCompatActivity implements OccasionsInterface, View.OnClickListener {
    private static final String TAG = "MainActivity";
    private ActivityMainBinding binding;
    private String token;
    public MonthAdapter monthAdapter;
    public DefaultOccassionAdapter defaultOccassionAdapter;
    public LinearLayoutManager layoutManagerForMonth, layoutManagerForDefault;
    public GridLayoutManager gridLayoutManager;
    private List<MonthResponse> mMonthList = new ArrayList<>();
    private List<OccasionDataResponse> mDefaultList = new ArrayList<>();
    /**
     * Flat list of every non-null occasion, taken month by month and in order within each month;
     * entry i lines up with searchList[i], which lets a picked suggestion title lead back to its
     * id.
     */
    private List<SearchModel> tempSearchList = new ArrayList<>();
    /**
     * Stays null until a reply contains at least one occasion.
     */
    private String searchList[];
    /**
     * Created only in searchView(), after the first successful reply, so every use checks it for
     * null.
     */
    private MaterialSearchView searchView;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Last positions decoded from a clicked view's tag; they keep their previous values when a
     * clicked view has no tag or a tag without a dash.
     */
    private int mClickPos1, mClickPos2;


    // Shop logos and names
    ArrayList<Integer> shop_list = new ArrayList<>();
    /**
     * Parallel to shop_list: name i belongs with logo i, so both lists must be filled in the same
     * order.
     */
    ArrayList<String> shop_list_name = new ArrayList<>();

    static {
        // Runs once when the class loads, so AppCompat can inflate vector drawable resources
        // before any layout of this activity is inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        initClasses();
        initView();
    }

    private void initClasses() {
        AppSharedPreferences appSharedPreferences = new AppSharedPreferences(this, null);
        token = appSharedPreferences.getStringValue("csrf_token", "");
    }

    private void initView() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(MainActivity.this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setToolbar wires the search icon now, but searchView is still null here, so tapping it
        // does nothing until occasions have loaded.
        setToolbar();
        CommonApis commonApis = new CommonApis();
        // Both occasion adapters are attached to empty lists now and are refreshed when the reply
        // arrives.
        setDefaultAdapterSet();
        setCoverAdapterSet();
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(this, R.dimen.padding_5);
        gridLayoutManager = new GridLayoutManager(this, 3);
        binding.rvRecyclerViewShop.setLayoutManager(gridLayoutManager);
        binding.rvRecyclerViewShop.addItemDecoration(itemDecoration);
        // The shop layout hides both occasion lists and the search icon and shows the shop grid;
        // the banner layout below reverses this but leaves the shop adapter in place.
        binding.shopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loadShopData();
            }
        });

        binding.bannerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.customToolbar.tvTitle.setText(getResources().getString(R.string.app_name));
                binding.rvRecyclerView.setVisibility(View.VISIBLE);
                binding.rvRecyclerViewDefault.setVisibility(View.VISIBLE);
                binding.rvRecyclerViewShop.setVisibility(View.GONE);
                binding.customToolbar.imgSearch.setVisibility(View.VISIBLE);
            }
        });


        if (Utility.isInternetAvailable(this)) {
            final Map<String, RequestBody> option = new HashMap<>();
            option.put("device_id", Utility.createPartFromString(Utility.getDeviceId(this)));
            option.put("csrf_token", Utility.createPartFromString(token));
            // The reply is delivered to onSuccessAllOccasions through the OccasionsInterface
            // argument.
            commonApis.getAllOccasionsApi(this, option, this);
        } else {
            Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Called from onSuccessAllOccasions after searchList is built, so the suggestions are the
     * occasion titles; voice search is turned off here.
     */
    private void searchView() {
        searchView = findViewById(R.id.search_view);
        searchView.setVoiceSearch(false);
        searchView.setEllipsize(true);
        searchView.setSuggestions(searchList);

        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                return false;
            }
        });

        searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {

            }

            @Override
            public void onSearchViewClosed() {

            }
        });


        // The library reports the chosen suggestion's text, so the id is recovered by matching
        // that text against the titles; with duplicate titles the first match wins.
        searchView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long data) {
                Utility.debug(1, TAG, "Posistion : " + parent.getItemIdAtPosition(position));
                Utility.debug(1, TAG, "Posistion : " + parent.getItemAtPosition(position));
                Utility.debug(1, TAG, "Posistion : " + position);

                int id = -1;
                for (int i = 0; i < tempSearchList.size(); i++) {
                    if (tempSearchList.get(i).getTitle().equals(parent.getItemAtPosition(position))) {
                        id = i;
                        break;
                    }
                }

                goToNextScreen(tempSearchList.get(id).getId(), tempSearchList.get(id).getTitle());
            }
        });
    }


    /**
     * Logs the choice to analytics, then passes the id and name under the extra keys that
     * ImagesActivity reads.
     */
    private void goToNextScreen(String id, String name) {
        Utility.fireEventFirebase(mFirebaseAnalytics, id, name);
        Bundle bundle = new Bundle();
        bundle.putString("occasion_id", id);
        bundle.putString("occasion_name", name);
        Intent intent = new Intent(this, ImagesActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

    }


    /* Shopping listing data */

    private void loadShopData() {
        // Swaps the visible content to the shop grid and relabels the toolbar before rebuilding
        // the data.
        binding.rvRecyclerView.setVisibility(View.GONE);
        binding.rvRecyclerViewDefault.setVisibility(View.GONE);
        binding.rvRecyclerViewShop.setVisibility(View.VISIBLE);
        binding.customToolbar.tvTitle.setText(getResources().getString(R.string.shop_title));
        binding.customToolbar.imgSearch.setVisibility(View.GONE);
        // Both lists are cleared first, so repeated taps rebuild 15 entries instead of adding
        // duplicates.
        shop_list.clear();
        shop_list_name.clear();
        shop_list_name.add("flipkart");
        shop_list_name.add("myntra");
        shop_list_name.add("amazon");
        shop_list_name.add("jabong");
        shop_list_name.add("limeroad");
        shop_list_name.add("ajio");
        shop_list_name.add("abof");
        shop_list_name.add("tatacliq");
        shop_list_name.add("voonik");
        shop_list_name.add("koovs");
        shop_list_name.add("Shoppers Stop");
        shop_list_name.add("w for women");
        shop_list_name.add("zivame");
        shop_list_name.add("clovia");
        shop_list_name.add("prettysecrets");

        shop_list.add(R.drawable.flipkart);
        shop_list.add(R.drawable.myntra);
        shop_list.add(R.drawable.amazon);
        shop_list.add(R.drawable.jabong);
        shop_list.add(R.drawable.limeroad);
        shop_list.add(R.drawable.ajio);
        shop_list.add(R.drawable.abof);
        shop_list.add(R.drawable.tatacliq);
        shop_list.add(R.drawable.voonik);
        shop_list.add(R.drawable.koovs);
        shop_list.add(R.drawable.shopper_stop);
        shop_list.add(R.drawable.w_for_women);
        shop_list.add(R.drawable.zivame);
        shop_list.add(R.drawable.clovia);
        shop_list.add(R.drawable.pretty_secret);


        // A new adapter is created over the rebuilt lists on every tap.
        ShopListAdapter adp = new ShopListAdapter(this, shop_list, shop_list_name);
        binding.rvRecyclerViewShop.setAdapter(adp);
    }

    private void setToolbar() {
        binding.customToolbar.tvTitle.setText(getResources().getString(R.string.app_name));
        binding.customToolbar.tvTitle.setVisibility(View.VISIBLE);
        binding.customToolbar.imgSearch.setVisibility(View.VISIBLE);
        binding.customToolbar.imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // searchView exists only after a successful occasions reply, hence the null check.
                if (searchView != null)
                    searchView.showSearch();
            }
        });

    }

    private void setCoverAdapterSet() {
        layoutManagerForMonth = new LinearLayoutManager(this);
        // Nested scrolling is switched off for this list, so it does not scroll on its own and
        // scrolling is left to its container; the default list does the same.
        ViewCompat.setNestedScrollingEnabled(binding.rvRecyclerView, false);
        binding.rvRecyclerView.setLayoutManager(layoutManagerForMonth);
        // Passing this as the listener sends month-cell clicks to onClick with their tag
        // positions.
        monthAdapter = new MonthAdapter(this, mMonthList, this);
        binding.rvRecyclerView.setAdapter(monthAdapter);

    }

    private void setDefaultAdapterSet() {
        layoutManagerForDefault = new LinearLayoutManager(this);
        ViewCompat.setNestedScrollingEnabled(binding.rvRecyclerViewDefault, false);
        binding.rvRecyclerViewDefault.setLayoutManager(layoutManagerForDefault);
        defaultOccassionAdapter = new DefaultOccassionAdapter(this, mDefaultList, this);
        binding.rvRecyclerViewDefault.setAdapter(defaultOccassionAdapter);
    }

    @Override
    public void onSuccessAllOccasions(AllOccasionsResponse response) {
        // getStatus returns a Boolean, which is checked for null before it is unboxed; a null,
        // false or missing reply leaves the screen unchanged.
        if (response != null && response.getStatus() != null && response.getStatus()) {
            if (response.getDefaultData() != null && response.getDefaultData().size() > 0) {
                mDefaultList.addAll(response.getDefaultData());
            }

            if (response.getData() != null && response.getData().size() > 0) {
                mMonthList.addAll(response.getData());

                for (int m = 0; m < response.getData().size(); m++) {
                    // Months whose occasion list is null or empty are skipped, and null entries
                    // inside a list are skipped as well.
                    if (response.getData().get(m).getOccasionData() != null && response.getData().get(m).getOccasionData().size() > 0) {
                        for (int s = 0; s < response.getData().get(m).getOccasionData().size(); s++) {
                            if (response.getData().get(m).getOccasionData().get(s) != null) {
                                SearchModel model = new SearchModel();
                                model.setId(response.getData().get(m).getOccasionData().get(s).getOccasionId());
                                model.setTitle(response.getData().get(m).getOccasionData().get(s).getOccasionName());
                                tempSearchList.add(model);
                            }
                        }
                    }
                }
            }

            // Two months holding 2 and 3 occasions give a five-item tempSearchList and
            // searchList[0..4] with the same titles in the same order.
            if (tempSearchList.size() > 0) {
                searchList = new String[tempSearchList.size()];
                for (int a = 0; a < tempSearchList.size(); a++) {
                    searchList[a] = tempSearchList.get(a).getTitle();
                }
            }

            // The search view is set up only here, after its suggestion array is ready.
            searchView();

            // Both adapters already hold these list objects, so notifying them is enough to show
            // the new rows.
            binding.rvRecyclerViewDefault.invalidate();
            defaultOccassionAdapter.notifyDataSetChanged();
            binding.rvRecyclerView.invalidate();
            monthAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onSuccessParticularOccasion(List<OccasionsImageListResponse> response) {

    }

    @Override
    public void onBackPressed() {
        // While search is open, back only closes it; otherwise the default back handling runs.
        if (searchView != null && searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A voice result puts its first recognized phrase into the query without submitting it,
        // and only when the phrase is non-empty and the search view exists.
        if (requestCode == MaterialSearchView.REQUEST_VOICE && resultCode == RESULT_OK) {
            ArrayList<String> matches = data
                    .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (matches != null && matches.size() > 0) {
                String searchWrd = matches.get(0);
                if (!TextUtils.isEmpty(searchWrd) && searchView != null) {
                    searchView.setQuery(searchWrd, false);
                }
            }

            // Returns early so the superclass does not also handle the voice request.
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {

        // Tag holds "outerPosition-innerPosition"
        if (v.getTag() != null) {
            // For example, the tag "2-5" gives mClickPos1 = 2 and mClickPos2 = 5; the tag is
            // assumed to be a String.
            String tg = (String) v.getTag();
            String positions[] = tg.split("-");
            if (positions.length > 1) {
                mClickPos1 = Integer.parseInt(positions[0]);
                mClickPos2 = Integer.parseInt(positions[1]);
            }
        }
        switch (v.getId()) {
            case R.id.rl_cell:
                // The occasion opens only if it has at least one image; otherwise a toast explains
                // that none have been added yet.
                if (mMonthList.get(mClickPos1).getOccasionData().get(mClickPos2).getImagesCount().intValue() > 0) {
                    goToNextScreen(mMonthList.get(mClickPos1).getOccasionData().get(mClickPos2).getOccasionId(), mMonthList.get(mClickPos1).getOccasionData().get(mClickPos2).getOccasionName());
                } else {
                    Toast.makeText(this, getResources().getString(R.string.no_image_added_yet_for_occasion), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_default_view_all:
                // "View all" uses only the outer position, which indexes mDefaultList.
                goToNextScreen(mDefaultList.get(mClickPos1).getOccasionId(), mDefaultList.get(mClickPos1).getOccasionName());
                break;
            case R.id.rl_default_image:
                Bundle bundle = new Bundle();
                // Uses the same "image_data" and "occasion_name" keys as ImagesActivity, so the
                // preview screen handles both entry points the same way.
                bundle.putSerializable("image_data", mDefaultList.get(mClickPos1).getImages().get(mClickPos2));
                bundle.putString("occasion_name", mDefaultList.get(mClickPos1).getOccasionName());
                Intent intent = new Intent(this, ImagePreviewActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the home screen name to analytics each time the activity resumes.
        mFirebaseAnalytics.setCurrentScreen(this,
                getResources().getString(R.string.home_screen), TAG);
    }
}
