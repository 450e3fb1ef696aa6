package com.app.dream11.dream11;

import common.ErrorConsumer;

class DreamApplication$2 implements ErrorConsumer {
    // Errors passed to the global handler are ignored
    @Override
    public void accept(Object error) throws Exception {
    }
}
