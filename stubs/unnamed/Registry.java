/*
 * Stands in for the game's registry: it gives each entry an id in registration order and finds an
 * entry by id and an id by entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Registry<T> {
    public static final Registry<Biome> BIOME = new Registry<>();
    private final List<T> entries = new ArrayList<>();

    public T register(T entry) {
        this.entries.add(entry);
        return entry;
    }

    /**
     * Null for an id that no entry has.
     */
    public T get(int i) {
        return i >= 0 && i < this.entries.size() ? this.entries.get(i) : null;
    }

    public int getRawId(T entry) {
        return this.entries.indexOf(entry);
    }
}
