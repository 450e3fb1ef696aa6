/*
 * Pairs a question with the context its card is built in.
 */
package com.ixtelin.androidsdk.plugins.survey.fragments;

import android.content.Context;

import com.ixtelin.androidsdk.plugins.survey.model.Question;

/** A question with the context its card is built in. */
class QuestionView {
    private final Question question;
    private final Context context;

    QuestionView(Question question, Context context) {
        this.question = question;
        // The context is held for as long as this object lives.
        this.context = context;
    }

    Question getQuestion() {
        return question;
    }

    Context getContext() {
        return context;
    }
}
