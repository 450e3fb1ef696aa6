package com.app.dream11.dream11;

import io.reactivex.functions.Consumer;

class DreamApplication$2 implements Consumer {
    // Errors passed to the global handler are ignored
    @Override
    public void accept(Object error) throws Exception {
    }
}
