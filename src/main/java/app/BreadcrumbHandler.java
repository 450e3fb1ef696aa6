/*
 * Accepts a breadcrumb listener but never keeps it; registration only logs a failure message.
 */
package app;

public class BreadcrumbHandler implements BreadcrumbSource {

    @Override
    public void register(BreadcrumbListener listener) {
        SdkLogger.getLogger()
                .log("Could not register handler for breadcrumbs events.");
    }
}
