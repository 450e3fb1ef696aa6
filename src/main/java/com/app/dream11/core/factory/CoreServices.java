/*
 * Groups the core services for start-up. The factory builds CoreServices, which exposes a Warmup
 * that fetches the device, app, platform and HTTP client services from that factory once.
 */
package com.app.dream11.core.factory;

import java.util.concurrent.atomic.AtomicBoolean;

/** The factory's injected core services seen as one group (o.ServiceWarmup starts its warm-up). */
public final class CoreServices {
    public final Warmup warmup;

    /**
     * The constructor is package-private, so only code in the factory package builds it.
     */
    CoreServices(ServiceFactory factory) {
        this.warmup = new Warmup(factory);
    }

    /**
     * Builds the core services (device, app, platform, HTTP client) on a background thread ahead of
     * their first use; the first start does it, later starts find them built.
     */
    public static final class Warmup {
        private final ServiceFactory factory;
        private final AtomicBoolean started = new AtomicBoolean();

        Warmup(ServiceFactory factory) {
            this.factory = factory;
        }

        public void start() {
            // compareAndSet lets exactly one caller through, even when start is called from
            // several threads at once; later calls return at once.
            if (started.compareAndSet(false, true)) {
                common.FileExtensionsKt.runTask(() -> {
                    factory.device.get();
                    factory.appService.get();
                    factory.platformService.get();
                    factory.httpClient.get();
                    return kotlin.Unit.INSTANCE;
                });
            }
        }
    }
}
