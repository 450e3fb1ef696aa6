/*
 * Resolves a host through the system DNS and splits the answers into IPv4 and IPv6 lists. It then
 * rebuilds the list by the mode given at construction: one family first, one family only, or the
 * system's order unchanged. OkHttp tries the addresses in list order.
 */
package com.app.dream11.core.service;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

/**
 * OkHttp DNS that orders (or filters) the system's answers by address family, so connections try
 * the preferred family first.
 */
public final class D11CorePlaneOkHttpDNSSelector implements Dns {
    public enum IPvMode {
        SYSTEM,
        IPV4_FIRST,
        IPV6_FIRST,
        IPV4_ONLY,
        IPV6_ONLY
    }

    private final IPvMode mode;

    public D11CorePlaneOkHttpDNSSelector(IPvMode mode) {
        this.mode = mode;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        List<InetAddress> addresses = Dns.SYSTEM.lookup(hostname);
        if (mode == IPvMode.SYSTEM) {
            return addresses;
        }
        List<InetAddress> v4 = new ArrayList<>();
        List<InetAddress> v6 = new ArrayList<>();
        // The system order is kept within each family, and an address of neither class is dropped.
        for (InetAddress address : addresses) {
            if (address instanceof Inet6Address) {
                v6.add(address);
            } else if (address instanceof Inet4Address) {
                v4.add(address);
            }
        }
        List<InetAddress> result = new ArrayList<>();
        switch (mode) {
            case IPV4_ONLY:
                result.addAll(v4);
                break;
            case IPV6_ONLY:
                result.addAll(v6);
                break;
            case IPV6_FIRST:
                result.addAll(v6);
                result.addAll(v4);
                break;
            // This case covers IPV4_FIRST: for [v6a, v4a, v6b] the result is [v4a, v6a, v6b].
            default:
                result.addAll(v4);
                result.addAll(v6);
        }
        // Filtering can leave nothing, for example IPV6_ONLY for a host with only IPv4 addresses;
        // that is reported as an unknown host.
        if (result.isEmpty()) {
            throw new UnknownHostException("No " + mode + " address for " + hostname);
        }
        return result;
    }
}
