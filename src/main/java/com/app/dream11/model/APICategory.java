/*
 * A read-only pair of an API category name and its version string, held in the list of
 * APICategoryResponse.
 */
package com.app.dream11.model;

/** One API category of the cache configuration and its version. */
public class APICategory {
    private String category;
    private String categoryVersion;

    public String getCategory() {
        return category;
    }

    public String getCategoryVersion() {
        return categoryVersion;
    }
}
