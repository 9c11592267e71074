/*
 * Looks up the main screen's views once, in the constructor, and exposes them as final fields; the
 * root view itself is the card drawer. inflate goes through DataBindingUtil, so the object it
 * returns is the concrete subclass that the mapper picks for activity_main.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.navigation.NavigationView;
import com.raltevo.aitranslator.translateapp.R;
import com.rupins.drawercardbehaviour.CardDrawerLayout;

/**
 * Binding of activity_main: the views that MainActivity reads.
 */
public abstract class ActivityMainBinding extends ViewsOnlyBinding {
    public final CardDrawerLayout drawerLayout;
    public final Button translatorButton;
    public final Button interpetButton;
    public final Button voiceButton;
    public final Button menuButton;
    public final NavigationView navigationView;

    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The cast requires activity_main's root element to be a CardDrawerLayout; any other root
        // throws ClassCastException here.
        drawerLayout = (CardDrawerLayout) root;
        // findViewById returns null for an id that is not in the layout, and the field then stays
        // null.
        translatorButton = root.findViewById(R.id.translatorButton);
        interpetButton = root.findViewById(R.id.interpetButton);
        voiceButton = root.findViewById(R.id.voiceButton);
        menuButton = root.findViewById(R.id.menuButton);
        navigationView = root.findViewById(R.id.navigationView);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root is returned detached, and whoever uses
        // it must attach it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
    }
}
