/*
 * The binding for the native ad layout that NativeAdLoadedListener fills; its two text views are
 * found by id once, at construction.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.raltevo.aitranslator.translateapp.R;

/**
 * Binding of ads_layout_reguler_native: the texts that a native ad fills.
 */
public class AdsLayoutRegulerNativeBindingImpl extends ViewsOnlyBinding {
    public final TextView adHeadline;
    public final TextView adBody;

    public AdsLayoutRegulerNativeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Both ids must exist in ads_layout_reguler_native; otherwise the fields are null and the
        // listener's setText calls fail.
        adHeadline = root.findViewById(R.id.ad_headline);
        adBody = root.findViewById(R.id.ad_body);
    }
}
