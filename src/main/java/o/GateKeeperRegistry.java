/*
 * Holds gate keepers per app id, with each app's set indexed by key in a concurrent map. put
 * replaces an app's whole set in one step and get returns a fresh list, so a reader sees either
 * the old set or the new one.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class GateKeeperRegistry {
    private final ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>> gateKeepersByApp = new ConcurrentHashMap<>();

    public final void put(String appId, List<GateKeeper> gateKeeperList) {
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(gateKeeperList, "gateKeeperList");
        ConcurrentHashMap<String, GateKeeper> gateKeepers = new ConcurrentHashMap<>();
        Iterator<GateKeeper> iterator = gateKeeperList.iterator();
        while(iterator.hasNext()) {
            GateKeeper gateKeeper = iterator.next();
            // A later entry with the same key replaces an earlier one, so two entries sharing a
            // key leave one.
            gateKeepers.put(gateKeeper.getKey(), gateKeeper);
        }

        // An empty list still stores an empty map, so get then returns an empty list rather than
        // null.
        this.gateKeepersByApp.put(appId, gateKeepers);
    }

    public final List<GateKeeper> get(String appId) {
        List<GateKeeper> result;
        Intrinsics.checkNotNullParameter(appId, "appId");
        ConcurrentHashMap<String, GateKeeper> gateKeepers = this.gateKeepersByApp.get(appId);
        if(gateKeepers == null) {
            result = null;
        }
        else {
            // The copy follows map order, not the order given to put; a null result means the app
            // id was never stored.
            ArrayList<GateKeeper> list = new ArrayList<>(gateKeepers.size());
            Iterator<Map.Entry<String, GateKeeper>> entries = gateKeepers.entrySet().iterator();
            while(entries.hasNext()) {
                list.add(entries.next().getValue());
            }

            result = list;
        }

        return result;
    }
}
