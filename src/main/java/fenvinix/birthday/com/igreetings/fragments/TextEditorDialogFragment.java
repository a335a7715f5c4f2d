/*
 * Shows a dialog with an edit field and a done button. show creates the fragment and hands it to
 * the activity's fragment manager under TAG. The caller then attaches a TextEditor with
 * setOnTextEditorListener. On done, the typed text and the field's current text colour go to that
 * listener, and the dialog closes.
 */
package fenvinix.birthday.com.igreetings.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import fenvinix.birthday.com.igreetings.R;

/**
 * Dialog in which the user types the text to put on the card. Done hands the text and its colour
 * to the listener and closes the dialog.
 */
public class TextEditorDialogFragment extends DialogFragment {
    public static final String TAG = TextEditorDialogFragment.class.getSimpleName();
    private TextEditor mTextEditor;

    public interface TextEditor {
        void onDone(String inputText, int colorCode);
    }

    public static TextEditorDialogFragment show(@NonNull AppCompatActivity appCompatActivity) {
        TextEditorDialogFragment fragment = new TextEditorDialogFragment();
        // The transaction is committed under TAG, which is how callers such as the tests find the
        // fragment again.
        fragment.show(appCompatActivity.getSupportFragmentManager(), TAG);
        return fragment;
    }

    public void setOnTextEditorListener(TextEditor textEditor) {
        // The listener is read only when done is clicked, so it can be set after show returns.
        mTextEditor = textEditor;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_text_editor, container, false);
        final EditText editText = view.findViewById(R.id.add_text_edit_text);
        view.findViewById(R.id.add_text_done_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = editText.getText().toString();
                // Empty text, or no listener set, delivers nothing, but the dialog still closes.
                if (mTextEditor != null && text.length() > 0) {
                    // The colour passed on is whatever text colour the edit field currently has,
                    // not a separately stored choice.
                    mTextEditor.onDone(text, editText.getCurrentTextColor());
                }
                dismiss();
            }
        });
        return view;
    }
}
