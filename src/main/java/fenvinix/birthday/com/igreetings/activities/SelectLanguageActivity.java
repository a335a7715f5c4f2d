/*
 * Shows a list of languages, keeps track of the one the user taps, and on "next" saves that choice
 * before opening MainActivity. onCreate styles the status bar, inflates the binding, creates the
 * preferences, fills mLangList from Utility.addLanguage and hands that same list to a
 * LanguageAdapter. The adapter reports row taps back through onLanguageClicked, which rewrites the
 * selected flags in the shared list and refreshes it. The click handler on tvNext writes the login
 * flag and the chosen code to preferences, then replaces this screen with MainActivity.
 */
package fenvinix.birthday.com.igreetings.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import fenvinix.birthday.com.igreetings.R;
import fenvinix.birthday.com.igreetings.adapters.LanguageAdapter;
import fenvinix.birthday.com.igreetings.applicationsAndSharedPref.AppSharedPreferences;
import fenvinix.birthday.com.igreetings.constants.AppConstant;
import fenvinix.birthday.com.igreetings.databinding.ActivitySelectLanguageBinding;
import fenvinix.birthday.com.igreetings.responses.LanguageResponse;
import fenvinix.birthday.com.igreetings.utils.Utility;

public class SelectLanguageActivity extends AppCompatActivity implements LanguageAdapter.LanguageAdapterListener {
    /**
     * Built over the same mLangList object, so the flags changed in onLanguageClicked are what it
     * shows after notifyDataSetChanged.
     */
    public LanguageAdapter adapter;
    private ActivitySelectLanguageBinding binding;
    private List<LanguageResponse> mLangList = new ArrayList<>();
    private AppSharedPreferences mSharedPreferences;
    /**
     * Stays "" until a row is tapped, and that empty value is what gets saved if next is pressed
     * first.
     */
    private String selectedLangCode = "";

    private static final String TAG = "SelectLanguageActivity";

    //firebase analytics
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Status bar styling is applied before super.onCreate and before any content view is set.
        Utility.gradientStatusBar(this); // for gradient style color
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_language);
        // Preferences are created before initView, so they exist by the time the next button's
        // handler can run.
        initClasses();
        initView();
    }

    private void initClasses() {
        mSharedPreferences = new AppSharedPreferences(this, null);
    }

    private void initView() {

        //initialize
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // add language to the list
        mLangList.addAll(Utility.addLanguage(this));
        // The list is filled first, so the adapter's first layout already contains every language.
        setAdapterSet(); // set the adapter
        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // SplashActivity reads this same "is_login" key and opens MainActivity instead of
                // GetStartedActivity when it is true.
                mSharedPreferences.putBooleanValue("is_login", true);
                mSharedPreferences.putStringValue(AppConstant.LANG_CODE, selectedLangCode);
                Intent intent = new Intent(SelectLanguageActivity.this, MainActivity.class);
                // Finishing before starting removes this screen from the back stack, so back from
                // MainActivity does not return here.
                finish();
                startActivity(intent);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });
    }

    // set the adapter on the recycler view
    private void setAdapterSet() {

        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rvRecyclerView.setLayoutManager(manager);
        // The activity passes itself as the listener, so row taps come back through
        // onLanguageClicked.
        adapter = new LanguageAdapter(mLangList,this);
        binding.rvRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onLanguageClicked(LanguageResponse langResponse) {
        // Walks the whole list, setting selected on each entry whose code matches and clearing it
        // on all others. For example, with codes en, hi, gu and a tap on hi, only hi ends up
        // selected and selectedLangCode becomes "hi".
        if (mLangList != null && mLangList.size() > 0) {
            for (int i = 0; i < mLangList.size(); i++) {
                if (mLangList.get(i).getLangCode().equals(langResponse.getLangCode())) {
                    selectedLangCode = mLangList.get(i).getLangCode();
                    mLangList.get(i).setSelected(true);
                } else {
                    mLangList.get(i).setSelected(false);
                }
            }
            // invalidate only redraws the view; notifyDataSetChanged is what makes the adapter
            // rebind each row with its new selected flag.
            binding.rvRecyclerView.invalidate();
            adapter.notifyDataSetChanged();
        }
    }


    //on resume for screen open analytics
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the screen name is reported again when the user comes back to
        // it from the background.
        mFirebaseAnalytics.setCurrentScreen(this, getResources().getString(R.string.language_screen), TAG);
    }


}
