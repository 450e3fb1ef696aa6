package com.app.dream11.model;

import java.io.Serializable;

/** One game (sport) of the app: its WLS id and slug. */
public class GameConfig implements Serializable {
    private final String wlsId;
    private final String wlsSlug;

    public GameConfig(String wlsId, String wlsSlug) {
        this.wlsId = wlsId;
        this.wlsSlug = wlsSlug;
    }

    public String getWlsId() {
        return wlsId;
    }

    public String getWLSSlug() {
        return wlsSlug;
    }
}
