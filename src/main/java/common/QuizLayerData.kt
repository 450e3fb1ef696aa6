package common

import com.fentavio.storyly.config.styling.ColorData

/**
 * What a quiz layer shows: the question, up to four options (with alternative texts read to
 * screen readers), the right answer's index and the result colors.
 */
data class QuizLayerData(
    val question: String,
    val optionTexts: List<String>?,
    val optionAltTexts: List<String>? = null,
    val answerIndex: Int? = null,
    val showCorrect: Boolean = true,
    val wrongAnswerColor: ColorData? = null,
    val rightAnswerColor: ColorData? = null
) : StorylyLayerContent()
