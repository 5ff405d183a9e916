package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft 1.21.1's Registry (intermediary class_2378): entries by identifier.
 */
public class class_2378<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    class_2378() {
    }

    /** register(registry, id, entry). */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.entries.put(id, entry);
        return entry;
    }

    /** getId(entry), or null when it is not registered. */
    public class_2960 method_10221(T entry) {
        for (Map.Entry<class_2960, T> registered : entries.entrySet()) {
            if (registered.getValue() == entry) return registered.getKey();
        }
        return null;
    }
}
