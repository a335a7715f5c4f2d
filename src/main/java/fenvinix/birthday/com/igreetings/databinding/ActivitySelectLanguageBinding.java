/*
 * Holds the recycler view and the next button of the language picker, which are passed in by the
 * concrete subclass after it maps the layout.
 */
package fenvinix.birthday.com.igreetings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fenvinix.birthday.com.igreetings.fonts.CustomTextView;

/**
 * Binding for R.layout.activity_select_language
 */
public abstract class ActivitySelectLanguageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecyclerView;

  @NonNull
  public final CustomTextView tvNext;

  /**
   * The arguments are in alphabetical order by field; the local-field count passes straight
   * through to ViewDataBinding.
   */
  protected ActivitySelectLanguageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvRecyclerView, CustomTextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecyclerView = rvRecyclerView;
    this.tvNext = tvNext;
  }
}
