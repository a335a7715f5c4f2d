// Stand-in for the PhotoEditor library (ja.burhanrashid52.photoeditor): the view holding the picture.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout whose first child is the picture, filling the view. Views added by PhotoEditor
 * come after it, so they are drawn above it.
 */
public class PhotoEditorView extends RelativeLayout {
    private final ImageView source;

    public PhotoEditorView(Context context) {
        this(context, null);
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        source = new ImageView(context);
        addView(source, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The picture being edited. */
    public ImageView getSource() {
        return source;
    }
}
