package o

/** How StorylyActions.showStory opens a story group; no option is set here. */
class ShowOptions
