/*
 * Binds one LanguageResponse to a language row. setLanguage stores the value and sets dirty bit
 * 0x1, and requestRebind schedules executeBindings. executeBindings takes and clears the bits
 * under the lock, then copies the language name and selected state into rbLanguage. The
 * constructor's invalidateAll sets bit 0x2, so the first pass runs even before a language is set.
 */
package fenvinix.birthday.com.igreetings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fenvinix.birthday.com.igreetings.R;
import fenvinix.birthday.com.igreetings.responses.LanguageResponse;

/**
 * Concrete binding for row_language: resolves its views and binds its language variable.
 */
public class RowLanguageBindingImpl extends RowLanguageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root RelativeLayout is slot 0 and rb_language is slot 1; together these are the 2
        // slots passed to mapBindings.
        sViewsWithIds.put(R.id.rb_language, 1);
    }

    public RowLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so it goes to the parent as rlLang rather than into a separate
        // field.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        this.rlLang.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, but the 0x3 mask in executeBindings still
                // covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The app sets variables through their setters only.
        return false;
    }

    public void setLanguage(@Nullable LanguageResponse language) {
        this.mLanguage = language;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the same lock that setLanguage uses, so a change
            // made during binding sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageResponse language = mLanguage;
        // Text and checked state are set only when there is a language. A row rebound with null
        // keeps the text and check it showed before.
        if ((dirtyFlags & 0x3L) != 0 && language != null) {
            this.rbLanguage.setText(language.getLangName());
            // The checked state comes only from the model, so showing one checked row at a time
            // depends on the caller updating isSelected on every row.
            this.rbLanguage.setChecked(language.isSelected());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): language
        flag 1 (0x2L): null
    flag mapping end*/
}
