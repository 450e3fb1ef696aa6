package common;

import com.app.dream11.model.ErrorModel;

import core.ErrorHandler;

/** Turns any failure into the app's ErrorModel, by the app's error rules (core.ErrorHandler). */
public final class ErrorMapper {
    public ErrorModel map(Throwable throwable) {
        return ErrorHandler.getInstance().toErrorModel(throwable);
    }
}
