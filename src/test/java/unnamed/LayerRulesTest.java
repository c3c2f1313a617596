/*
 * The rules of the first commit's layers, run through the framework's steps as buildLayers joins
 * them: parent areas built from small maps, one context each.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Set;
import org.junit.jupiter.api.Test;

/**
 * Drives each step through its own apply or merge, with parents from area and contexts from
 * context, so cells pass through initRandom and caching as in a built chain; some rules are also
 * called directly with a null random, which works only while those inputs draw no number.
 */
class LayerRulesTest {
    static final int OCEAN = id(Biomes.OCEAN);

    static int id(Biome biome) {
        return Registry.BIOME.getRawId(biome);
    }

    /**
     * Each make builds a fresh BiomeLayer with a 25-cell cache over the lambda, so two makes never
     * share cached cells.
     */
    static LayerFactory<BiomeLayer> area(LayerArea operator) {
        return () -> new BiomeLayer(operator, 25);
    }

    /**
     * The world seed stays 17 and only the salt changes, so results are fixed for one salt and
     * differ between salts.
     */
    static SeededLayer context(long salt) {
        return new SeededLayer(25, 17L, salt);
    }

    @Test
    void cacheServesRepeatedReads() {
        // A one-element array lets the lambda count its calls.
        int[] calls = new int[1];
        BiomeLayer layer = area((x, z) -> ++calls[0]).make();
        assertEquals(layer.getBiomeId(0, 0), layer.getBiomeId(0, 0));
        assertEquals(1, calls[0]);
        // After these reads (0, 0) is the oldest entry in access order; the 26th entry pushes the
        // size past 25, so (0, 0) is evicted and the next read calls the operator again: 1 + 25 +
        // 1 = 27 calls.
        for (int x = 1; x <= 25; ++x) {
            layer.getBiomeId(x, -1);
        }
        layer.getBiomeId(0, 0);
        assertEquals(27, calls[0]);
    }

    @Test
    void riverBordersByParity() {
        int river = RiverInitLayer.riverId;
        // The parent holds 300000 only at (1, 0) and 7 everywhere else; the river marker must
        // cover that cell and its four neighbours.
        BiomeLayer rivers = RiverInitLayer.INSTANCE.apply(context(1), area((x, z) -> x == 1 && z == 0 ? 300000 : 7)).make();
        // the cell itself and each of its four neighbours
        assertEquals(river, rivers.sample(1, 0));
        assertEquals(river, rivers.sample(0, 0));
        assertEquals(river, rivers.sample(2, 0));
        assertEquals(river, rivers.sample(1, 1));
        assertEquals(river, rivers.sample(1, -1));
        // (5, 5) sees only 7s around it and must give -1.
        assertEquals(-1, rivers.sample(5, 5));
        // Called with a null random, so these neighbourhoods must be decided without a draw.
        assertEquals(-1, RiverInitLayer.INSTANCE.transform(null, 9, 299999, 3, 7, 5));
        assertEquals(river, RiverInitLayer.INSTANCE.transform(null, 2, 2, 2, 2, 0));
        assertEquals(river, RiverInitLayer.INSTANCE.transform(null, 3, 3, 1, 3, 3));
    }

    @Test
    void riverMerge() {
        int[] biomes = { OCEAN, id(Biomes.SNOWY_TUNDRA), id(Biomes.MUSHROOM_FIELDS), id(Biomes.MUSHROOM_FIELD_SHORE), id(Biomes.PLAINS) };
        // The second parent marks river on row 0 and -1 on every other row; the first parent is
        // read by x alone, and only x from 0 to 4 is sampled.
        BiomeLayer merged = RiverLayer.INSTANCE.merge(context(100), area((x, z) -> biomes[x]), area((x, z) -> z == 0 ? RiverInitLayer.riverId : -1)).make();
        // On the river row ocean stays ocean, snowy tundra gives frozen river, both mushroom ids
        // give the shore and plains give river; row 1 has no river and keeps each biome.
        int[] expected = { OCEAN, id(Biomes.FROZEN_RIVER), id(Biomes.MUSHROOM_FIELD_SHORE), id(Biomes.MUSHROOM_FIELD_SHORE), id(Biomes.RIVER) };
        for (int x = 0; x < biomes.length; ++x) {
            assertEquals(expected[x], merged.sample(x, 0));
            assertEquals(biomes[x], merged.sample(x, 1));
        }
    }

