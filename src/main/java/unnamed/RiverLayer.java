/*
 * Lays the river chain over the biome chain. Ocean ids are kept, and where the river value is
 * riverMarker, the biome decides which river form is used.
 */
package unnamed;

public enum RiverLayer implements ParentMergeLayer, ParentPairLayer {
    INSTANCE;
    private static final int riverBiome = Registry.BIOME.getRawId(Biomes.FROZEN_RIVER); // frozen river biome
    private static final int swampSource = Registry.BIOME.getRawId(Biomes.SNOWY_TUNDRA);
    private static final int mountainSource = Registry.BIOME.getRawId(Biomes.MUSHROOM_FIELDS); // mushroom island biome
    private static final int mountainRiverBiome = Registry.BIOME.getRawId(Biomes.MUSHROOM_FIELD_SHORE); // mushroom island shore biome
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
            // A swampSource biome gets riverBiome and the mushroom ids get mountainRiverBiome.
            // Anything else takes the marker itself, masked to its low 8 bits.
            if (k == swampSource) {
                return riverBiome;
            }
            if (k == mountainSource || k == mountainRiverBiome) { // is mushroom island, or shore
                return mountainRiverBiome;
            }
            return l & 0xFF;
        }

        // Any river value other than riverMarker leaves the biome id as it is.
        return k;
    }
}
