/*
 * Gives typed access to the views of the activity_get_started layout: one RelativeLayout and two
 * CustomTextView fields, each set once in the constructor. The static inflate overloads create the
 * layout and its binding together, and bind wraps a view tree already inflated from that layout.
 * Overloads without a DataBindingComponent pass DataBindingUtil's default component.
 */
package fenvinix.birthday.com.igreetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fenvinix.birthday.com.igreetings.R;
import fenvinix.birthday.com.igreetings.fonts.CustomTextView;

public abstract class ActivityGetStartedBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlGetStartecd;

  @NonNull
  public final CustomTextView tvAnytimeCreate;

  @NonNull
  public final CustomTextView tvGetStarted;

  /**
   * Fields are assigned by position, so callers must pass the views in the order rlGetStartecd,
   * tvAnytimeCreate, tvGetStarted.
   */
  protected ActivityGetStartedBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlGetStartecd, CustomTextView tvAnytimeCreate,
      CustomTextView tvGetStarted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlGetStartecd = rlGetStartecd;
    this.tvAnytimeCreate = tvAnytimeCreate;
    this.tvGetStarted = tvGetStarted;
  }

  @NonNull
  public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the new views are added to root; with false, root only supplies
    // layout parameters.
    return (ActivityGetStartedBinding)DataBindingUtil.inflate(inflater, R.layout.activity_get_started, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and attachToRoot false, so the returned root view stands alone until the
    // caller adds it.
    return (ActivityGetStartedBinding)DataBindingUtil.inflate(inflater, R.layout.activity_get_started, null, false, bindingComponent);
  }

  public static ActivityGetStartedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGetStartedBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Hands the view and the layout id to the library; the cast assumes the binding built for
    // activity_get_started comes back.
    return (ActivityGetStartedBinding)bind(bindingComponent, view, R.layout.activity_get_started);
  }
}
