/*
 * Checks a list of Firebase components for dependency cycles. buildGraph makes one Node per
 * component, files it under a Key for each interface the component provides, and then links nodes
 * through their required dependencies. checkNoCycles then removes nodes that have no
 * prerequisites, one at a time, as in a topological sort. If any node is left over, it throws
 * DependencyCycleException listing the components still tied up. Nodes lose edges during the
 * check, so a fresh graph is built on every call.
 */
package o;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.DependencyCycleException;
import com.google.firebase.components.Qualified;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class DependencyGraphKt {

    /**
     * Lookup key that pairs a qualified interface with a set-binding flag. Two keys match only
     * when both parts are equal, so a set binding and a single binding of the same interface stay
     * apart.
     */
    static class Key {
        private final boolean isSet;
        private final Qualified<?> type;

        private Key(Qualified<?> appservices, boolean isSet) {
            this.type = appservices;
            this.isSet = isSet;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof Key)) {
                return false;
            }
            Key other = (Key) obj;
            return other.type.equals(this.type) && other.isSet == this.isSet;
        }

        @Override
        public int hashCode() {
            // Mixes the type hash and the flag hash with the multiplier 1000003. It uses the same
            // two fields that equals compares, so equal keys hash alike.
            return ((this.type.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.isSet).hashCode();
        }
    }

    /**
     * Node does not override equals, so the HashSets compare nodes by identity. A component's
     * single vertex is therefore shared by every interface key it is filed under.
     */
    static class Node {
        private final Component<?> component;
        private final Set<Node> dependents = new HashSet();
        private final Set<Node> prerequisites = new HashSet();

        Node(Component<?> component) {
            this.component = component;
        }

        void addDependent(Node component) {
            this.dependents.add(component);
        }

        void addPrerequisite(Node component) {
            this.prerequisites.add(component);
        }

        Set<Node> getDependents() {
            return this.dependents;
        }

        /**
         * Called while nodes are removed; once this set is empty the node is ready.
         */
        void removePrerequisite(Node component) {
            this.prerequisites.remove(component);
        }

        Component<?> getComponent() {
            return this.component;
        }

        boolean hasNoPrerequisites() {
            return this.prerequisites.isEmpty();
        }

        boolean hasNoDependents() {
            return this.dependents.isEmpty();
        }
    }

    DependencyGraphKt() {
    }

    // Repeatedly removes nodes without prerequisites; any node left over is part of a cycle.
    static void checkNoCycles(List<Component<?>> components) {
        Set<Node> nodes = buildGraph(components);
        Set<Node> enqueued = findReady(nodes);
        // Reaches the component count only if every node was removed.
        int visitedCount = 0;
        while (!enqueued.isEmpty()) {
            // Any ready node may be taken next; the order does not change the outcome.
            Node node = enqueued.iterator().next();
            enqueued.remove(node);
            visitedCount++;
            for (Node dependent : node.getDependents()) {
                dependent.removePrerequisite(node);
                if (dependent.hasNoPrerequisites()) {
                    enqueued.add(dependent);
                }
            }
        }
        // For example, if A requires B and B requires A, neither node starts with empty
        // prerequisites. Nothing is visited, 0 differs from 2, and both components are reported.
        if (visitedCount != components.size()) {
            List<Component<?>> componentsInCycle = new ArrayList<>();
            for (Node node2 : nodes) {
                // Lists only nodes that still have both prerequisites and dependents. A node that
                // keeps prerequisites but has no dependents is left out.
                if (!node2.hasNoPrerequisites() && !node2.hasNoDependents()) {
                    componentsInCycle.add(node2.getComponent());
                }
            }
            throw new DependencyCycleException(componentsInCycle);
        }
    }

    private static Set<Node> buildGraph(List<Component<?>> components) {
        Node node;
        Map<Key, Set<Node>> protoGraph = new HashMap<>(components.size());
        for (Component<?> component : components) {
            node = new Node(component);
            for (Qualified<?> anInterface : component.getProvidedInterfaces()) {
                // Components that are not values register under a set key, which may hold several
                // providers. Value components register under a single-provider key.
                Key key = new Key(anInterface, !component.isValue());
                if (!protoGraph.containsKey(key)) {
                    protoGraph.put(key, new HashSet());
                }
                Set<Node> nodes = protoGraph.get(key);
                // A second provider is accepted only under a set key. A second value provider of
                // the same interface throws here, before any cycle check runs.
                if (nodes.isEmpty() || key.isSet) {
                    nodes.add(node);
                } else {
                    Object[] objArr = new Object[1];
                    objArr[0] = anInterface;
                    throw new IllegalArgumentException(String.format("Multiple components provide %s.", objArr));
                }
            }
        }
        // A node sits in one set per interface it provides, so its dependencies are walked once
        // per set. The edge sets absorb the repeats.
        for (Set<Node> nodes2 : protoGraph.values()) {
            for (Node node2 : nodes2) {
                for (Dependency dependency : node2.getComponent().getDependencies()) {
                    // Optional dependencies add no edges, so they can never close a cycle.
                    if (dependency.isRequired()) {
                        Set<Node> dependencyNodes = protoGraph.get(new Key(dependency.getInterface(), dependency.isSet()));
                        // A required interface that no component provides is skipped rather than
                        // reported.
                        if (dependencyNodes != null) {
                            for (Node dependencyNode : dependencyNodes) {
                                // The requiring node lists the provider as a dependent, and the
                                // provider records the requiring node as a prerequisite.
                                node2.addDependent(dependencyNode);
                                dependencyNode.addPrerequisite(node2);
                            }
                        }
                    }
                }
            }
        }
        // Collecting into a HashSet drops the repeats of nodes filed under several keys.
        Set<Node> allNodes = new HashSet<>();
        for (Set<Node> nodes3 : protoGraph.values()) {
            allNodes.addAll(nodes3);
        }
        return allNodes;
    }

    /**
     * Builds the starting queue for checkNoCycles from the nodes that have no prerequisites.
     */
    private static Set<Node> findReady(Set<Node> nodes) {
        Set<Node> ready = new HashSet<>();
        for (Node node : nodes) {
            if (node.hasNoPrerequisites()) {
                ready.add(node);
            }
        }
        return ready;
    }
}
