/*
 * One binding class serves two native-ad layouts, which are told apart by kind. It keeps the
 * template view for callers, and because it binds no values, its overrides only set and clear a
 * dirty flag.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Binding of zendavia_native_medium_view (kind 0) and zendavia_native_small_view (kind 1), whose
 * root is the native-ad template.
 */
public final class NativeViewBinding extends ViewDataBinding {
    /**
     * This is the layout root, typed as the template so callers can use its own methods without a
     * cast.
     */
    public final TemplateView templateView;

    public final int kind;

    /**
     * The flag is 1 while a rebind is pending and 0 once executeBindings has run, and it is
     * guarded by this object's lock.
     */
    public long dirtyFlags;

    public NativeViewBinding(DataBindingComponent bindingComponent, View root, TemplateView templateView, int kind) {
        super(bindingComponent, root, 0);
        this.templateView = templateView;
        this.kind = kind;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The flag is set to 1 under the lock, then the rebind is requested outside it.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
