/*
 * Gives typed access to the views of the activity_image_preview layout: ImageView fields,
 * RelativeLayout panels, two RecyclerViews, a BottomNavigationView, a PhotoEditorView, a
 * CustomTextView and a plain View, plus the binding of an included toolbar layout. All 25 fields
 * are final and set once in the constructor. The static inflate overloads create the layout with
 * its binding, and bind wraps a view tree already inflated from it. Overloads without a
 * DataBindingComponent use DataBindingUtil's default component.
 */
package fenvinix.birthday.com.igreetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import fenvinix.birthday.com.igreetings.R;
import fenvinix.birthday.com.igreetings.fonts.CustomTextView;

public abstract class ActivityImagePreviewBinding extends ViewDataBinding {
  /**
   * Not a view but the binding of the included toolbar layout, so the toolbar's own views are
   * reached through customToolbar's fields.
   */
  @NonNull
  public final AppBarMainBinding customToolbar;

  @NonNull
  public final ImageView imgAddText;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgColorCross;

  @NonNull
  public final ImageView imgColorTick;

  @NonNull
  public final ImageView imgFontCross;

  @NonNull
  public final ImageView imgFontDownArrow;

  @NonNull
  public final ImageView imgFontTick;

  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final PhotoEditorView photoEditorView;

  @NonNull
  public final RelativeLayout rlAddText;

  @NonNull
  public final RelativeLayout rlColorPlate;

  @NonNull
  public final RelativeLayout rlColorSelector;

  @NonNull
  public final RelativeLayout rlFontPlate;

  @NonNull
  public final RelativeLayout rlFontSelector;

  @NonNull
  public final RelativeLayout rlFontsAndColors;

  @NonNull
  public final RelativeLayout rlGalleryAmdCamera;

  @NonNull
  public final RelativeLayout rlImgConatiner;

  @NonNull
  public final RelativeLayout rlTopTitleOfColor;

  @NonNull
  public final RelativeLayout rlTopTitleOfFont;

  /**
   * Two separate lists, one for colours and one for fonts; each needs its own adapter before it
   * shows any items.
   */
  @NonNull
  public final RecyclerView rvRecyclerViewColor;

  @NonNull
  public final RecyclerView rvRecyclerViewFont;

  @NonNull
  public final CustomTextView tvFont;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vNavBarTopBorder;

  /**
   * All views arrive as positional arguments, so the order here must match the order callers pass
   * them in; swapping two ImageViews would still compile but bind the wrong view.
   */
  protected ActivityImagePreviewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarMainBinding customToolbar, ImageView imgAddText,
      ImageView imgCamera, ImageView imgColorCross, ImageView imgColorTick, ImageView imgFontCross,
      ImageView imgFontDownArrow, ImageView imgFontTick, ImageView imgGallery,
      BottomNavigationView navigation, PhotoEditorView photoEditorView, RelativeLayout rlAddText,
      RelativeLayout rlColorPlate, RelativeLayout rlColorSelector, RelativeLayout rlFontPlate,
      RelativeLayout rlFontSelector, RelativeLayout rlFontsAndColors,
      RelativeLayout rlGalleryAmdCamera, RelativeLayout rlImgConatiner,
      RelativeLayout rlTopTitleOfColor, RelativeLayout rlTopTitleOfFont,
      RecyclerView rvRecyclerViewColor, RecyclerView rvRecyclerViewFont, CustomTextView tvFont,
      View vNavBarTopBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    // Links the toolbar binding to this one so rebind requests from it are handled through this
    // binding.
    setContainedBinding(this.customToolbar);
    this.imgAddText = imgAddText;
    this.imgCamera = imgCamera;
    this.imgColorCross = imgColorCross;
    this.imgColorTick = imgColorTick;
    this.imgFontCross = imgFontCross;
    this.imgFontDownArrow = imgFontDownArrow;
    this.imgFontTick = imgFontTick;
    this.imgGallery = imgGallery;
    this.navigation = navigation;
    this.photoEditorView = photoEditorView;
    this.rlAddText = rlAddText;
    this.rlColorPlate = rlColorPlate;
    this.rlColorSelector = rlColorSelector;
    this.rlFontPlate = rlFontPlate;
    this.rlFontSelector = rlFontSelector;
    this.rlFontsAndColors = rlFontsAndColors;
    this.rlGalleryAmdCamera = rlGalleryAmdCamera;
    this.rlImgConatiner = rlImgConatiner;
    this.rlTopTitleOfColor = rlTopTitleOfColor;
    this.rlTopTitleOfFont = rlTopTitleOfFont;
    this.rvRecyclerViewColor = rvRecyclerViewColor;
    this.rvRecyclerViewFont = rvRecyclerViewFont;
    this.tvFont = tvFont;
    this.vNavBarTopBorder = vNavBarTopBorder;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the views to root, while false
    // only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil returning the binding class registered for
    // activity_image_preview.
    return (ActivityImagePreviewBinding)DataBindingUtil.inflate(inflater, R.layout.activity_image_preview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and attachToRoot false: the caller must add the returned root view to a hierarchy.
    return (ActivityImagePreviewBinding)DataBindingUtil.inflate(inflater, R.layout.activity_image_preview, null, false, bindingComponent);
  }

  public static ActivityImagePreviewBinding bind(@NonNull View view) {
    // For a view already inflated from activity_image_preview; the default component is supplied
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityImagePreviewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityImagePreviewBinding)bind(bindingComponent, view, R.layout.activity_image_preview);
  }
}
