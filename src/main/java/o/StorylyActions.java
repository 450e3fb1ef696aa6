package o;

import com.fentavio.storyly.StorylyDataSource;
import com.fentavio.storyly.StorylyView;
import com.fentavio.storyly.analytics.StorylyEvent;

import java.util.List;

/**
 * Operations a Storyly view delegate must provide, from init through release.
 */
public interface StorylyActions {
   void init(StorylyView view, InitSettings storylyInitConfig);

   void setToken(StorylyView view, String token);

   void setData(StorylyView view, List<StoryGroupData> dataList, StorylyDataSource source);

   void setCategory(StorylyView view, String category);

   /**
    * The pinned category item is passed as InitSettings, as typed here.
    */
   void showStory(StorylyView view, StoryGroupData storyGroup, InitSettings pinnedCategoryItem, ShowOptions options);

   void track(StorylyView view, StorylyEvent event, StoryGroupData storyGroup, InitSettings pinnedCategoryItem, ShowOptions options);

   void hide(StorylyView view);

   /**
    * Called when the view is torn down.
    */
   void release(StorylyView view);
}
