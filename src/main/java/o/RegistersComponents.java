/*
 * Single callback handed the context, the Glide instance and its Registry, so an implementation
 * can add or replace the components Glide uses.
 */
package o;

import android.content.Context;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/**
 * Registers components into Glide's registry (the shape of Glide's package-private RegistersComponents,
 * which code outside Glide's package cannot implement); app.GlideRegistrationBase implements it.
 */
public interface RegistersComponents {
    void registerComponents(Context context, Glide glide, Registry registry);
}
