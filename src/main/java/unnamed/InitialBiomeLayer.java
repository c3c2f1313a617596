/*
 * Turns the group value produced by the land layers into a concrete biome id by drawing from small
 * weighted pools with the layer's random source. A fixed biome given at construction overrides
 * everything. The DEFAULT_1_1 world type turns that override off and swaps in another pool for
 * group 1. Bits 8 to 11 of the input carry a rare flag that sends groups 1 to 3 to their special
 * outcome.
 */
package unnamed;

public class InitialBiomeLayer implements SingleLayer {

    private static final int birchForestId = Registry.BIOME.getRawId(Biomes.BIRCH_FOREST);
    private static final int desertId = Registry.BIOME.getRawId(Biomes.DESERT);
    private static final int mountainsId = Registry.BIOME.getRawId(Biomes.MOUNTAINS);
    private static final int forestId = Registry.BIOME.getRawId(Biomes.FOREST);
    private static final int snowyTundraId = Registry.BIOME.getRawId(Biomes.SNOWY_TUNDRA);
    private static final int jungleId = Registry.BIOME.getRawId(Biomes.JUNGLE);
    private static final int badlandsPlateauId = Registry.BIOME.getRawId(Biomes.BADLANDS_PLATEAU);
    private static final int woodedBadlandsPlateauId = Registry.BIOME.getRawId(Biomes.WOODED_BADLANDS_PLATEAU);
    private static final int mushroomFieldsId = Registry.BIOME.getRawId(Biomes.MUSHROOM_FIELDS);
    private static final int plainsId = Registry.BIOME.getRawId(Biomes.PLAINS);
    private static final int giantTreeTaigaId = Registry.BIOME.getRawId(Biomes.GIANT_TREE_TAIGA);
    private static final int darkForestId = Registry.BIOME.getRawId(Biomes.DARK_FOREST);
    private static final int savannaId = Registry.BIOME.getRawId(Biomes.SAVANNA);
    private static final int swampId = Registry.BIOME.getRawId(Biomes.SWAMP);
    private static final int taigaId = Registry.BIOME.getRawId(Biomes.TAIGA);
    private static final int snowyTaigaId = Registry.BIOME.getRawId(Biomes.SNOWY_TAIGA);
    private static final int[] worldTypeIds = { desertId, forestId, mountainsId, swampId, plainsId, taigaId };
    /**
     * Repeated entries act as weights. From this pool, desertId comes out 3 times in 6 and savannaId
     * 2 times in 6.
     */
    private static final int[] defaultIds = { desertId, desertId, desertId, savannaId, savannaId, plainsId };
    private static final int[] temperateIds = { forestId, darkForestId, mountainsId, plainsId, birchForestId, swampId };
    private static final int[] coolIds = { forestId, mountainsId, taigaId, plainsId };
    private static final int[] snowIds = { snowyTundraId, snowyTundraId, snowyTundraId, snowyTaigaId };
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
        // = 2, so the result is jungleId.
        k &= 0xFFFFF0FF;
        // The ten ocean ids from BiomeLayers and mushroomFieldsId pass through untouched.
        if (BiomeLayers.isOcean(k) || k == mushroomFieldsId) {
            return k;
        }
        switch (k) {
            case 1: {
                if (l > 0) {
                    // One draw in three gives badlandsPlateauId; the rest give woodedBadlandsPlateauId.
                    return random.nextInt(3) == 0 ? badlandsPlateauId : woodedBadlandsPlateauId;
                }
                return this.biomePool[random.nextInt(this.biomePool.length)];
            }
            case 2: {
                if (l > 0) {
                    return jungleId;
                }
                return temperateIds[random.nextInt(temperateIds.length)];
            }
            case 3: {
                if (l > 0) {
                    return giantTreeTaigaId;
                }
                return coolIds[random.nextInt(coolIds.length)];
            }
            case 4: {
                return snowIds[random.nextInt(snowIds.length)];
            }
        }
        // Any other value that reaches this point becomes mushroomFieldsId.
        return mushroomFieldsId;
    }
}
