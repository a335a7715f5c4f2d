/*
 * Holds the views of the home layout: two text views, three recycler views and the included
 * toolbar's binding. Fields arrive in alphabetical order, and the toolbar is registered as a
 * contained binding, so its rebinds are driven by this parent.
 */
package fenvinix.birthday.com.igreetings.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_main
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView bannerLayout;

  @NonNull
  public final AppBarMainBinding customToolbar;

  @NonNull
  public final RecyclerView rvRecyclerView;

  @NonNull
  public final RecyclerView rvRecyclerViewDefault;

  @NonNull
  public final RecyclerView rvRecyclerViewShop;

  @NonNull
  public final TextView shopLayout;

  /**
   * The parameter order is alphabetical by field name, not by array slot, so callers must match
   * each argument to its name.
   */
  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView bannerLayout, AppBarMainBinding customToolbar, RecyclerView rvRecyclerView, RecyclerView rvRecyclerViewDefault, RecyclerView rvRecyclerViewShop, TextView shopLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.customToolbar = customToolbar;
    // Routes the toolbar's rebind requests through this binding, so one pass refreshes both.
    setContainedBinding(this.customToolbar);
    this.rvRecyclerView = rvRecyclerView;
    this.rvRecyclerViewDefault = rvRecyclerViewDefault;
    this.rvRecyclerViewShop = rvRecyclerViewShop;
    this.shopLayout = shopLayout;
  }
}
