/*
 * The rules of the zoom, land, climate and smoothing steps that buildLayers chains, run through
 * the framework on small parent maps.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.LayerRulesTest.area;
import static unnamed.LayerRulesTest.context;
import static unnamed.LayerRulesTest.id;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.jupiter.api.Test;

/**
 * Runs each step over small maps whose values encode position, so an output can be traced to the
 * parent cell it came from.
 */
class StepRulesTest {
    static final int OCEAN = LayerRulesTest.OCEAN;

    @Test
    void zoomSteps() {
        // 1000 * x + z names each parent cell: (-1, 2) holds -998 and (1, 0) holds 1000.
        LayerArea parent = (x, z) -> 1000 * x + z;
        BiomeLayer plain = ZoomLayer.INSTANCE.apply(context(2), area(parent)).make();
        Set<Integer> oddPicks = new HashSet<>();
        for (LayerKind kind : LayerKind.values()) {
            BiomeLayer zoomed = kind.apply(context(2000), area(parent)).make();
            for (int x = -4; x < 4; ++x) {
                for (int z = -4; z < 4; ++z) {
                    int i = x >> 1;
                    int j = z >> 1;
                    int value = zoomed.sample(x, z);
                    // Entry 1 is the east cell only when x is odd and entry 2 the south cell only
                    // when z is odd, otherwise both repeat the base; entry 3 is the diagonal. For
                    // x = 3, z = 2 the base is (1, 1) and the allowed values are 1001 and 2001.
                    List<Integer> allowed = List.of(parent.sample(i, j), parent.sample(i + ((x & 1) == 1 ? 1 : 0), j), parent.sample(i, j + ((z & 1) == 1 ? 1 : 0)), parent.sample(i + 1, j + 1));
                    // All four entries are allowed only when both coordinates are odd; otherwise
                    // the first three cover the base and its one odd-side neighbour.
                    assertTrue(allowed.subList(0, (x & 1) + (z & 1) == 2 ? 4 : 3).contains(value));
                    if ((x & 1) == 1) {
                        // For odd x with even z the difference is 0 for the base or 1000 for the
                        // east cell; both must be seen, so an odd cell must not always keep one
                        // side.
                        oddPicks.add(value - parent.sample(i, j));
                    }
                    // ZoomLayer must return the base cell for every x and z, negatives included,
                    // since >> rounds down: x = -3 reads column -2.
                    assertEquals(parent.sample(i, j), plain.sample(x, z));
                }
            }
        }
        assertTrue(oddPicks.containsAll(Set.of(0, 1000)));
        // both odd: NORMAL takes the value found twice, FUZZY any of the four
        LayerArea mostlyFive = (x, z) -> x == 0 && z == 0 ? 6 : 5;
        Set<Integer> fuzzy = new HashSet<>();
        for (long salt = 0; salt < 100; ++salt) {
            assertEquals(5, LayerKind.NORMAL.apply(context(salt), area(mostlyFive)).make().sample(1, 1));
            fuzzy.add(LayerKind.FUZZY.apply(context(salt), area(mostlyFive)).make().sample(1, 1));
        }
        assertEquals(Set.of(5, 6), fuzzy);
    }

    @Test
    void climateGroups() {
        // land everywhere but an ocean row
        LayerFactory<BiomeLayer> land = area((x, z) -> z == 0 ? OCEAN : 1);
        // The makes below build separate areas over this one land step and its single context; as
        // initRandom resets the state per cell, each copy holds the same groups, which the
        // low-byte check relies on.
        land = BiomeMixer.VariantLayerA.INSTANCE.apply(context(2), land);
        BiomeLayer groups = BiomeMixer.VariantLayerB.INSTANCE.apply(context(2), land).make();
        BiomeLayer flagged = BiomeMixer.VariantLayerC.INSTANCE.apply(context(3), land).make();
        BiomeLayer lands = land.make();
        Set<Integer> seen = new HashSet<>();
        int flags = 0;
        for (int x = 0; x < 60; ++x) {
            for (int z = -30; z < 30; ++z) {
                int m = groups.sample(x, z);
                seen.add(m);
                List<Integer> around = List.of(groups.sample(x, z - 1), groups.sample(x + 1, z), groups.sample(x, z + 1), groups.sample(x - 1, z));
                // Checked on the output: no group 1 beside 3 or 4 and no group 4 beside 1 or 2.
                assertFalse(m == 1 && (around.contains(3) || around.contains(4)));
                assertFalse(m == 4 && (around.contains(1) || around.contains(2)));
                int flag = flagged.sample(x, z) >> 8;
                // The flag only sets bits 8 to 11, so the low byte must equal the land group, and
                // the ocean row 0 is never flagged.
                assertEquals(lands.sample(x, z), flagged.sample(x, z) & 0xFF);
                assertTrue(flag >= 0 && flag <= 15 && (z != 0 || flag == 0));
                flags += flag > 0 ? 1 : 0;
            }
        }
        assertEquals(Set.of(OCEAN, 1, 2, 3, 4), seen);
        // 60 * 59 = 3540 land cells, and one in 13 is about 272 flags.
        assertTrue(flags > 180 && flags < 380, "about one land cell in 13: " + flags);
    }

