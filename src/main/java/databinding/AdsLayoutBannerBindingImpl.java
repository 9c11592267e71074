/*
 * The concrete binding for ads_layout_banner. It has no view fields, and its behaviour comes from
 * ViewsOnlyBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdsLayoutBannerBindingImpl extends ViewsOnlyBinding {
    public AdsLayoutBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
