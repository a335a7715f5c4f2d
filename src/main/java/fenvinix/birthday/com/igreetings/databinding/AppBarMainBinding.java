/*
 * Holds the title bar's back arrow, action icons and title. Each including layout gets its own
 * instance, and its host binding registers that instance as a contained binding, so the title
 * bar's binding passes are run by the host rather than scheduled on their own.
 */
package fenvinix.birthday.com.igreetings.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.app_bar_main, the title bar that Home, the image grid and the editor include.
 */
public abstract class AppBarMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgRedo;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final ImageView imgUndo;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments are in alphabetical field order; the concrete subclass maps each one from its
   * own array slot.
   */
  protected AppBarMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBackArrow, ImageView imgDelete, ImageView imgRedo, ImageView imgSearch, ImageView imgTick, ImageView imgUndo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackArrow = imgBackArrow;
    this.imgDelete = imgDelete;
    this.imgRedo = imgRedo;
    this.imgSearch = imgSearch;
    this.imgTick = imgTick;
    this.imgUndo = imgUndo;
    this.tvTitle = tvTitle;
  }
}
