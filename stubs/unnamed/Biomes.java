/*
 * Stands in for the game's biome list: it registers every biome the layers name, OCEAN first (id
 * 0), then the land biomes PLAINS, DESERT, MOUNTAINS and FOREST as ids 1 to 4. Each biome has
 * its family's category, such as OCEAN for every ocean and TAIGA for every taiga. Snowy and frozen
 * biomes are cold; desert, savanna, badlands, jungles and the warm oceans are warm; the rest are
 * medium.
 */
package unnamed;

import unnamed.Biome.Category;
import unnamed.Biome.TemperatureCategory;

public class Biomes {
    public static final Biome OCEAN = temperate("ocean", Category.OCEAN);
    public static final Biome PLAINS = temperate("plains", Category.PLAINS);
    public static final Biome DESERT = dry("desert", Category.DESERT);
    public static final Biome MOUNTAINS = temperate("mountains", Category.MOUNTAINS);
    public static final Biome FOREST = temperate("forest", Category.FOREST);
    public static final Biome TAIGA = temperate("taiga", Category.TAIGA);
    public static final Biome SWAMP = temperate("swamp", Category.SWAMP);
    public static final Biome RIVER = temperate("river", Category.RIVER);
    public static final Biome FROZEN_OCEAN = snowy("frozen_ocean", Category.OCEAN);
    public static final Biome FROZEN_RIVER = snowy("frozen_river", Category.RIVER);
    public static final Biome SNOWY_TUNDRA = snowy("snowy_tundra", Category.SNOWY);
    public static final Biome SNOWY_MOUNTAINS = snowy("snowy_mountains", Category.SNOWY);
    public static final Biome MUSHROOM_FIELDS = temperate("mushroom_fields", Category.MUSHROOM);
    public static final Biome MUSHROOM_FIELD_SHORE = temperate("mushroom_field_shore", Category.MUSHROOM);
    public static final Biome DESERT_HILLS = dry("desert_hills", Category.DESERT);
    public static final Biome WOODED_HILLS = temperate("wooded_hills", Category.FOREST);
    public static final Biome TAIGA_HILLS = temperate("taiga_hills", Category.TAIGA);
    public static final Biome MOUNTAIN_EDGE = temperate("mountain_edge", Category.MOUNTAINS);
    public static final Biome JUNGLE = wet("jungle", Category.JUNGLE);
    public static final Biome JUNGLE_HILLS = wet("jungle_hills", Category.JUNGLE);
    public static final Biome JUNGLE_EDGE = wet("jungle_edge", Category.JUNGLE);
    public static final Biome DEEP_OCEAN = temperate("deep_ocean", Category.OCEAN);
    public static final Biome BIRCH_FOREST = temperate("birch_forest", Category.FOREST);
    public static final Biome BIRCH_FOREST_HILLS = temperate("birch_forest_hills", Category.FOREST);
    public static final Biome DARK_FOREST = temperate("dark_forest", Category.FOREST);
    public static final Biome SNOWY_TAIGA = snowy("snowy_taiga", Category.TAIGA);
    public static final Biome SNOWY_TAIGA_HILLS = snowy("snowy_taiga_hills", Category.TAIGA);
    public static final Biome GIANT_TREE_TAIGA = temperate("giant_tree_taiga", Category.TAIGA);
    public static final Biome GIANT_TREE_TAIGA_HILLS = temperate("giant_tree_taiga_hills", Category.TAIGA);
    public static final Biome WOODED_MOUNTAINS = temperate("wooded_mountains", Category.MOUNTAINS);
    public static final Biome SAVANNA = dry("savanna", Category.SAVANNA);
    public static final Biome SAVANNA_PLATEAU = dry("savanna_plateau", Category.SAVANNA);
    public static final Biome BADLANDS = dry("badlands", Category.BADLANDS);
    public static final Biome WOODED_BADLANDS_PLATEAU = dry("wooded_badlands_plateau", Category.BADLANDS);
    public static final Biome BADLANDS_PLATEAU = dry("badlands_plateau", Category.BADLANDS);
    public static final Biome WARM_OCEAN = wet("warm_ocean", Category.OCEAN);
    public static final Biome LUKEWARM_OCEAN = wet("lukewarm_ocean", Category.OCEAN);
    public static final Biome COLD_OCEAN = temperate("cold_ocean", Category.OCEAN);
    public static final Biome DEEP_WARM_OCEAN = wet("deep_warm_ocean", Category.OCEAN);
    public static final Biome DEEP_LUKEWARM_OCEAN = wet("deep_lukewarm_ocean", Category.OCEAN);
    public static final Biome DEEP_COLD_OCEAN = temperate("deep_cold_ocean", Category.OCEAN);
    public static final Biome DEEP_FROZEN_OCEAN = snowy("deep_frozen_ocean", Category.OCEAN);
    public static final Biome SUNFLOWER_PLAINS = temperate("sunflower_plains", Category.PLAINS, PLAINS);
    public static final Biome BAMBOO_JUNGLE = wet("bamboo_jungle", Category.JUNGLE, JUNGLE);
    public static final Biome BAMBOO_JUNGLE_HILLS = wet("bamboo_jungle_hills", Category.JUNGLE, JUNGLE_HILLS);
    public static final Biome DEFAULT = PLAINS;

    private static Biome snowy(String name, Category category) {
        return register(name, category, TemperatureCategory.COLD, null);
    }

    private static Biome dry(String name, Category category) {
        return register(name, category, TemperatureCategory.WARM, null);
    }

    private static Biome wet(String name, Category category) {
        return wet(name, category, null);
    }

    private static Biome wet(String name, Category category, Biome parent) {
        return register(name, category, TemperatureCategory.WARM, parent);
    }

    private static Biome temperate(String name, Category category) {
        return temperate(name, category, null);
    }

    private static Biome temperate(String name, Category category, Biome parent) {
        return register(name, category, TemperatureCategory.MEDIUM, parent);
    }

    private static Biome register(String name, Category category, TemperatureCategory temperatureCategory, Biome parent) {
        return Registry.BIOME.register(new Biome(name, category, temperatureCategory, parent));
    }
}
