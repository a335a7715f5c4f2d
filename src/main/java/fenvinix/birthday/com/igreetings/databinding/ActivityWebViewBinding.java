/*
 * Holds the web-page screen's WebView, its back arrow and its title, which are filled in by the
 * concrete subclass from the mapped views.
 */
package fenvinix.birthday.com.igreetings.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_web_view
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView activityMainWebview;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments follow alphabetical field order, not the order of views in the layout.
   */
  protected ActivityWebViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, WebView activityMainWebview, ImageView imgBackArrow, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMainWebview = activityMainWebview;
    this.imgBackArrow = imgBackArrow;
    this.tvTitle = tvTitle;
  }
}
