/*
 * Turns a view tag into a "TaggedViewRendered" event carrying the tag under "viewTag" and passes
 * it to the tracking function given at construction; nothing is kept between calls.
 */
package o;

import com.app.dream11.model.NewEvents;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TaggedViewTracker {
  private final Function1<NewEvents, Unit> tracker;
  public TaggedViewTracker(Function1<? super NewEvents, Unit> trackEvent) {
    Intrinsics.checkNotNullParameter(trackEvent, "trackEvent");
    // Narrows the wildcard so invoke can take a NewEvents, which any function accepting a
    // supertype of NewEvents accepts.
    this.tracker = (Function1<NewEvents, Unit>) trackEvent;
  }

  public final void track(String tag) {
    Intrinsics.checkNotNullParameter(tag, "tag");
    NewEvents taggedViewEvent = new NewEvents("TaggedViewRendered");
    taggedViewEvent.addProperty("viewTag", (Serializable) tag);
    tracker.invoke(taggedViewEvent);
  }
}
