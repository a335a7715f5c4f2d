/*
 * Holds the radio button and root layout of a language row, plus the @Bindable language value. The
 * concrete subclass decides how that value reaches the views.
 */
package fenvinix.birthday.com.igreetings.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fenvinix.birthday.com.igreetings.responses.LanguageResponse;

/**
 * Binding for R.layout.row_language: one language, its name and whether it is the selected one.
 */
public abstract class RowLanguageBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbLanguage;

  @NonNull
  public final RelativeLayout rlLang;

  @Bindable
  protected LanguageResponse mLanguage;

  /**
   * The view references arrive already resolved and cast by the subclass; _localFieldCount is
   * handed to ViewDataBinding unchanged.
   */
  protected RowLanguageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbLanguage, RelativeLayout rlLang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbLanguage = rbLanguage;
    this.rlLang = rlLang;
  }

  public abstract void setLanguage(@Nullable LanguageResponse language);
}
