/*
 * Abstract base whose registerComponents hook does nothing until a subclass overrides it to add
 * entries to the Glide registry.
 */
package glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class ModuleRegistrar {
    public void registerComponents(Context context, Glide glide,
                                      Registry registry) {}
}
