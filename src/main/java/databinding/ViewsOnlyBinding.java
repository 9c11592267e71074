package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The part that the data binding compiler generates alike for each of the app's layouts: none of
 * them declares a variable, so there is nothing to bind or observe.
 */
public abstract class ViewsOnlyBinding extends ViewDataBinding {
    protected ViewsOnlyBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, since no layout declares a variable.
        super(bindingComponent, root, 0);
        // The root tag lets DataBindingUtil.getBinding find this binding from the view later.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // false tells the caller that no variable with this id exists.
        return false;
    }
}
