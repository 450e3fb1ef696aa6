/*
 * Supplies ExoPlayer extractor arrays as an ExtractorsFactory: the plain call takes them from
 * TabItems, and the Uri-and-map call ignores both arguments and passes this factory to
 * TabItemsSourceDefaults.
 */
package o;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.Map;

public final class DefaultTabItemsSource
  implements ExtractorsFactory
{
  @Override
  public final Extractor[] createExtractors()
  {
    return TabItems.createDefaults();
  }
  
  @Override
  public Extractor[] createExtractors(Uri paramUri, Map paramMap)
  {
    return TabItemsSourceDefaults.createItems(this);
  }
}
