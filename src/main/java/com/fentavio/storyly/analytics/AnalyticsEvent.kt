/*
 * Eight constants carrying no data; each names one reportable action, viewing the bar included.
 */
package com.fentavio.storyly.analytics

/** The user actions on a story that the presenter reports. */
enum class AnalyticsEvent {
    CommentInputFocus,
    CommentInputFocusClear,
    CommentSent,
    QuizAnswered,
    PollAnswered,
    ProductClicked,
    ProductCardClicked,
    BarViewed
}
