/*
 * Stand-in for the data binding library's DataBindingUtil, which no reachable registry serves.
 * setContentView inflates the layout into the activity and binds it with the binding class
 * named after the layout (fragment_web_view_home -> <package>.databinding.FragmentWebViewHomeBinding),
 * through that class's static bind(View).
 */
package android.databinding;

import android.app.Activity;
import android.view.View;

public class DataBindingUtil {

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        View root = activity.getLayoutInflater().inflate(layoutId, null);
        activity.setContentView(root);
        StringBuilder name = new StringBuilder(activity.getPackageName()).append(".databinding.");
        for (String part : activity.getResources().getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return (T) Class.forName(name.append("Binding").toString())
                    .getMethod("bind", View.class).invoke(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding class for layout " + name, e);
        }
    }
}
