package o;

import kotlin.jvm.internal.Intrinsics;

import com.fentavio.storyly.StoryComponentType;

/** Represents a component that can be a part of a Story frame. */
public class StoryComponentHolder {

  private final String id;
  private final StoryComponentType type;

  /**
   * Both id and type must be non-null.
   */
  public StoryComponentHolder(String id, StoryComponentType type) {
    Intrinsics.checkNotNull(id, "id");
    Intrinsics.checkNotNull(type, "type");
    this.id = id;
    this.type = type;
  }

  public final StoryComponentType getType() {
    return type;
  }

  /**
   * Not final, so a subclass may return a different id than the one checked here.
   */
  public String getId() {
    return id;
  }
}
