/*
 * Converts a jungleId cell to bambooJungleId with chance 1 in 10 and returns every other value
 * unchanged.
 */
package unnamed;

public enum RandomIceLayer implements ValueLayer {
    INSTANCE;
    private static final int jungleId = Registry.BIOME.getRawId(Biomes.JUNGLE);
    private static final int bambooJungleId = Registry.BIOME.getRawId(Biomes.BAMBOO_JUNGLE);

    @Override
    public int transform(NoiseRandom noiseRandom, int i) {
        // nextInt runs first for every cell, so the random source advances even when i is not
        // jungleId.
        if (noiseRandom.nextInt(10) == 0 && i == jungleId) {
            return bambooJungleId;
        }
        return i;
    }
}
