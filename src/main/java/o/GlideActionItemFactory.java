package o;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class GlideActionItemFactory implements RequestManagerSource.Factory {

	@Override
	public GlideRequestManager build(Glide glide, GlideLifecycle pool, RequestTreeNode
			encoderRegistry, Context context) {
		// Every call builds a new AppRequestManager from the arguments as given.
		return new AppRequestManager(glide, pool, encoderRegistry, context);
	}
}
