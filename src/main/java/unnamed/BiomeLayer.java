/*
 * A step's area: it computes a cell with the step's operator and keeps the last cacheCapacity
 * cells, dropping the least recently used, so that the cells a layer above reads again are not
 * computed again.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class BiomeLayer implements LayerArea {
    private final LayerArea operator;
    private final Map<Long, Integer> cache;

    public BiomeLayer(LayerArea operator, int cacheCapacity) {
        this.operator = operator;
        this.cache = new LinkedHashMap<>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Long, Integer> eldest) {
                return this.size() > cacheCapacity;
            }
        };
    }

    @Override
    public int sample(int x, int z) {
        long key = (long) x << 32 | (z & 0xFFFFFFFFL);
        Integer value = this.cache.get(key);
        if (value == null) {
            value = this.operator.sample(x, z);
            this.cache.put(key, value);
        }
        return value;
    }

    public int getBiomeId(int i, int j) {
        return this.sample(i, j);
    }
}
