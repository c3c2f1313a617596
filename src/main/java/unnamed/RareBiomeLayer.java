/*
 * Converts a sourceBiome cell to rareBiome with chance 1 in 57 and returns every other value
 * unchanged.
 */
package unnamed;

public enum RareBiomeLayer implements ValueLayer {
    INSTANCE;
    private static final int sourceBiome = Registry.BIOME.getRawId(Biomes.PLAINS);
    private static final int rareBiome = Registry.BIOME.getRawId(Biomes.SUNFLOWER_PLAINS);

    @Override
    public int transform(NoiseRandom noiseRandom, int i) {
        // The roll comes before the id test, so every cell consumes one draw whatever its id.
        if (noiseRandom.nextInt(57) == 0 && i == sourceBiome) {
            return rareBiome;
        }
        return i;
    }
}
