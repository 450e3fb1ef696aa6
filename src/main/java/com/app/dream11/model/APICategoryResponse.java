/*
 * A read-only holder of the global category version, the key it is stored under, and the
 * per-category versions as APICategory items.
 */
package com.app.dream11.model;

import java.util.ArrayList;
import java.util.List;

/** The API cache configuration: the global category version (stored under its key) and each category's version. */
public class APICategoryResponse {
    private String globalCategoryVersionKey;
    private String globalCategoryVersion;
    /**
     * Begins as an empty list, so an instance with no categories gives an empty list, and the
     * getter returns this same list, not a copy.
     */
    private List<APICategory> apiCategoryList = new ArrayList<>();

    public String getGlobalCategoryVersionKey() {
        return globalCategoryVersionKey;
    }

    public String getGlobalCategoryVersion() {
        return globalCategoryVersion;
    }

    public List<APICategory> getAPICategoryList() {
        return apiCategoryList;
    }
}
