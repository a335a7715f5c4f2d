/*
 * Binds one OccasionsImageListResponse to the image row layout. setImage stores the value and sets
 * dirty bit 0x1, and requestRebind schedules executeBindings. executeBindings takes and clears the
 * dirty bits under the lock, then loads the image address into imgView through GlideApp. The
 * constructor calls invalidateAll, which sets bit 0x2, so the first binding pass runs even before
 * any image is set.
 */
package fenvinix.birthday.com.igreetings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fenvinix.birthday.com.igreetings.R;
import fenvinix.birthday.com.igreetings.responses.OccasionsImageListResponse;
import fenvinix.birthday.com.igreetings.utils.GlideApp;

/**
 * Concrete binding for row_image: resolves its views and binds its image variable.
 */
public class RowImageBindingImpl extends RowImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is the root RelativeLayout and img_view goes to slot 1, so
        // mapBindings needs 2 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_view, 1);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public RowImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 observed fields means nothing is registered for change tracking, which is why
        // onFieldChange just returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tag on the root view keeps it from being found again as an unbound layout
        // tag, and setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this, mDirtyFlags would keep its all-ones start value, but no rebind would be
        // requested until setImage was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of OR-ing them, which drops a pending 0x1.
                // Nothing is lost, because the 0x3 mask in executeBindings still matches 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The app sets variables through their setters only.
        return false;
    }

    public void setImage(@Nullable OccasionsImageListResponse image) {
        this.mImage = image;
        synchronized(this) {
            // The image field is written before the bit is set, so a binding pass that sees the
            // bit also sees the new value.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setImage that runs while
            // binding is under way sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OccasionsImageListResponse image = mImage;
        // 0x3 matches either bit. After construction the flags are 0x2 and the image is null, so
        // nothing loads; after setImage the bit is set and the image loads. A null image leaves
        // whatever imgView already shows.
        if ((dirtyFlags & 0x3L) != 0 && image != null) {
            GlideApp.with(this.imgView.getContext()).load(image.getImage()).into(this.imgView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): null
    flag mapping end*/
}
