package mainscreen;

import com.raltevo.aitranslator.translateapp.MainActivity;

import databinding.ActivityMainBinding;
import kotlin.jvm.functions.Function0;

/**
 * Makes MainActivity's binding on first use: activity_main inflated with the activity's inflater.
 */
public final class BindingInitializer implements Function0<ActivityMainBinding> {
    private final MainActivity activity;

    public BindingInitializer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public ActivityMainBinding invoke() {
        // Runs on first use, so the activity must be attached by then to give its inflater.
        return ActivityMainBinding.inflate(activity.getLayoutInflater());
    }
}
