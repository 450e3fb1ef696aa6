/*
 * A value holder for a share option made of an icon int, a title and a share type, and
 * construction rejects a null title or type. equals, hashCode and toString cover all three fields.
 */
package o;

import com.fentavio.storyly.storylypresenter.share.c;
import kotlin.jvm.internal.Intrinsics;

public final class ShareItemEntity
{
  public final int icon;
  public final String title;
  public final c storyShareType;
  
  public ShareItemEntity(int icon, String title, c storyShareType)
  {
    Intrinsics.checkNotNull(title, "title");
    Intrinsics.checkNotNull(storyShareType, "storyShareType");
    this.icon = icon;
    this.title = title;
    this.storyShareType = storyShareType;
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ShareItemEntity)) {
      return false;
    }
    ShareItemEntity entity = (ShareItemEntity)other;
    if (icon != entity.icon) {
      return false;
    }
    if (!Intrinsics.areEqual(title, entity.title)) {
      return false;
    }
    // The share type is compared by reference (==), not with equals.
    return storyShareType == entity.storyShareType;
  }
  
  @Override
  public int hashCode()
  {
    // Mixes the fields with a multiplier of 31: icon 1 gives (31 + title.hashCode())·31 +
    // storyShareType.hashCode(). The null checks in the constructor keep these calls from failing.
    return (icon * 31 + title.hashCode()) * 31 + storyShareType.hashCode();
  }
  
  @Override
  public String toString()
  {
    return "ShareItemEntity(icon=" + icon + ", title=" + title + ", storyShareType=" + storyShareType + ')';
  }
}
