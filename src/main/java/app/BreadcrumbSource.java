/*
 * Listeners join through register, after which breadcrumbs are delivered to their
 * handleBreadcrumb.
 */
package app;

/**
 * A source of breadcrumb events (log lines kept with crash reports); listeners register with it.
 */
public interface BreadcrumbSource {
    void register(BreadcrumbListener listener);
}
