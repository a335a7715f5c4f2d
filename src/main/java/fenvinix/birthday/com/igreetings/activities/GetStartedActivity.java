/*
 * Shows the first-run screen; tapping its button replaces this screen with the language picker,
 * using a slide transition.
 */
package fenvinix.birthday.com.igreetings.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import fenvinix.birthday.com.igreetings.R;
import fenvinix.birthday.com.igreetings.databinding.ActivityGetStartedBinding;

/**
 * First-run screen; its button opens the language picker.
 */
public class GetStartedActivity extends AppCompatActivity {
    private ActivityGetStartedBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and returns its binding, which is found through the app's
        // DataBinderMapperImpl.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_get_started);
        binding.rlGetStartecd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GetStartedActivity.this, SelectLanguageActivity.class);
                // Finishing first drops this screen from the back stack, so Back from the picker
                // does not return here. The picker still starts, because finish takes effect only
                // after this handler returns.
                finish();
                startActivity(intent);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });
    }
}
