/*
 * The concrete binding for ads_layout_small_native. It has no view fields, and its behaviour comes
 * from ViewsOnlyBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdsLayoutSmallNativeBindingImpl extends ViewsOnlyBinding {
    public AdsLayoutSmallNativeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
