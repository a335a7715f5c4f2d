/*
 * Holds the views of the image-grid layout: the included toolbar's binding and the recycler view.
 * The constructor stores both and registers the toolbar as a contained binding, so the toolbar's
 * rebinding runs under this parent.
 */
package fenvinix.birthday.com.igreetings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_images
 */
public abstract class ActivityImagesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarMainBinding customToolbar;

  @NonNull
  public final RecyclerView rvRecyclerView;

  protected ActivityImagesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarMainBinding customToolbar, RecyclerView rvRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    // Links the child so that its rebind requests go through this binding; without this, the
    // toolbar would schedule its own passes.
    setContainedBinding(this.customToolbar);
    this.rvRecyclerView = rvRecyclerView;
  }
}
