/*
 * RecyclerView decoration that adds one fixed pixel gap on every item's left, right and bottom,
 * and on top only for the item at layout position 0. Items stacked in one column therefore get a
 * single gap between them, not a doubled one.
 */
package fenvinix.birthday.com.igreetings.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public ItemOffsetDecoration(int space) {
        this.space = space;
    }

    /**
     * Converts the dimension resource to whole pixels, rounded, before delegating to the pixel
     * constructor.
     */
    public ItemOffsetDecoration(@NonNull Context context, @DimenRes int spaceId) {
        this(context.getResources().getDimensionPixelSize(spaceId));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;

        // With space 8, item 0 gets 8 above and 8 below and item 1 gets 0 above, so there is
        // exactly 8 between them. In a grid, only position 0, not the rest of the first row, gets
        // top padding.
        if (parent.getChildLayoutPosition(view) == 0)
            outRect.top = space;
        else
            outRect.top = 0;
    }
}
