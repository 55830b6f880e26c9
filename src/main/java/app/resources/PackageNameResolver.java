/*
 * Returns the package name that owns one of the app's string resources. If
 * Resources.getResourcePackageName throws NotFoundException, it returns the context's application
 * package name instead.
 */
package app.resources;

import android.content.Context;
import android.content.res.Resources;

import com.bralevex.world.video_status.R;

// Classe para resolver o package name
public final class PackageNameResolver {

    // Método para resolver o package name
    public static String resolvePackageName(Context context) {
        String packageName;
        try {
            packageName =
                context.getResources()
                    .getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException ignored) {
            packageName = context.getPackageName();
        }

        return packageName;
    }

}
