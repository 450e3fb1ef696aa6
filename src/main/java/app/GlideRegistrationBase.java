package app;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import o.TrustedWebActivityCallbackRemote;

public abstract class GlideRegistrationBase implements TrustedWebActivityCallbackRemote
{
    /**
     * Deliberately empty: subclasses register no components unless they override this.
     */
    @Override
    public void $values(final Context context, final Glide glide, final Registry registry) {
    }
}
