/*
 * Keeps a weakly held set of Glide Targets and forwards onStart, onStop and onDestroy to each of
 * them. register and unregister change the set, and snapshot gives callers a copy to iterate.
 */
package o;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Holds registered commands weakly and forwards lifecycle events to them.
 */
public final class CommandRegistry implements LifecycleListener {

    /**
     * The WeakHashMap backing lets a Target that nothing else references drop out without
     * unregister; membership uses the Target's equals and hashCode.
     */
    private final Set<Target<?>> commands = Collections.newSetFromMap(new WeakHashMap<Target<?>, Boolean>());

    @Override
    public void onStart() {
        // Iterating a snapshot copy means a Target that registers or unregisters during its
        // callback does not disturb the loop.
        for (Target<?> command : Util.getSnapshot(commands)) {
            command.onStart();
        }
    }

    public void register(Target<?> command) {
        commands.add(command);
    }

    public void unregister(Target<?> command) {
        commands.remove(command);
    }

    @Override
    public void onStop() {
        for (Target<?> command : Util.getSnapshot(commands)) {
            command.onStop();
        }
    }

    @Override
    public void onDestroy() {
        for (Target<?> command : Util.getSnapshot(commands)) {
            command.onDestroy();
        }
    }

    public List<Target<?>> snapshot() {
        return Util.getSnapshot(commands);
    }

    public void clear() {
        commands.clear();
    }
}
