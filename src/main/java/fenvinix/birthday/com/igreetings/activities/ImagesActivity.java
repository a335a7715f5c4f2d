/*
 * Shows a three-column grid of images for one occasion, whose id and name arrive as intent extras.
 * onCreate reads the stored csrf token, then sets up the toolbar, analytics and an adapter over
 * the still-empty mList, and, if extras exist and the device is online, asks CommonApis for that
 * occasion's images with this activity as the callback. onSuccessParticularOccasion appends the
 * results to the same mList the adapter holds and refreshes the grid. Tapping a cell logs an
 * analytics event and opens ImagePreviewActivity with that image and the occasion name.
 */
package fenvinix.birthday.com.igreetings.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fenvinix.birthday.com.igreetings.R;
import fenvinix.birthday.com.igreetings.adapters.ImageAdapter;
import fenvinix.birthday.com.igreetings.apis.CommonApis;
import fenvinix.birthday.com.igreetings.applicationsAndSharedPref.AppSharedPreferences;
import fenvinix.birthday.com.igreetings.databinding.ActivityImagesBinding;
import fenvinix.birthday.com.igreetings.interfaces.OccasionsInterface;
import fenvinix.birthday.com.igreetings.responses.AllOccasionsResponse;
import fenvinix.birthday.com.igreetings.responses.OccasionsImageListResponse;
import fenvinix.birthday.com.igreetings.utils.ItemOffsetDecoration;
import fenvinix.birthday.com.igreetings.utils.Utility;

import okhttp3.RequestBody;

public class ImagesActivity extends AppCompatActivity implements ImageAdapter.ImagesAdapterListener, OccasionsInterface {
    private static final String TAG = "ImagesActivity";
    private ActivityImagesBinding binding;
    /**
     * token is filled in initClasses; occasionId and occasionName come from the extras and stay
     * null when the activity starts without extras.
     */
    private String token, occasionId, occasionName;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * The adapter holds this same list object, so it must be changed in place and followed by
     * notifyDataSetChanged for the grid to show the change.
     */
    private List<OccasionsImageListResponse> mList = new ArrayList<>();
    public ImageAdapter adapter;
    public GridLayoutManager girdLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_images);

        // initClasses must run first, because initView builds the request body from token.
        initClasses();
        initView();

    }

    private void initClasses() {
        AppSharedPreferences appSharedPreferences = new AppSharedPreferences(this, null);
        token = appSharedPreferences.getStringValue("csrf_token", "");
    }

    private void initView() {
        setToolbar();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(ImagesActivity.this);
        // The adapter is attached before the request, so the grid exists and stays empty until
        // results arrive.
        setAdapterSet();
        final CommonApis commonApis = new CommonApis();

        Bundle bundle = getIntent().getExtras();
        // Without extras the title is left unset and no request is made, so the grid stays empty.
        if (bundle != null) {
            occasionId = bundle.getString("occasion_id");
            occasionName = bundle.getString("occasion_name");
            binding.customToolbar.tvTitle.setText(occasionName);

            if (Utility.isInternetAvailable(this)) {
                Map<String, RequestBody> option = new HashMap<>();
                option.put("device_id", Utility.createPartFromString(Utility.getDeviceId(this)));
                option.put("csrf_token", Utility.createPartFromString(token));
                option.put("occasion_id", Utility.createPartFromString(occasionId));
                // Passing this as the OccasionsInterface routes the reply to
                // onSuccessParticularOccasion below.
                commonApis.getListOfParticularOccasionsApi(this, option, this);
            } else {
                Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void setToolbar() {
        binding.customToolbar.tvTitle.setVisibility(View.VISIBLE);
        binding.customToolbar.imgBackArrow.setVisibility(View.VISIBLE);

        binding.customToolbar.imgBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    private void setAdapterSet() {
        girdLayoutManager = new GridLayoutManager(this, 3);
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(this, R.dimen.padding_7);
        binding.rvRecyclerView.addItemDecoration(itemDecoration);
        binding.rvRecyclerView.setLayoutManager(girdLayoutManager);
        adapter = new ImageAdapter(this, mList);
        binding.rvRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onPostClicked(int pos) {
        // pos is the adapter position and indexes mList directly, because the adapter was built
        // over this list.
        Utility.fireEventFirebase(mFirebaseAnalytics, String.valueOf(mList.get(pos).getImageId()), mList.get(pos).getImageTitle());
        Bundle bundle = new Bundle();
        // The image object travels as a Serializable under "image_data", the key the preview
        // screen reads it back from.
        bundle.putSerializable("image_data", mList.get(pos));
        bundle.putString("occasion_name", occasionName);
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    @Override
    public void onSuccessAllOccasions(AllOccasionsResponse response) {

    }

    @Override
    public void onSuccessParticularOccasion(List<OccasionsImageListResponse> response) {
        // Adds to whatever is already in mList instead of replacing it, so each reply grows the
        // grid.
        mList.addAll(response);

        adapter.notifyDataSetChanged();
        binding.rvRecyclerView.invalidate();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // This slide pair runs the opposite way to the one used when opening the preview.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mFirebaseAnalytics is assigned in onCreate, so it is set before onResume reports the
        // screen name on each return to this screen.
        mFirebaseAnalytics.setCurrentScreen(this,
                getResources().getString(R.string.images_screen), TAG);
    }


}
