/*
 * An exception that carries its display fields in a nested, mutable Error. Every constructor
 * funnels into the three-string one, which hands msgText to Exception as the throwable's message
 * and also copies it into Error.message.
 */
package com.app.dream11.model;

/**
 * An error the app shows: a code, a title and a text, plus the HTTP code and end point of the call
 * that failed. It is a Throwable so streams can carry it as their error.
 */
public class ErrorModel extends Exception {
    private final Error error;

    public ErrorModel() {
        this("", "", "");
    }

    public ErrorModel(String msgCode, String msgText) {
        // The second argument is the text, not the title: ErrorModel("E1", "Oops") gives code
        // "E1", title "" and text "Oops".
        this(msgCode, "", msgText);
    }

    public ErrorModel(String msgText) {
        this("", "", msgText);
    }

    public ErrorModel(String msgCode, String msgTitle, String msgText) {
        // The exception's own getMessage() keeps msgText even after the seven-argument constructor
        // replaces Error.message.
        super(msgText);
        this.error = new Error();
        error.setMsgCode(msgCode);
        error.setMsgTitle(msgTitle);
        error.setMsgText(msgText);
        error.setMessage(msgText);
    }

    /** With the code, HTTP code and end point of the call that failed, and the error's message. */
    public ErrorModel(String msgCode, String msgTitle, String msgText, String code, int httpCode, String apiEndPoint, String message) {
        this(msgCode, msgTitle, msgText);
        error.setCode(code);
        error.setHttpCode(httpCode);
        error.setApiEndPoint(apiEndPoint);
        // This runs after the delegated constructor, so this value replaces msgText in
        // Error.message. In the shorter forms httpCode stays 0 and code and apiEndPoint stay null.
        error.setMessage(message);
    }

    public Error getError() {
        return error;
    }

    /** The fields of the error. */
    public static class Error {
        private String msgCode;
        private String msgTitle;
        private String msgText;
        private String message;
        private String code;
        private int httpCode;
        private String apiEndPoint;
        /**
         * No constructor sets this, so it stays null until setInnerException is called.
         */
        private Throwable innerException;

        public String getMsgCode() {
            return msgCode;
        }

        public void setMsgCode(String msgCode) {
            this.msgCode = msgCode;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public void setMsgTitle(String msgTitle) {
            this.msgTitle = msgTitle;
        }

        public String getMsgText() {
            return msgText;
        }

        public void setMsgText(String msgText) {
            this.msgText = msgText;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getHttpCode() {
            return httpCode;
        }

        public void setHttpCode(int httpCode) {
            this.httpCode = httpCode;
        }

        public String getApiEndPoint() {
            return apiEndPoint;
        }

        public void setApiEndPoint(String apiEndPoint) {
            this.apiEndPoint = apiEndPoint;
        }

        public Throwable getInnerException() {
            return innerException;
        }

        public void setInnerException(Throwable innerException) {
            this.innerException = innerException;
        }
    }
}
