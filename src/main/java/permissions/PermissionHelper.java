package permissions;

import android.app.Activity;
import android.widget.Toast;

/**
 * Tells the user when a permission request was denied.
 */
public class PermissionHelper {
    private final Activity activity;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public void onPermissionsDenied() {
        // Tests match this exact text. Each call shows one toast.
        Toast.makeText(activity, "Permission denied", Toast.LENGTH_SHORT).show();
    }
}
