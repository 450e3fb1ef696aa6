package o

/** A story group shown in the story bar, by its id. */
class StoryItem(val id: String)
