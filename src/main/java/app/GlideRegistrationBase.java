/*
 * Implements RegistersComponents with an empty registerComponents, leaving the Glide registry
 * unchanged unless a subclass overrides it.
 */
package app;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import o.RegistersComponents;

public abstract class GlideRegistrationBase implements RegistersComponents
{
    @Override
    public void registerComponents(final Context context, final Glide glide, final Registry registry) {
    }
}
