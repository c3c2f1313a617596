/*
 * Stands in for the game's biome: a name, a category (the family it belongs to), a temperature
 * category and the biome it is a modified form of, if any.
 */
package unnamed;

public class Biome {
    private final String name;
    private final Category category;
    private final TemperatureCategory temperatureCategory;
    private final Biome parent;

    public Biome(String name, Category category, TemperatureCategory temperatureCategory, Biome parent) {
        this.name = name;
        this.category = category;
        this.temperatureCategory = temperatureCategory;
        this.parent = parent;
    }

    public Category getCategory() {
        return this.category;
    }

    public TemperatureCategory getTemperatureCategory() {
        return this.temperatureCategory;
    }

    public boolean hasParent() {
        return this.parent != null;
    }

    /**
     * The registered biome whose parent is the given one, or null if there is none (also for
     * null).
     */
    public static Biome getModifiedBiome(Biome biome) {
        Biome modified;
        for (int i = 0; biome != null && (modified = Registry.BIOME.get(i)) != null; ++i) {
            if (modified.parent == biome) {
                return modified;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return this.name;
    }

    public enum Category {
        NONE, OCEAN, PLAINS, DESERT, MOUNTAINS, FOREST, TAIGA, SWAMP, RIVER, SNOWY, MUSHROOM, JUNGLE, SAVANNA, BADLANDS
    }

    public enum TemperatureCategory {
        COLD, MEDIUM, WARM
    }
}
