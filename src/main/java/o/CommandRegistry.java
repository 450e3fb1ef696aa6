package o;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Holds registered commands weakly and forwards lifecycle events to them.
 */
public final class CommandRegistry implements CommandObserver {

    /**
     * A weak-keyed set, so registering a command does not keep it alive; commands that are
     * collected drop out without unregister.
     */
    private final Set<Command<?>> commands = Collections.newSetFromMap(new WeakHashMap<Command<?>, Boolean>());

    @Override
    public void onStart() {
        // Works on a copy so commands can register or unregister during the callback without
        // breaking the loop.
        for (Command<?> command : CollectionCopies.copyOf(commands)) {
            command.onStart();
        }
    }

    public void register(Command<?> command) {
        commands.add(command);
    }

    public void unregister(Command<?> command) {
        commands.remove(command);
    }

    @Override
    public void onStop() {
        for (Command<?> command : CollectionCopies.copyOf(commands)) {
            command.onStop();
        }
    }

    @Override
    public void onDestroy() {
        for (Command<?> command : CollectionCopies.copyOf(commands)) {
            command.onDestroy();
        }
    }

    /**
     * Returns a copy, so callers never iterate over the weak set itself.
     */
    public List<Command<?>> snapshot() {
        return CollectionCopies.copyOf(commands);
    }

    public void clear() {
        commands.clear();
    }
}
