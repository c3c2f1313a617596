/*
 * Places rare mushroom fields in open sea: a climate-zone cell whose four neighbours are all
 * climate zones becomes MUSHROOM_FIELDS one time in 100.
 */
package unnamed;

public enum OceanFillLayer implements NeighborhoodLayer {
    INSTANCE;
    private static final int mushroomBiome = Registry.BIOME.getRawId(Biomes.MUSHROOM_FIELDS);

    @Override
    public int transform(NoiseRandom noiseRandom, int i, int j, int k, int l, int m) {
        if (BiomeLayers.isClimateZone(m) && BiomeLayers.isClimateZone(i) && BiomeLayers.isClimateZone(j) && BiomeLayers.isClimateZone(k) && BiomeLayers.isClimateZone(l) && noiseRandom.nextInt(100) == 0) {
            return mushroomBiome;
        }
        return m;
    }
}
