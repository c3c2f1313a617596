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
    public static final Biome OCEAN = medium("ocean", Category.OCEAN);
    public static final Biome PLAINS = medium("plains", Category.PLAINS);
    public static final Biome DESERT = warm("desert", Category.DESERT);
    public static final Biome MOUNTAINS = medium("mountains", Category.MOUNTAINS);
    public static final Biome FOREST = medium("forest", Category.FOREST);
    public static final Biome TAIGA = medium("taiga", Category.TAIGA);
    public static final Biome SWAMP = medium("swamp", Category.SWAMP);
    public static final Biome RIVER = medium("river", Category.RIVER);
    /**
     * Ids here come only from registration order, so OCEAN through RIVER get ids 0 to 7 and
     * FROZEN_OCEAN gets id 8. The game registers each biome at a fixed numeric id and leaves gaps,
     * for example frozen ocean at 10 and sunflower plains at 129. From this line on, any raw id
     * the layers look up or compare therefore differs from the game's, for example
     * SUNFLOWER_PLAINS is id 42 here.
     */
    public static final Biome FROZEN_OCEAN = cold("frozen_ocean", Category.OCEAN);
    public static final Biome FROZEN_RIVER = cold("frozen_river", Category.RIVER);
    public static final Biome SNOWY_TUNDRA = cold("snowy_tundra", Category.SNOWY);
    public static final Biome SNOWY_MOUNTAINS = cold("snowy_mountains", Category.SNOWY);
    public static final Biome MUSHROOM_FIELDS = medium("mushroom_fields", Category.MUSHROOM);
    public static final Biome MUSHROOM_FIELD_SHORE = medium("mushroom_field_shore", Category.MUSHROOM);
    public static final Biome DESERT_HILLS = warm("desert_hills", Category.DESERT);
    public static final Biome WOODED_HILLS = medium("wooded_hills", Category.FOREST);
    public static final Biome TAIGA_HILLS = medium("taiga_hills", Category.TAIGA);
    public static final Biome MOUNTAIN_EDGE = medium("mountain_edge", Category.MOUNTAINS);
    public static final Biome JUNGLE = warm("jungle", Category.JUNGLE);
    public static final Biome JUNGLE_HILLS = warm("jungle_hills", Category.JUNGLE);
    public static final Biome JUNGLE_EDGE = warm("jungle_edge", Category.JUNGLE);
    public static final Biome DEEP_OCEAN = medium("deep_ocean", Category.OCEAN);
    public static final Biome BIRCH_FOREST = medium("birch_forest", Category.FOREST);
    public static final Biome BIRCH_FOREST_HILLS = medium("birch_forest_hills", Category.FOREST);
    public static final Biome DARK_FOREST = medium("dark_forest", Category.FOREST);
    public static final Biome SNOWY_TAIGA = cold("snowy_taiga", Category.TAIGA);
    public static final Biome SNOWY_TAIGA_HILLS = cold("snowy_taiga_hills", Category.TAIGA);
    public static final Biome GIANT_TREE_TAIGA = medium("giant_tree_taiga", Category.TAIGA);
    public static final Biome GIANT_TREE_TAIGA_HILLS = medium("giant_tree_taiga_hills", Category.TAIGA);
    public static final Biome WOODED_MOUNTAINS = medium("wooded_mountains", Category.MOUNTAINS);
    public static final Biome SAVANNA = warm("savanna", Category.SAVANNA);
    public static final Biome SAVANNA_PLATEAU = warm("savanna_plateau", Category.SAVANNA);
    public static final Biome BADLANDS = warm("badlands", Category.BADLANDS);
    public static final Biome WOODED_BADLANDS_PLATEAU = warm("wooded_badlands_plateau", Category.BADLANDS);
    public static final Biome BADLANDS_PLATEAU = warm("badlands_plateau", Category.BADLANDS);
    public static final Biome WARM_OCEAN = warm("warm_ocean", Category.OCEAN);
    public static final Biome LUKEWARM_OCEAN = warm("lukewarm_ocean", Category.OCEAN);
    public static final Biome COLD_OCEAN = medium("cold_ocean", Category.OCEAN);
    public static final Biome DEEP_WARM_OCEAN = warm("deep_warm_ocean", Category.OCEAN);
    public static final Biome DEEP_LUKEWARM_OCEAN = warm("deep_lukewarm_ocean", Category.OCEAN);
    public static final Biome DEEP_COLD_OCEAN = medium("deep_cold_ocean", Category.OCEAN);
    public static final Biome DEEP_FROZEN_OCEAN = cold("deep_frozen_ocean", Category.OCEAN);
    public static final Biome SUNFLOWER_PLAINS = medium("sunflower_plains", Category.PLAINS, PLAINS);
    public static final Biome BAMBOO_JUNGLE = warm("bamboo_jungle", Category.JUNGLE, JUNGLE);
    public static final Biome BAMBOO_JUNGLE_HILLS = warm("bamboo_jungle_hills", Category.JUNGLE, JUNGLE_HILLS);
    public static final Biome DEFAULT = PLAINS;

    private static Biome cold(String name, Category category) {
        return register(name, category, TemperatureCategory.COLD, null);
    }

    private static Biome warm(String name, Category category) {
        return warm(name, category, null);
    }

    private static Biome warm(String name, Category category, Biome parent) {
        return register(name, category, TemperatureCategory.WARM, parent);
    }

    private static Biome medium(String name, Category category) {
        return medium(name, category, null);
    }

    private static Biome medium(String name, Category category, Biome parent) {
        return register(name, category, TemperatureCategory.MEDIUM, parent);
    }

    private static Biome register(String name, Category category, TemperatureCategory temperatureCategory, Biome parent) {
        return Registry.BIOME.register(new Biome(name, category, temperatureCategory, parent));
    }
}
