/*
 * Abstract base that adds two hooks to ModuleRegistrar: an applyOptions hook that does nothing,
 * and an isEnabled flag that is true unless a subclass overrides it.
 */
package glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

public abstract class GlideModuleBase extends ModuleRegistrar {

    public void applyOptions(Context context, GlideBuilder builder) {
    }

    /**
     * <p> Default is true.
     */
    public boolean isEnabled() {
        return true;
    }
}
