/*
 * Shows and hides a blocking progress dialog with an optional message and one of two spinner
 * colour styles. showProgressDialog builds a new instance with the ProgressHUD theme, then calls
 * the instance method show(). show() inflates the layout, tints the bar, sets the message, centres
 * and dims the window, and then displays it. hideProgressDialog and isProgressDialogShowing work
 * through the same static reference, and the static text and bar view fields are overwritten on
 * each show.
 */
package fenvinix.birthday.com.igreetings.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import fenvinix.birthday.com.igreetings.R;

/**
 * Modal progress dialog held in one static field. Each showProgressDialog() dismisses the one
 * still showing and replaces that reference, and the static helpers act only on the latest one.
 */
public class CustomProgress extends Dialog {

    private static final String TAG = CustomProgress.class.getSimpleName();

    private static CustomProgress mProgressDialog;
    private static TextView tvmMessage;
    private static ProgressBar mProgressBar;
    /**
     * Colour codes understood by show(). Any other value matches no case, so the bar keeps the
     * drawable defined in the layout.
     */
    public static final int blue = 1, white = 2;

    public CustomProgress(Context context) {
        super(context);
    }

    public CustomProgress(Context context, int theme) {
        super(context, theme);
    }

    public static void showProgressDialog(Context context, String msg, int color) {
        // Dismisses the dialog that is still visible before its reference is overwritten;
        // otherwise it would stay on screen with no way to hide it.
        if (isProgressDialogShowing()) mProgressDialog.dismiss();
        mProgressDialog = new CustomProgress(context, R.style.ProgressHUD);
        // show() works on the static field rather than on this, so the field must hold the new
        // instance before the call. The call returns that same instance.
        mProgressDialog = mProgressDialog.show(context, msg, color);
        // Back presses and outside touches cannot close the dialog, so it stays up until
        // hideProgressDialog is called.
        mProgressDialog.setCancelable(false);
    }

    /**
     * Inflates progres_ctmzdialog into the dialog held in the static field, so it must only be
     * reached through showProgressDialog.
     */
    public CustomProgress show(Context context, String message, int color) {
        mProgressDialog.setTitle("");
        mProgressDialog.setContentView(R.layout.progres_ctmzdialog);
        mProgressBar = mProgressDialog.findViewById(R.id.ProgressBar);
        Utility.debug(1, TAG, "progress color: " + color);
        switch (color) {
            case blue:
                mProgressBar.setIndeterminateDrawable(context.getResources().getDrawable(R.drawable.progress_bar_style_blue));
                mProgressBar.getIndeterminateDrawable().setColorFilter(context.getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
                break;
            case white:
                mProgressBar.setIndeterminateDrawable(context.getResources().getDrawable(R.drawable.progress_bar_style_white));
                mProgressBar.getIndeterminateDrawable().setColorFilter(context.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                break;
        }

        tvmMessage = mProgressDialog.findViewById(R.id.tv_dialogmessage);
        // A null or empty message hides the text view entirely; for example, "" leaves only the
        // spinner visible.
        if (message == null || message.length() == 0)
            tvmMessage.setVisibility(View.GONE);
        else
            tvmMessage.setText(message);
        tvmMessage.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        // Centres the window and dims what is behind it to half strength (dimAmount 0.5). The
        // attributes must be set back on the window for the dim to apply.
        mProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = mProgressDialog.getWindow().getAttributes();
        lp.dimAmount = 0.5f;
        mProgressDialog.getWindow().setAttributes(lp);
        mProgressDialog.show();
        return mProgressDialog;
    }

    /**
     * If no dialog has ever been shown, a new instance that was never displayed is created and
     * dismissed. This leaves the static field non-null, so later isProgressDialogShowing calls
     * still return false.
     */
    public static void hideProgressDialog(Context context) {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        } else {
            mProgressDialog = new CustomProgress(context);
            mProgressDialog.dismiss();
        }
    }

    /**
     * True only when a dialog exists and is currently on screen.
     */
    public static boolean isProgressDialogShowing() {
        if (mProgressDialog != null && mProgressDialog.isShowing())
            return true;
        else
            return false;
    }
}
