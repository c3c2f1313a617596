/*
 * A JUNGLE cell beside a BAMBOO_JUNGLE becomes BAMBOO_JUNGLE; every other cell is kept.
 */
package unnamed;

public enum BambooLayer implements NeighborhoodLayer {
    INSTANCE;
    private static final int jungleBiome = Registry.BIOME.getRawId(Biomes.JUNGLE);
    private static final int bambooBiome = Registry.BIOME.getRawId(Biomes.BAMBOO_JUNGLE);

    @Override
    public int transform(NoiseRandom noiseRandom, int i, int j, int k, int l, int m) {
        if (m == jungleBiome && (i == bambooBiome || j == bambooBiome || k == bambooBiome || l == bambooBiome)) {
            return bambooBiome;
        }
        return m;
    }
}
