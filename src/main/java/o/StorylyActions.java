/*
 * Operations for driving a StorylyView: initialising it, setting its token, story-group data with
 * its source, or category, showing a story group or tracking an analytics event for one, and
 * hiding or releasing the view. Every method takes the target view as its first argument.
 */
package o;

import com.fentavio.storyly.StoryGroup;
import com.fentavio.storyly.StorylyDataSource;
import com.fentavio.storyly.StorylyView;
import com.fentavio.storyly.analytics.AnalyticsEvent;

import java.util.List;

public interface StorylyActions {
   void init(StorylyView view, StorylyInit storylyInitConfig);

   void setToken(StorylyView view, String token);

   void setData(StorylyView view, List<StoryGroup> dataList, StorylyDataSource source);

   void setCategory(StorylyView view, String category);

   /**
    * The pinned category item is passed as StorylyInit, as typed here.
    */
   void showStory(StorylyView view, StoryGroup storyGroup, StorylyInit pinnedCategoryItem, ShowOptions options);

   void track(StorylyView view, AnalyticsEvent event, StoryGroup storyGroup, StorylyInit pinnedCategoryItem, ShowOptions options);

   void hide(StorylyView view);

   void release(StorylyView view);
}
