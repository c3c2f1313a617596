/*
 * The library's jobs, through createBiomeProvider and getBiome as the example joins them.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

/**
 * Builds whole maps through the provider and checks them as a whole: that they repeat for a seed,
 * how world type and settings change them, and how unknown ids and related biomes are treated.
 */
class BiomeMapTest {

    /** The example's grid: 64 by 32 cells, every 16th cell around the origin. */
    private static Biome[] map(long seed, WorldType worldType, WorldSettings settings) {
        BiomeProvider provider = BiomeLayers.createBiomeProvider(seed, worldType, settings);
        Biome[] map = new Biome[64 * 32];
        for (int n = 0; n < map.length; ++n) {
            map[n] = provider.getBiome((n % 64 - 32) * 16, (n / 64 - 16) * 16);
        }
        return map;
    }

    /**
     * Counts pairs of side-by-side cells that differ, each pair once, so a map of one biome gives
     * 0 and the most possible is 63 * 32 + 64 * 31 = 4000.
     */
    private static int borders(Biome[] map) {
        int borders = 0;
        for (int n = 0; n < map.length; ++n) {
            // The left neighbour n - 1 is used only when the column is above 0, so a row's first
            // cell is not compared with the end of the row before; the upper neighbour n - 64
            // exists from the second row on.
            borders += (n % 64 > 0 && map[n] != map[n - 1] ? 1 : 0) + (n >= 64 && map[n] != map[n - 64] ? 1 : 0);
        }
        return borders;
    }

    @Test
    void seededWorldMap() {
        Biome[] map = map(17, WorldType.DEFAULT, new WorldSettings());
        // The same seed and settings must rebuild an equal map, and the next seed must change at
        // least one cell.
        assertArrayEquals(map, map(17, WorldType.DEFAULT, new WorldSettings()));
        assertFalse(Arrays.equals(map, map(18, WorldType.DEFAULT, new WorldSettings())));
        List<Biome> biomes = Arrays.asList(map);
        assertTrue(biomes.contains(Biomes.OCEAN) && biomes.contains(Biomes.DEEP_OCEAN) && biomes.contains(Biomes.RIVER));
        // Exactly three temperature categories must appear among the 2048 cells.
        assertEquals(3, biomes.stream().map(Biome::getTemperatureCategory).distinct().count());
        // Both the larger-biome world type and the settings (6, 4, -1) must bring the border count
        // below half of the default map's, while (4, 2, -1) need only change some cell.
        assertTrue(borders(map(17, WorldType.LARGE_BIOMES, new WorldSettings())) < borders(map) / 2);
        assertTrue(borders(map(17, WorldType.DEFAULT, new WorldSettings(6, 4, -1))) < borders(map) / 2);
        assertFalse(Arrays.equals(map, map(17, WorldType.DEFAULT, new WorldSettings(4, 2, -1))));
    }

    @Test
    void singleBiomeWorld() {
        int desert = Registry.BIOME.getRawId(Biomes.DESERT);
        // The third settings argument fixes one biome: with the desert id the map may hold only
        // desert, its hills and rivers, yet DEFAULT_1_1 with the same settings still yields more
        // than five biomes.
        List<Biome> desertWorld = Arrays.asList(map(17, WorldType.DEFAULT, new WorldSettings(4, 4, desert)));
        assertTrue(desertWorld.contains(Biomes.DESERT));
        assertTrue(desertWorld.stream().allMatch(b -> b == Biomes.DESERT || b == Biomes.DESERT_HILLS || b == Biomes.RIVER));
        assertTrue(Arrays.stream(map(17, WorldType.DEFAULT_1_1, new WorldSettings(4, 4, desert))).distinct().count() > 5);

        // An id outside the registry must end as Biomes.DEFAULT beside rivers while the
        // development flag is off, and as an IllegalStateException naming the id while it is on.
        List<Biome> unknownWorld = Arrays.asList(map(17, WorldType.DEFAULT, new WorldSettings(4, 4, 400)));
        assertTrue(unknownWorld.contains(Biomes.DEFAULT));
        assertTrue(unknownWorld.stream().allMatch(b -> b == Biomes.DEFAULT || b == Biomes.RIVER));
        Config.isDevelopment = true;
        try {
            IllegalStateException e = assertThrows(IllegalStateException.class, () -> map(17, WorldType.DEFAULT, new WorldSettings(4, 4, 400)));
            assertEquals("Unknown biome id: 400", e.getMessage());
        } finally {
            // The flag is static, so it is reset even when the assertion fails; otherwise later
            // tests would build maps in development mode.
            Config.isDevelopment = false;
        }
    }

    @Test
    void biomeComparison() {
        int plains = Registry.BIOME.getRawId(Biomes.PLAINS);
        int desert = Registry.BIOME.getRawId(Biomes.DESERT);
        int badlandsPlateau = Registry.BIOME.getRawId(Biomes.BADLANDS_PLATEAU);
        int woodedPlateau = Registry.BIOME.getRawId(Biomes.WOODED_BADLANDS_PLATEAU);
        // The two badlands plateaus match, forest matches birch forest but not plains, desert
        // fails against the wooded plateau in both orders, and an unknown id matches only itself.
        assertTrue(BiomeLayers.areSameBiome(woodedPlateau, badlandsPlateau));
        assertFalse(BiomeLayers.areSameBiome(woodedPlateau, desert));
        assertFalse(BiomeLayers.areSameBiome(desert, woodedPlateau));
        assertFalse(BiomeLayers.areSameBiome(Registry.BIOME.getRawId(Biomes.FOREST), plains));
        assertTrue(BiomeLayers.areSameBiome(Registry.BIOME.getRawId(Biomes.FOREST), Registry.BIOME.getRawId(Biomes.BIRCH_FOREST)));
        assertFalse(BiomeLayers.areSameBiome(plains, Registry.BIOME.getRawId(Biomes.SNOWY_TUNDRA)));
        assertFalse(BiomeLayers.areSameBiome(desert, Registry.BIOME.getRawId(Biomes.SAVANNA)));
        assertTrue(BiomeLayers.areSameBiome(desert, desert));
        assertTrue(BiomeLayers.areSameBiome(400, 400));
        assertFalse(BiomeLayers.areSameBiome(400, plains));
    }
}
