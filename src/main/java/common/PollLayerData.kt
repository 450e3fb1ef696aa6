package common

/** What a poll layer shows: the question, its two options and the votes each has so far. */
data class PollLayerData(
    val question: String,
    val firstOption: String,
    val secondOption: String,
    val firstVotes: Int = 0,
    val secondVotes: Int = 0
) : StorylyLayerContent()
