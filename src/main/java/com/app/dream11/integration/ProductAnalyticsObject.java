/*
 * A single method supplies the product's values keyed by name; each implementer chooses the keys
 * and value types.
 */
package com.app.dream11.integration;

import java.util.Map;

/** A product (a contest, a pass ...) as analytics events carry it: its data as named values. */
public interface ProductAnalyticsObject {
    Map<String, ?> getProductDataMap();
}
