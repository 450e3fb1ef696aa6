/*
 * Implementers report whether caching is allowed and receive both jmjou_2 objects in init.
 */
package o;

import jmjou.jmjou_2;

/**
 * A part of the payment SDK that the SDK's registry starts with itself and its configuration.
 */
public interface Plugin {
    boolean isCachingAllowed();

    void init(jmjou_2 parser, jmjou_2.chmha context);
}
