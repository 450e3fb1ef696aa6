/*
 * Lets option rows treat options alike; ChoiceOption implements it by reading these values from
 * its JSON object.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

/** What an option row shows and where it leads. */
public interface SurveyOption {
    String getText();

    /** An "other" option opens a text field for the user's own answer. */
    boolean isOtherOption();

    /** The question to go to when branching and this option is picked; -1 ends the survey. */
    int getNextQuestionId();
}
