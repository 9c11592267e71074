/*
 * The concrete binding for activity_translator. It has no view fields, and its behaviour comes
 * from ViewsOnlyBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityTranslatorBindingImpl extends ViewsOnlyBinding {
    public ActivityTranslatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