    /**
     * Fills the first parent with biome except plains at (8, 8), fixes the temperature parent to
     * one id, and samples (x, 0) of the merge.
     */
    static int mountainEdge(int biome, int temperature, int x) {
        // land only at (8, 8)
        LayerArea biomes = (i, j) -> i == 8 && j == 8 ? id(Biomes.PLAINS) : biome;
        return MountainEdgeLayer.INSTANCE.merge(context(100), area(biomes), area((i, j) -> temperature)).make().sample(x, 0);
    }

    @Test
    void mountainEdgeMerge() {
        // A land cell keeps its own biome whatever the temperature.
        assertEquals(id(Biomes.PLAINS), mountainEdge(id(Biomes.PLAINS), BiomeLayers.frozenOceanId, 0));
        // land in the scanned grid: hot gives warm, cold gives cool, others keep scanning
        assertEquals(BiomeLayers.lukewarmOceanId, mountainEdge(OCEAN, BiomeLayers.warmOceanId, 0));
        assertEquals(BiomeLayers.coldOceanId, mountainEdge(OCEAN, BiomeLayers.frozenOceanId, 0));
        assertEquals(BiomeLayers.deepLukewarmOceanId, mountainEdge(BiomeLayers.deepOceanId, BiomeLayers.lukewarmOceanId, 0));
        // from x = 1 the grid misses (8, 8)
        assertEquals(BiomeLayers.warmOceanId, mountainEdge(OCEAN, BiomeLayers.warmOceanId, 1));
        assertEquals(BiomeLayers.warmOceanId, mountainEdge(BiomeLayers.deepOceanId, BiomeLayers.warmOceanId, 1));
        assertEquals(BiomeLayers.deepFrozenOceanId, mountainEdge(BiomeLayers.deepOceanId, BiomeLayers.frozenOceanId, 1));
        assertEquals(BiomeLayers.deepColdOceanId, mountainEdge(BiomeLayers.deepOceanId, BiomeLayers.coldOceanId, 1));
        assertEquals(BiomeLayers.deepOceanId, mountainEdge(BiomeLayers.deepOceanId, BiomeLayers.oceanId, 1));
    }

    /**
     * Puts neighbour at k, the cell to the south, with the centre and the other three sides all m,
     * and a null random.
     */
    static int edge(Biome m, Biome neighbour) {
        int n = id(m);
        return EdgeBiomeLayer.INSTANCE.transform(null, n, n, id(neighbour), n, id(m));
    }

    @Test
    void edgeRules() {
        // Desert meeting snowy tundra becomes wooded mountains and meeting plains stays; the
        // wooded plateau turns badlands beside desert but not beside the other plateau; swamp
        // turns jungle edge beside jungle and plains beside snowy taiga.
        assertEquals(id(Biomes.WOODED_MOUNTAINS), edge(Biomes.DESERT, Biomes.SNOWY_TUNDRA));
        assertEquals(id(Biomes.DESERT), edge(Biomes.DESERT, Biomes.PLAINS));
        assertEquals(id(Biomes.BADLANDS), edge(Biomes.WOODED_BADLANDS_PLATEAU, Biomes.DESERT));
        assertEquals(id(Biomes.WOODED_BADLANDS_PLATEAU), edge(Biomes.WOODED_BADLANDS_PLATEAU, Biomes.BADLANDS_PLATEAU));
        assertEquals(id(Biomes.BADLANDS), edge(Biomes.BADLANDS_PLATEAU, Biomes.PLAINS));
        assertEquals(id(Biomes.JUNGLE_EDGE), edge(Biomes.SWAMP, Biomes.JUNGLE));
        assertEquals(id(Biomes.PLAINS), edge(Biomes.SWAMP, Biomes.SNOWY_TAIGA));
        // the mountains family is kept beside known biomes and edged beside an unknown id
        assertEquals(id(Biomes.WOODED_MOUNTAINS), edge(Biomes.WOODED_MOUNTAINS, Biomes.SNOWY_TUNDRA));
        int mountains = id(Biomes.MOUNTAINS);
        // Here the unknown id 400 is the west neighbour l.
        assertEquals(id(Biomes.MOUNTAIN_EDGE), EdgeBiomeLayer.INSTANCE.transform(null, mountains, mountains, mountains, 400, mountains));
    }

