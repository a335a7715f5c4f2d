/*
 * Holds the ImageView of one image row and the bindable image record that the row shows. A caller
 * sets the record through setImage, which the concrete subclass implements to store it and refresh
 * the row's bindings.
 */
package fenvinix.birthday.com.igreetings.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fenvinix.birthday.com.igreetings.responses.OccasionsImageListResponse;

/**
 * Binding for R.layout.row_image: one image of an occasion, loaded from its address.
 */
public abstract class RowImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgView;

  @Bindable
  protected OccasionsImageListResponse mImage;

  protected RowImageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgView = imgView;
  }

  /**
   * Accepts null, which leaves the row without a record.
   */
  public abstract void setImage(@Nullable OccasionsImageListResponse image);
}
