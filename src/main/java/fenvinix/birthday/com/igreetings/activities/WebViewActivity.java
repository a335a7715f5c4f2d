/*
 * Opens a web page whose address and header title come from the "open_link" and "open_name" extras
 * of the launching intent. JavaScript is turned on, the URL is loaded, and a WebViewClient keeps
 * links that are followed inside this WebView. The back arrow in the header acts like the system
 * back key.
 */
package fenvinix.birthday.com.igreetings.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;

import fenvinix.birthday.com.igreetings.R;
import fenvinix.birthday.com.igreetings.databinding.ActivityWebViewBinding;

public class WebViewActivity extends AppCompatActivity{
    private ActivityWebViewBinding webViewBinding;
    private Toolbar customToolbar;
    String title;
    ImageView img_back_arrow;

    private static final String TAG = "WebViewActivity";
    /**
     * Starts as "" but is replaced by the "open_link" extra in onCreate, before it is used.
     */
    String open_link = "";

    //firebase analytics
    FirebaseAnalytics firebaseAnalytics;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webViewBinding = DataBindingUtil.setContentView(this,R.layout.activity_web_view);
        // Both values come straight from the intent, so whatever activity starts this screen has
        // to put the URL and the title into these two extras.
        title = getIntent().getStringExtra("open_name");
        open_link =  getIntent().getStringExtra("open_link");

        //initialize firebase analytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Enabled on the WebView's settings before loadUrl, so scripts on the first page run.
        webViewBinding.activityMainWebview.getSettings().setJavaScriptEnabled(true);
        webViewBinding.activityMainWebview.getSettings().setJavaScriptEnabled(true);
        webViewBinding.activityMainWebview.loadUrl(open_link); // load the url
        webViewBinding.tvTitle.setText(title); // set the title
        webViewBinding.imgBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This activity does not override onBackPressed, so the arrow closes the screen
                // rather than stepping back through the page history.
                onBackPressed();
            }
        });
        // The client is attached after loadUrl starts; it applies to the link navigations that
        // follow.
        webViewBinding.activityMainWebview.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The URL is loaded here directly, and true is returned so the WebView does not
                // load it a second time.
                view.loadUrl(url);
                return true;
            }
        });
        setToolbar();
    }

    private void setToolbar() {}

}
