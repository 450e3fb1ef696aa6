package o;

import com.app.dream11.model.NewEvents;

import java.io.Serializable;

/**
 * Reports a "TaggedViewRendered" event through the injected callback each time track is called.
 */
public final class TaggedViewTracker {
  private final Callback<NewEvents, UnitResult> tracker;
  public TaggedViewTracker(Callback<? super NewEvents, UnitResult> trackEvent) {
    Checks.checkParameterIsNotNull(trackEvent, "trackEvent");
    // This unchecked cast is sound because the callback only consumes NewEvents, and it accepts
    // any supertype of them.
    this.tracker = (Callback<NewEvents, UnitResult>) trackEvent;
  }

  public final void track(String tag) {
    Checks.checkParameterIsNotNull(tag, "tag");
    NewEvents taggedtaggedViewEvent = new NewEvents("TaggedViewRendered");
    // The tag is sent under the property key "viewTag".
    taggedtaggedViewEvent.addProperty("viewTag", (Serializable) tag);
    tracker.invoke(taggedtaggedViewEvent);
  }
}
