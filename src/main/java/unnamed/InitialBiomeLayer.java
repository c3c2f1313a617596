/*
 * Turns the group value produced by the land layers into a concrete biome id by drawing from small
 * weighted pools with the layer's random source. A fixed biome given at construction overrides
 * everything. The DEFAULT_1_1 world type turns that override off and swaps in another pool for
 * group 1. Bits 8 to 11 of the input carry a rare flag that sends groups 1 to 3 to their special
 * outcome.
 */
package unnamed;

public class InitialBiomeLayer implements SingleLayer {

    private static final int coldTundraId = Registry.BIOME.getRawId(Biomes.BIRCH_FOREST);
    private static final int plainsId = Registry.BIOME.getRawId(Biomes.DESERT);
    private static final int desertId = Registry.BIOME.getRawId(Biomes.MOUNTAINS);
    private static final int forestId = Registry.BIOME.getRawId(Biomes.FOREST);
    private static final int oceanId = Registry.BIOME.getRawId(Biomes.SNOWY_TUNDRA);
    private static final int swampId = Registry.BIOME.getRawId(Biomes.JUNGLE);
    private static final int jungleId = Registry.BIOME.getRawId(Biomes.BADLANDS_PLATEAU);
    private static final int taigaId = Registry.BIOME.getRawId(Biomes.WOODED_BADLANDS_PLATEAU);
    private static final int mushroomId = Registry.BIOME.getRawId(Biomes.MUSHROOM_FIELDS);
    private static final int savannaId = Registry.BIOME.getRawId(Biomes.PLAINS);
    private static final int mesaId = Registry.BIOME.getRawId(Biomes.GIANT_TREE_TAIGA);
    private static final int snowTaigaId = Registry.BIOME.getRawId(Biomes.DARK_FOREST);
    private static final int iceId = Registry.BIOME.getRawId(Biomes.SAVANNA);
    private static final int hillsId = Registry.BIOME.getRawId(Biomes.SWAMP);
    private static final int beachId = Registry.BIOME.getRawId(Biomes.TAIGA);
    private static final int extremeHillsId = Registry.BIOME.getRawId(Biomes.SNOWY_TAIGA);
    private static final int[] worldTypeIds = { plainsId, forestId, desertId, hillsId, savannaId, beachId };
    /**
     * Repeated entries act as weights. From this pool, plainsId comes out 3 times in 6 and iceId 2
     * times in 6.
     */
    private static final int[] defaultIds = { plainsId, plainsId, plainsId, iceId, iceId, savannaId };
    private static final int[] temperateIds = { forestId, snowTaigaId, desertId, savannaId, coldTundraId, hillsId };
    private static final int[] desertIds = { forestId, desertId, beachId, savannaId };
    private static final int[] snowIds = { oceanId, oceanId, oceanId, extremeHillsId };
    private final int fixedBiome;
    /**
     * The constructor replaces this only for DEFAULT_1_1. Otherwise group 1 draws from defaultIds.
     */
    private int[] biomePool = defaultIds;

    public InitialBiomeLayer(WorldType worldType, int fixedBiome) {
        if (worldType == WorldType.DEFAULT_1_1) {
            this.biomePool = worldTypeIds;
            // DEFAULT_1_1 ignores the fixedBiome argument. The value -1 makes the fixedBiome >= 0
            // test in transform fail.
            this.fixedBiome = -1;
        } else {
            this.fixedBiome = fixedBiome;
        }
    }

    @Override
    public int transform(NoiseRandom random, int k) {
        // Any non-negative fixed biome, including 0, skips the rest of the layer.
        if (this.fixedBiome >= 0) {
            return this.fixedBiome;
        }
        // bits 8-11 select the rare variant of the climate group
        int l = (k & 0xF00) >> 8;
        // Clears the flag bits so the switch sees the bare group. Example: 0x102 gives l = 1 and k
        // = 2, so the result is swampId.
        k &= 0xFFFFF0FF;
        // The ten ocean ids from BiomeLayers and mushroomId pass through untouched.
        if (BiomeLayers.isOcean(k) || k == mushroomId) {
            return k;
        }
        switch (k) {
            case 1: {
                if (l > 0) {
                    // One draw in three gives jungleId; the rest give taigaId.
                    return random.nextInt(3) == 0 ? jungleId : taigaId;
                }
                return this.biomePool[random.nextInt(this.biomePool.length)];
            }
            case 2: {
                if (l > 0) {
                    return swampId;
                }
                return temperateIds[random.nextInt(temperateIds.length)];
            }
            case 3: {
                if (l > 0) {
                    return mesaId;
                }
                return desertIds[random.nextInt(desertIds.length)];
            }
            case 4: {
                return snowIds[random.nextInt(snowIds.length)];
            }
        }
        // Any other value that reaches this point becomes mushroomId.
        return mushroomId;
    }
}
