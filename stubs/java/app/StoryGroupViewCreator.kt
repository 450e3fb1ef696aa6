/* Replacement for the stories library's story-group view factory base (not served here; the app's
 * app/StoryGroupViewFactory extends it), written for this build. */
package app

import com.fentavio.storyly.config.styling.group.StoryGroupView

/** Creates the view each story group is shown in. */
abstract class StoryGroupViewCreator {
    abstract fun createView(): StoryGroupView
}
