/*
 * Stands in for the game's biome list: it registers every biome the layers name, OCEAN first (id
 * 0), then the land biomes PLAINS, DESERT, MOUNTAINS and FOREST as ids 1 to 4. Snowy and frozen
 * biomes have snow and are cold; desert, savanna and badlands are dry and warm; jungles and the
 * warm oceans are rainy and warm; the rest are rainy and medium.
 */
package unnamed;

import unnamed.Biome.Precipitation;
import unnamed.Biome.TemperatureCategory;

public class Biomes {
    public static final Biome OCEAN = temperate("ocean");
    public static final Biome PLAINS = temperate("plains");
    public static final Biome DESERT = dry("desert");
    public static final Biome MOUNTAINS = temperate("mountains");
    public static final Biome FOREST = temperate("forest");
    public static final Biome TAIGA = temperate("taiga");
    public static final Biome SWAMP = temperate("swamp");
    public static final Biome RIVER = temperate("river");
    public static final Biome FROZEN_OCEAN = snowy("frozen_ocean");
    public static final Biome FROZEN_RIVER = snowy("frozen_river");
    public static final Biome SNOWY_TUNDRA = snowy("snowy_tundra");
    public static final Biome SNOWY_MOUNTAINS = snowy("snowy_mountains");
    public static final Biome MUSHROOM_FIELDS = temperate("mushroom_fields");
    public static final Biome MUSHROOM_FIELD_SHORE = temperate("mushroom_field_shore");
    public static final Biome DESERT_HILLS = dry("desert_hills");
    public static final Biome WOODED_HILLS = temperate("wooded_hills");
    public static final Biome TAIGA_HILLS = temperate("taiga_hills");
    public static final Biome MOUNTAIN_EDGE = temperate("mountain_edge");
    public static final Biome JUNGLE = wet("jungle");
    public static final Biome JUNGLE_HILLS = wet("jungle_hills");
    public static final Biome JUNGLE_EDGE = wet("jungle_edge");
    public static final Biome DEEP_OCEAN = temperate("deep_ocean");
    public static final Biome BIRCH_FOREST = temperate("birch_forest");
    public static final Biome BIRCH_FOREST_HILLS = temperate("birch_forest_hills");
    public static final Biome DARK_FOREST = temperate("dark_forest");
    public static final Biome SNOWY_TAIGA = snowy("snowy_taiga");
    public static final Biome SNOWY_TAIGA_HILLS = snowy("snowy_taiga_hills");
    public static final Biome GIANT_TREE_TAIGA = temperate("giant_tree_taiga");
    public static final Biome GIANT_TREE_TAIGA_HILLS = temperate("giant_tree_taiga_hills");
    public static final Biome WOODED_MOUNTAINS = temperate("wooded_mountains");
    public static final Biome SAVANNA = dry("savanna");
    public static final Biome SAVANNA_PLATEAU = dry("savanna_plateau");
    public static final Biome BADLANDS = dry("badlands");
    public static final Biome WOODED_BADLANDS_PLATEAU = dry("wooded_badlands_plateau");
    public static final Biome BADLANDS_PLATEAU = dry("badlands_plateau");
    public static final Biome WARM_OCEAN = wet("warm_ocean");
    public static final Biome LUKEWARM_OCEAN = wet("lukewarm_ocean");
    public static final Biome COLD_OCEAN = temperate("cold_ocean");
    public static final Biome DEEP_WARM_OCEAN = wet("deep_warm_ocean");
    public static final Biome DEEP_LUKEWARM_OCEAN = wet("deep_lukewarm_ocean");
    public static final Biome DEEP_COLD_OCEAN = temperate("deep_cold_ocean");
    public static final Biome DEEP_FROZEN_OCEAN = snowy("deep_frozen_ocean");
    public static final Biome SUNFLOWER_PLAINS = temperate("sunflower_plains", PLAINS);
    public static final Biome BAMBOO_JUNGLE = wet("bamboo_jungle", JUNGLE);
    public static final Biome BAMBOO_JUNGLE_HILLS = wet("bamboo_jungle_hills", JUNGLE_HILLS);
    public static final Biome DEFAULT = PLAINS;

    private static Biome snowy(String name) {
        return register(name, Precipitation.SNOW, TemperatureCategory.COLD, null);
    }

    private static Biome dry(String name) {
        return register(name, Precipitation.NONE, TemperatureCategory.WARM, null);
    }

    private static Biome wet(String name) {
        return wet(name, null);
    }

    private static Biome wet(String name, Biome parent) {
        return register(name, Precipitation.RAIN, TemperatureCategory.WARM, parent);
    }

    private static Biome temperate(String name) {
        return temperate(name, null);
    }

    private static Biome temperate(String name, Biome parent) {
        return register(name, Precipitation.RAIN, TemperatureCategory.MEDIUM, parent);
    }

    private static Biome register(String name, Precipitation precipitation, TemperatureCategory temperatureCategory, Biome parent) {
        return Registry.BIOME.register(new Biome(name, precipitation, temperatureCategory, parent));
    }
}
