/*
 * Holds values in groups keyed by K, with the groups kept in a doubly linked ring around the head
 * sentinel, so ring order runs from the most recently used group (head.next) to the least
 * (head.prev). put appends to a key's group and links a new group at the tail. get moves the key's
 * group to the front and pops from it. removeLast drains from the tail and drops groups it finds
 * empty. keyToNode and the ring change together, so every mapped node is linked into the ring
 * exactly once.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps a key to a group of values, with groups kept in a circular list around a sentinel head. A
 * get moves a group to the front, and removeLast takes values from the back.
 */
class GroupedLinkedMap<K extends PoolableKey, V> {
    /**
     * Sentinel with a null key that never holds values; both ring walks stop when they come back
     * to it.
     */
    private final Node<K, V> head = new Node<>();
    /**
     * Lets put and get find a group without walking the ring.
     */
    private final Map<K, Node<K, V>> keyToNode = new HashMap();

    /**
     * One group: its key, its values in insertion order, and its two ring links.
     */
    static class Node<K, V> {
        /**
         * Created by the first add, so a node that has only been popped has no list and reports
         * size 0.
         */
        private List<V> items;
        final K key;
        Node<K, V> next;
        Node<K, V> prev;

        Node() {
            this((K) null);
        }

        Node(K k) {
            // A node starts linked to itself, so the sentinel alone forms an empty ring and remove
            // on an unlinked node is a no-op.
            this.prev = this;
            this.next = this;
            this.key = k;
        }

        /**
         * Takes the most recently added value; returns null when the group is empty or was never
         * filled.
         */
        public V pop() {
            V v;
            int size = size();
            if (size > 0) {
                v = this.items.remove(size - 1);
            } else {
                v = null;
            }
            return v;
        }

        public int size() {
            List<V> list = this.items;
            if (list != null) {
                return list.size();
            }
            return 0;
        }

        public void add(V v) {
            if (this.items == null) {
                this.items = new ArrayList();
            }
            this.items.add(v);
        }
    }

    public void put(K k, V v) {
        Node node = (Node) this.keyToNode.get(k);
        // A new key's group goes to the tail, so it is drained first until a get moves it forward.
        if (node == null) {
            node = new Node(k);
            makeTail(node);
            this.keyToNode.put(k, node);
        } else {
            // When a node exists, the passed key isn't stored and InstrumentAction is called on it
            // instead.
            k.InstrumentAction();
        }
        // Values pile up in the group; adding an equal value again stores a second copy instead of
        // merging.
        node.add(v);
    }

    public V get(K k) {
        Node<K, V> node = this.keyToNode.get(k);
        // A miss still creates and links an empty group at the front, so the call returns null.
        if (node == null) {
            node = new Node<>(k);
            this.keyToNode.put(k, node);
        } else {
            k.InstrumentAction();
        }
        makeHead(node);
        return node.pop();
    }

    public V removeLast() {
        // Walks from the tail, unlinking and unmapping each empty group until one yields a value;
        // null only when all groups are empty.
        for (Node<K, V> node = this.head.prev; !node.equals(this.head); node = node.prev) {
            V pop = node.pop();
            if (pop != null) {
                return pop;
            }
            // The walk survives this unlink because remove leaves node.prev unchanged, so node =
            // node.prev still steps to the previous group.
            remove(node);
            this.keyToNode.remove(node.key);
            ((PoolableKey) node.key).InstrumentAction();
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GroupedLinkedMap( ");
        boolean hasEntries = false;
        // Walks front to back, so the text lists groups from most to least recently used, for
        // example GroupedLinkedMap( {a:2}, {b:0} ).
        for (Node node = this.head.next; !node.equals(this.head); node = node.next) {
            hasEntries = true;
            sb.append('{');
            sb.append(node.key);
            sb.append(':');
            sb.append(node.size());
            sb.append("}, ");
        }
        if (hasEntries) {
            // Drops the trailing ", " after the last entry.
            sb.delete(sb.length() - 2, sb.length());
        }
        sb.append(" )");
        return sb.toString();
    }

    private void makeHead(Node<K, V> node) {
        // Unlinking first keeps the ring intact when the node is already linked elsewhere.
        remove(node);
        // Splices the node between head and the old first group; in an empty ring head.next is
        // head itself, so the node becomes the only element.
        node.prev = this.head;
        node.next = this.head.next;
        insert(node);
    }

    private void makeTail(Node<K, V> node) {
        remove(node);
        // Splices the node between the old last group and head.
        node.prev = this.head.prev;
        node.next = this.head;
        insert(node);
    }

    private static <K, V> void insert(Node<K, V> node) {
        // Relies on node.prev and node.next already pointing at its new neighbours.
        node.next.prev = node;
        node.prev.next = node;
    }

    private static <K, V> void remove(Node<K, V> node) {
        // Leaves the node's own prev and next as they were; makeHead and makeTail overwrite them,
        // and removeLast relies on prev staying valid.
        node.prev.next = node.next;
        node.next.prev = node.prev;
    }
}