    @Test
    void landAndSeaRules() {
        // land from x = 1 on, ocean to the west
        BiomeLayer grown = LandAddLayer.INSTANCE.apply(context(1), area((x, z) -> x >= 1 ? 3 : OCEAN)).make();
        BiomeLayer deep = ShoreLayer.INSTANCE.apply(context(4), area((x, z) -> x >= 1 ? 3 : OCEAN)).make();
        BiomeLayer filled = OceanFillLayer.INSTANCE.apply(context(5), area((x, z) -> x >= 1 ? 3 : OCEAN)).make();
        int landed = 0;
        int mushrooms = 0;
        for (int z = 0; z < 3000; ++z) {
            // Only column 0 may turn to land, about 1000 times in 3000; column -1 has no land
            // neighbour and stays ocean.
            int coast = grown.sample(0, z);
            assertTrue(coast == OCEAN || coast == 3);
            landed += coast == 3 ? 1 : 0;
            assertEquals(OCEAN, grown.sample(-1, z));
            assertEquals(3, grown.sample(1, z));
            // Column 0 borders land, so it never becomes mushroom fields; column -1 is open sea
            // and should do so about 30 times in 3000.
            assertEquals(OCEAN, filled.sample(0, z));
            mushrooms += filled.sample(-1, z) == id(Biomes.MUSHROOM_FIELDS) ? 1 : 0;
        }
        assertTrue(landed > 850 && landed < 1150, "one coast cell in three: " + landed);
        assertTrue(mushrooms > 10 && mushrooms < 60, "one open sea cell in 100: " + mushrooms);
        // Only column -1 has ocean on all four sides, so only it deepens; column 0 beside land
        // stays ocean.
        assertEquals(List.of(id(Biomes.DEEP_OCEAN), OCEAN, 3), List.of(deep.sample(-1, 0), deep.sample(0, 0), deep.sample(1, 0)));
        int warm = BiomeLayers.warmOceanId;
        // The warm ocean centre is not the plain ocean id, so it stays despite ocean all round.
        assertEquals(warm, ShoreLayer.INSTANCE.transform(null, OCEAN, OCEAN, OCEAN, OCEAN, warm));
    }

    @Test
    void smoothingAndBamboo() {
        assertEquals(5, SmoothLayer.INSTANCE.transform(null, 5, 5, 5, 5, 2));
        assertEquals(2, SmoothLayer.INSTANCE.transform(null, 5, 5, 4, 5, 2));
        int jungle = id(Biomes.JUNGLE);
        int bamboo = id(Biomes.BAMBOO_JUNGLE);
        // Bamboo only at the origin, plains on row 5, jungle elsewhere.
        BiomeLayer bamboos = BambooLayer.INSTANCE.apply(context(1000), area((x, z) -> x == 0 && z == 0 ? bamboo : z == 5 ? id(Biomes.PLAINS) : jungle)).make();
        // Each side neighbour of the origin reads bamboo in the parent and changes; (1, 1) sees
        // only jungle in the parent, since the step reads the parent and not its own output.
        assertEquals(List.of(bamboo, bamboo, bamboo, bamboo, jungle), List.of(bamboos.sample(0, -1), bamboos.sample(1, 0), bamboos.sample(0, 1), bamboos.sample(-1, 0), bamboos.sample(1, 1)));
        // A plains centre is kept even when bamboo surrounds it.
        assertEquals(id(Biomes.PLAINS), BambooLayer.INSTANCE.transform(null, bamboo, bamboo, bamboo, bamboo, id(Biomes.PLAINS)));
    }
}
