package o;

import android.net.Uri;

import java.util.Map;

public final class DefaultTabItemsSource
  implements TabItemsSource
{
  @Override
  public final Tab[] getTabs()
  {
    return TabItems.getAll();
  }
  
  @Override
  public Tab[] getTabs(Uri paramUri, Map paramMap)
  {
    return TabSelection.getTabs(this);
  }
}
