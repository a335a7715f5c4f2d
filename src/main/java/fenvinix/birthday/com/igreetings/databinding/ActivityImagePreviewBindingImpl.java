/*
 * Resolves the views of activity_image_preview into the fields of ActivityImagePreviewBinding.
 * mapBindings walks the inflated tree into an array, and the private constructor casts each slot
 * into the base constructor's parameters. The layout includes app_bar_main as customToolbar, so
 * invalidateAll, hasPendingBindings and executeBindings each pass on to that included binding.
 * There are no variables or observed fields, so a binding pass only clears this class's flag and
 * runs the toolbar's pending bindings.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import fenvinix.birthday.com.igreetings.R;
import fenvinix.birthday.com.igreetings.fonts.CustomTextView;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Concrete binding for activity_image_preview: resolves its views.
 */
public class ActivityImagePreviewBindingImpl extends ActivityImagePreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The included app_bar_main sits directly under the root (index 0), and its binding object
        // is stored at index 1 of the array.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_main"},
            new int[] {1},
            new int[] {R.layout.app_bar_main});
        // Maps each view id to its slot in the array, using slots 2 to 25 for views found by id
        // rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_img_conatiner, 2);
        sViewsWithIds.put(R.id.photo_editor_view, 3);
        sViewsWithIds.put(R.id.rl_fonts_and_colors, 4);
        sViewsWithIds.put(R.id.rl_add_text, 5);
        sViewsWithIds.put(R.id.img_add_text, 6);
        sViewsWithIds.put(R.id.rl_color_selector, 7);
        sViewsWithIds.put(R.id.rl_font_selector, 8);
        sViewsWithIds.put(R.id.tv_font, 9);
        sViewsWithIds.put(R.id.img_font_down_arrow, 10);
        sViewsWithIds.put(R.id.rl_gallery_amd_camera, 11);
        sViewsWithIds.put(R.id.img_gallery, 12);
        sViewsWithIds.put(R.id.img_camera, 13);
        sViewsWithIds.put(R.id.rl_color_plate, 14);
        sViewsWithIds.put(R.id.rl_top_title_of_color, 15);
        sViewsWithIds.put(R.id.img_color_cross, 16);
        sViewsWithIds.put(R.id.img_color_tick, 17);
        sViewsWithIds.put(R.id.rv_recycler_view_color, 18);
        sViewsWithIds.put(R.id.rl_font_plate, 19);
        sViewsWithIds.put(R.id.rl_top_title_of_font, 20);
        sViewsWithIds.put(R.id.img_font_cross, 21);
        sViewsWithIds.put(R.id.img_font_tick, 22);
        sViewsWithIds.put(R.id.rv_recycler_view_font, 23);
        sViewsWithIds.put(R.id.v_nav_bar_top_border, 24);
        sViewsWithIds.put(R.id.navigation, 25);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityImagePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 26 is one root, one include and the 24 id slots put above; a slot
        // number outside that range would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must use the slot that was put for that view: photo_editor_view was put at 3,
        // so bindings[3] is cast to PhotoEditorView. The 0 passed first means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (AppBarMainBinding) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[13]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[21]
            , (ImageView) bindings[10]
            , (ImageView) bindings[22]
            , (ImageView) bindings[12]
            , (BottomNavigationView) bindings[25]
            , (PhotoEditorView) bindings[3]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[20]
            , (RecyclerView) bindings[18]
            , (RecyclerView) bindings[23]
            , (CustomTextView) bindings[9]
            , (View) bindings[24]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Marks the flag dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated as well, so its own pass also runs when this binding
        // executes.
        customToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (customToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The app sets variables through their setters only.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is read and cleared under the same lock that invalidateAll uses, so an
        // invalidation that arrives during the pass is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass, because its rebind requests
        // are routed through this parent.
        executeBindingsOn(customToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
