/*
 * Called once per breadcrumb, with its text, by the source it registered with.
 */
package app;

/**
 * Gets each breadcrumb a BreadcrumbSource reports.
 */
public interface BreadcrumbListener {
    void handleBreadcrumb(String breadcrumb);
}