    /**
     * The noise parent holds one constant everywhere, so each call pins one noise branch.
     */
    static int variant(LayerArea biomes, int noise, int x) {
        return BiomeVariantLayer.INSTANCE.merge(context(1000), area(biomes), area((i, j) -> noise)).make().sample(x, 0);
    }

    @Test
    void variantChoice() {
        int jungle = id(Biomes.JUNGLE);
        // Jungle only at the origin with desert around it, so the origin has no jungle neighbour.
        LayerArea loneJungle = (x, z) -> x == 0 && z == 0 ? jungle : id(Biomes.DESERT);
        // noise 3: the modified biome at once, even alone; noise 31: the modified hills, with neighbours only
        assertEquals(id(Biomes.BAMBOO_JUNGLE), variant(loneJungle, 3, 0));
        assertEquals(id(Biomes.DESERT), variant(loneJungle, 3, 1));
        assertEquals(jungle, variant(loneJungle, 31, 0));
        assertEquals(id(Biomes.BAMBOO_JUNGLE_HILLS), variant((x, z) -> jungle, 31, 0));
        assertEquals(id(Biomes.FOREST), variant((x, z) -> id(Biomes.FOREST), 31, 0));
        // other noise: the hills one time in three
        Set<Integer> deserts = new HashSet<>();
        // Thirty cells of desert under noise 5 must show both desert and desert hills.
        for (int x = 0; x < 30; ++x) {
            deserts.add(variant((i, j) -> id(Biomes.DESERT), 5, x));
        }
        assertEquals(Set.of(id(Biomes.DESERT), id(Biomes.DESERT_HILLS)), deserts);
    }

    /**
     * Resets one context for each cell (x, 0) with x from 0 to 199 and calls transform directly,
     * collecting the biomes the pool yields; with the seed fixed the set is the same on every run.
     */
    static Set<Biome> draws(InitialBiomeLayer layer, int k) {
        SeededLayer random = context(200);
        Set<Biome> biomes = new HashSet<>();
        for (int x = 0; x < 200; ++x) {
            random.initRandom(x, 0);
            biomes.add(Registry.BIOME.get(layer.transform(random, k)));
        }
        return biomes;
    }

    @Test
    void initialBiomePools() {
        // With -1 as the second argument the climate pools apply; the low byte picks a group and
        // bits 8 to 11 carry the rare flag, so 0x101 is group 1 flagged, 0x102 group 2 flagged and
        // 0xF03 group 3 with flag 15.
        InitialBiomeLayer layer = new InitialBiomeLayer(WorldType.DEFAULT, -1);
        assertEquals(Set.of(Biomes.DESERT, Biomes.SAVANNA, Biomes.PLAINS), draws(layer, 1));
        assertEquals(Set.of(Biomes.FOREST, Biomes.DARK_FOREST, Biomes.MOUNTAINS, Biomes.PLAINS, Biomes.BIRCH_FOREST, Biomes.SWAMP), draws(layer, 2));
        assertEquals(Set.of(Biomes.FOREST, Biomes.MOUNTAINS, Biomes.TAIGA, Biomes.PLAINS), draws(layer, 3));
        assertEquals(Set.of(Biomes.SNOWY_TUNDRA, Biomes.SNOWY_TAIGA), draws(layer, 0xF04));
        // the rare flag
        assertEquals(Set.of(Biomes.BADLANDS_PLATEAU, Biomes.WOODED_BADLANDS_PLATEAU), draws(layer, 0x101));
        assertEquals(Set.of(Biomes.JUNGLE), draws(layer, 0x102));
        assertEquals(Set.of(Biomes.GIANT_TREE_TAIGA), draws(layer, 0xF03));
        // Deep ocean passes through untouched.
        assertEquals(Set.of(Biomes.DEEP_OCEAN), draws(layer, BiomeLayers.deepOceanId));
        assertEquals(Set.of(Biomes.MUSHROOM_FIELDS), draws(layer, 7));
        // the fixed biome, and DEFAULT_1_1's pool that ignores it
        assertEquals(Set.of(Biomes.OCEAN), draws(new InitialBiomeLayer(WorldType.DEFAULT, 0), 1));
        assertEquals(Set.of(Biomes.DESERT, Biomes.FOREST, Biomes.MOUNTAINS, Biomes.SWAMP, Biomes.PLAINS, Biomes.TAIGA), draws(new InitialBiomeLayer(WorldType.DEFAULT_1_1, 0), 1));
    }
}
