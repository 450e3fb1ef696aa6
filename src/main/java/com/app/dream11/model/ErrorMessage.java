/*
 * The immutable title and text of an error, built directly or from an ErrorModel; toString gives
 * only the text.
 */
package com.app.dream11.model;

/**
 * An error text the server sends with a failed call: a title and a message.
 */
public class ErrorMessage {
    private final String title;
    private final String message;

    public ErrorMessage(String title, String message) {
        this.title = title;
        this.message = message;
    }

    /** The title and text of the model's error. */
    public static ErrorMessage createFromErrorModel(ErrorModel errorModel) {
        // Every ErrorModel constructor sets the nested Error, so only a null errorModel fails
        // here. The msgCode and the separate message field are not copied.
        return new ErrorMessage(errorModel.getError().getMsgTitle(), errorModel.getError().getMsgText());
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }
}
