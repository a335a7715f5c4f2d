/*
 * Image view that, when inflated from XML, starts playing a drawable resource as an animated GIF
 * through the generated GlideApp API.
 */
package fenvinix.birthday.com.igreetings.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import fenvinix.birthday.com.igreetings.R;

public class CustomImageViewLoader extends AppCompatImageView {
    private static final String TAG = CustomImageViewLoader.class.getSimpleName();

    public CustomImageViewLoader(Context context) {
        super(context);
    }

    /**
     * Only this constructor, the one XML inflation uses, calls init; a view built with the
     * one-argument constructor stays empty.
     */
    public CustomImageViewLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // Inside the constructor the view has no parent yet, so getRootView() returns this view
        // itself, and the cast to ImageView succeeds.
        ImageView imageView = (ImageView) getRootView();
        GlideApp.with(imageView.getContext())
                .asGif()
                .transition(DrawableTransitionOptions.withCrossFade())
                .load(R.drawable.apple_loader)
                .into(imageView);
    }
}
