/*
 * Places rare mushroom fields in open sea: a shallow ocean cell whose four neighbours are all
 * shallow oceans becomes MUSHROOM_FIELDS one time in 100.
 */
package unnamed;

public enum OceanFillLayer implements NeighborhoodLayer {
    INSTANCE;
    private static final int mushroomBiome = Registry.BIOME.getRawId(Biomes.MUSHROOM_FIELDS);

    @Override
    public int transform(NoiseRandom noiseRandom, int i, int j, int k, int l, int m) {
        if (BiomeLayers.isShallowOcean(m) && BiomeLayers.isShallowOcean(i) && BiomeLayers.isShallowOcean(j) && BiomeLayers.isShallowOcean(k) && BiomeLayers.isShallowOcean(l) && noiseRandom.nextInt(100) == 0) {
            return mushroomBiome;
        }
        return m;
    }
}
