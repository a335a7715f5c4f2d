/*
 * Turns a layout resource id and its inflated root view into the matching binding object.
 * getDataBinder switches on the id and constructs the Impl class for that layout from the given
 * component and root. DataBindingUtil reaches this class through the androidx
 * DataBinderMapperImpl, which asks each added mapper in turn. The other entry points return only
 * null or 0, so a layout can be bound only when it has a single root and is inflated with a known
 * id.
 */
package fenvinix.birthday.com.igreetings;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fenvinix.birthday.com.igreetings.databinding.ActivityGetStartedBindingImpl;
import fenvinix.birthday.com.igreetings.databinding.ActivityImagePreviewBindingImpl;
import fenvinix.birthday.com.igreetings.databinding.ActivityImagesBindingImpl;
import fenvinix.birthday.com.igreetings.databinding.ActivityMainBindingImpl;
import fenvinix.birthday.com.igreetings.databinding.ActivitySelectLanguageBindingImpl;
import fenvinix.birthday.com.igreetings.databinding.ActivityWebViewBindingImpl;
import fenvinix.birthday.com.igreetings.databinding.AppBarMainBindingImpl;
import fenvinix.birthday.com.igreetings.databinding.RowImageBindingImpl;
import fenvinix.birthday.com.igreetings.databinding.RowLanguageBindingImpl;

/**
 * Maps each bound layout to its binding class, as the data-binding compiler would.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each case pairs one layout with its Impl class; inflating row_image, for example,
        // returns a RowImageBindingImpl built on that row's root view. A newly bound layout needs
        // its own case here, or binding it yields null.
        switch (layoutId) {
            case R.layout.activity_get_started:
                return new ActivityGetStartedBindingImpl(component, view);
            case R.layout.activity_select_language:
                return new ActivitySelectLanguageBindingImpl(component, view);
            case R.layout.row_language:
                return new RowLanguageBindingImpl(component, view);
            case R.layout.activity_main:
                return new ActivityMainBindingImpl(component, view);
            case R.layout.app_bar_main:
                return new AppBarMainBindingImpl(component, view);
            case R.layout.activity_web_view:
                return new ActivityWebViewBindingImpl(component, view);
            case R.layout.activity_images:
                return new ActivityImagesBindingImpl(component, view);
            case R.layout.row_image:
                return new RowImageBindingImpl(component, view);
            case R.layout.activity_image_preview:
                return new ActivityImagePreviewBindingImpl(component, view);
        }
        // Null for any id without a case, which tells the caller that this mapper cannot bind that
        // layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No bound layout has a <merge> root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Only needed to bind a view whose layout is not given; the app always gives it.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Returns no name for any variable id.
        return null;
    }
}
