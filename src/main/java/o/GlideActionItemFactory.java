/*
 * Implements Glide's RequestManagerFactory by handing the Glide instance, lifecycle, tree node and
 * context straight to the RequestManager constructor, adding no setup of its own.
 */
package o;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public final class GlideActionItemFactory implements RequestManagerRetriever.RequestManagerFactory {

	@Override
	public RequestManager build(Glide glide, Lifecycle pool, RequestManagerTreeNode
			encoderRegistry, Context context) {
		// Every call builds a new RequestManager from the arguments as given.
		return new RequestManager(glide, pool, encoderRegistry, context);
	}
}
