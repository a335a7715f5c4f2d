/*
 * Robolectric tests of the first-run flow. The get-started button opens language selection, and
 * choosing a language and pressing next opens the home screen and stores the choice. Activities
 * are built and set up on the main looper, and the looper is idled after clicks so posted layout
 * and rebind work runs before the asserts.
 */
package fenvinix.birthday.com.igreetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fenvinix.birthday.com.igreetings.activities.GetStartedActivity;
import fenvinix.birthday.com.igreetings.activities.MainActivity;
import fenvinix.birthday.com.igreetings.activities.SelectLanguageActivity;
import fenvinix.birthday.com.igreetings.applicationsAndSharedPref.AppSharedPreferences;
import fenvinix.birthday.com.igreetings.constants.AppConstant;

@RunWith(RobolectricTestRunner.class)
public class GetStartedAndLanguageTest {

    @Test
    public void getStartedButtonOpensLanguages() {
        // setup takes the activity through create, start and resume, so its views exist and can be
        // clicked.
        GetStartedActivity activity = Robolectric.buildActivity(GetStartedActivity.class).setup().get();
        // rl_get_startecd is the id as declared in the layout.
        activity.findViewById(R.id.rl_get_startecd).performClick();
        assertEquals(SelectLanguageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oneLanguageAtATimeThenNextOpensHomeAndRemembersIt() {
        SelectLanguageActivity activity = Robolectric.buildActivity(SelectLanguageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_recycler_view);
        // Idling lets the RecyclerView lay out its rows; otherwise getChildCount could be 0.
        shadowOf(Looper.getMainLooper()).idle();
        // Five rows, one for each entry of the language list.
        assertEquals(5, list.getChildCount());

        // Row 2 is clicked first, then row 4. The loop below checks that the later choice
        // unchecked the earlier one, leaving only index 4 checked.
        list.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 5; i++) {
            assertEquals(i == 4, ((RadioButton) list.getChildAt(i).findViewById(R.id.rb_language)).isChecked());
        }
        // The fifth row shows मारवाड़ी, matching index 4 of Utility.addLanguage.
        assertEquals("मारवाड़ी", ((RadioButton) list.getChildAt(4).findViewById(R.id.rb_language)).getText().toString());

        activity.findViewById(R.id.tv_next).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Pressing next must save is_login as true and the Marwari code under LANG_CODE, read back
        // through a fresh AppSharedPreferences.
        assertTrue(new AppSharedPreferences(activity, null).getBooleanValue("is_login", false));
        assertEquals(AppConstant.MARWARDI_LANG_CODE, new AppSharedPreferences(activity, null).getStringValue(AppConstant.LANG_CODE, ""));
    }
}
