/*
 * Lays the river chain over the biome chain. Ocean ids are kept, and where the river value is
 * riverMarker, the biome decides which river form is used.
 */
package unnamed;

public enum RiverLayer implements ParentMergeLayer, ParentPairLayer {
    INSTANCE;
    private static final int frozenRiverId = Registry.BIOME.getRawId(Biomes.FROZEN_RIVER); // frozen river biome
    private static final int snowyTundraId = Registry.BIOME.getRawId(Biomes.SNOWY_TUNDRA);
    private static final int mushroomFieldsId = Registry.BIOME.getRawId(Biomes.MUSHROOM_FIELDS); // mushroom island biome
    private static final int mushroomFieldShoreId = Registry.BIOME.getRawId(Biomes.MUSHROOM_FIELD_SHORE); // mushroom island shore biome
    private static final int riverMarker = Registry.BIOME.getRawId(Biomes.RIVER); // river biome

    @Override
    public int transform(NoiseRandom noiseRandom, LayerArea biomeArea, LayerArea riverArea, int i, int j) {
        int k = biomeArea.sample(this.transformX(i), this.transformZ(j));
        int l = riverArea.sample(this.transformX(i), this.transformZ(j));
        // Ocean ids are returned before the river value is checked, so rivers are never placed
        // on them.
        if (BiomeLayers.isOcean(k)) {
            return k;
        }
        if (l == riverMarker) {
            // A snowyTundraId biome gets frozenRiverId and the mushroom ids get mushroomFieldShoreId.
            // Anything else takes the marker itself, masked to its low 8 bits.
            if (k == snowyTundraId) {
                return frozenRiverId;
            }
            if (k == mushroomFieldsId || k == mushroomFieldShoreId) { // is mushroom island, or shore
                return mushroomFieldShoreId;
            }
            return l & 0xFF;
        }

        // Any river value other than riverMarker leaves the biome id as it is.
        return k;
    }
}
