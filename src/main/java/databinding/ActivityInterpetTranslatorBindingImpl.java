/*
 * The concrete binding for activity_interpet_translator. It has no view fields, so all of its
 * behaviour comes from ViewsOnlyBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityInterpetTranslatorBindingImpl extends ViewsOnlyBinding {
    public ActivityInterpetTranslatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
