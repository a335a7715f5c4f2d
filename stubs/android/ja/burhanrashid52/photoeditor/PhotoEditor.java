// Stand-in for the PhotoEditor library (ja.burhanrashid52.photoeditor): adds text and pictures over
// a PhotoEditorView, with undo, redo and saving to a PNG file.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PhotoEditor {
    private static final float TEXT_SIZE_SP = 24f;
    private static final float IMAGE_MAX_DP = 150f;

    private final Context context;
    private final PhotoEditorView parentView;
    private final boolean pinchTextScalable;
    private final List<View> addedViews = new ArrayList<>();
    private final List<View> redoViews = new ArrayList<>();
    private OnPhotoEditorListener listener;

    private PhotoEditor(Builder builder) {
        context = builder.context;
        parentView = builder.parentView;
        pinchTextScalable = builder.pinchTextScalable;
    }

    public void setOnPhotoEditorListener(OnPhotoEditorListener listener) {
        this.listener = listener;
    }

    /** Adds a text view in the middle of the picture. Tapping it reports onEditTextChangeListener. */
    public void addText(Typeface typeface, String text, int colorCode) {
        final TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP);
        editText(textView, typeface, text, colorCode);
        textView.setOnClickListener(v -> listener.onEditTextChangeListener(v,
                textView.getText().toString(), textView.getCurrentTextColor()));
        if (pinchTextScalable) {
            final ScaleGestureDetector detector = new ScaleGestureDetector(context,
                    new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                        @Override
                        public boolean onScaleBegin(ScaleGestureDetector d) {
                            listener.onStartViewChangeListener(ViewType.TEXT);
                            return true;
                        }

                        @Override
                        public boolean onScale(ScaleGestureDetector d) {
                            textView.setScaleX(textView.getScaleX() * d.getScaleFactor());
                            textView.setScaleY(textView.getScaleY() * d.getScaleFactor());
                            return true;
                        }

                        @Override
                        public void onScaleEnd(ScaleGestureDetector d) {
                            listener.onStopViewChangeListener(ViewType.TEXT);
                        }
                    });
            // Taps still reach the click listener; only an ongoing pinch is consumed.
            textView.setOnTouchListener((v, event) -> detector.onTouchEvent(event) && detector.isInProgress());
        }
        addView(textView);
    }

    /** Restyles a text view this editor added. */
    public void editText(View view, Typeface typeface, String text, int colorCode) {
        TextView textView = (TextView) view;
        textView.setTypeface(typeface);
        textView.setText(text);
        textView.setTextColor(colorCode);
    }

    /** Adds a picture in the middle, scaled down to fit a square of IMAGE_MAX_DP. */
    public void addImage(Bitmap bitmap) {
        ImageView imageView = new ImageView(context);
        int max = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, IMAGE_MAX_DP,
                context.getResources().getDisplayMetrics());
        imageView.setAdjustViewBounds(true);
        imageView.setMaxWidth(max);
        imageView.setMaxHeight(max);
        imageView.setImageBitmap(bitmap);
        addView(imageView);
    }

    private void addView(View view) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        parentView.addView(view, params);
        addedViews.add(view);
        redoViews.clear();
        listener.onAddViewListener(view, typeOf(view), addedViews.size());
    }

    private static ViewType typeOf(View view) {
        return view instanceof TextView ? ViewType.TEXT : ViewType.IMAGE;
    }

    /** Removes the last added view and keeps it for redo. Returns false if there was none. */
    public boolean undo() {
        if (addedViews.isEmpty()) {
            return false;
        }
        View view = addedViews.remove(addedViews.size() - 1);
        parentView.removeView(view);
        redoViews.add(view);
        listener.onRemoveViewListener(typeOf(view), addedViews.size());
        return true;
    }

    /** Puts back the last view removed by undo. Returns false if there was none. */
    public boolean redo() {
        if (redoViews.isEmpty()) {
            return false;
        }
        View view = redoViews.remove(redoViews.size() - 1);
        parentView.addView(view);
        addedViews.add(view);
        listener.onAddViewListener(view, typeOf(view), addedViews.size());
        return true;
    }

    /** Removes every added view; they cannot be redone. */
    public void clearAllViews() {
        while (undo()) {
            // each view is removed and reported in turn
        }
        redoViews.clear();
    }

    /** Draws the picture and the added views and writes them as PNG to imagePath, on this thread. */
    public void saveAsFile(String imagePath, SaveSettings saveSettings, OnSaveListener onSaveListener) {
        try {
            Bitmap bitmap = Bitmap.createBitmap(parentView.getWidth(), parentView.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            if (!saveSettings.isTransparencyEnabled()) {
                canvas.drawColor(Color.WHITE);
            }
            parentView.draw(canvas);
            try (FileOutputStream out = new FileOutputStream(imagePath)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IOException("PNG not written: " + imagePath);
                }
            }
        } catch (Exception e) {
            // Also covers a view not laid out yet (zero size).
            onSaveListener.onFailure(e);
            return;
        }
        if (saveSettings.isClearViewsEnabled()) {
            clearAllViews();
        }
        onSaveListener.onSuccess(imagePath);
    }

    public interface OnSaveListener {
        void onSuccess(String imagePath);

        void onFailure(Exception exception);
    }

    public static class Builder {
        private final Context context;
        private final PhotoEditorView parentView;
        private boolean pinchTextScalable;

        public Builder(Context context, PhotoEditorView photoEditorView) {
            this.context = context;
            this.parentView = photoEditorView;
        }

        /** Lets a pinch on an added text view scale it. */
        public Builder setPinchTextScalable(boolean pinchTextScalable) {
            this.pinchTextScalable = pinchTextScalable;
            return this;
        }

        public PhotoEditor build() {
            return new PhotoEditor(this);
        }
    }
}
