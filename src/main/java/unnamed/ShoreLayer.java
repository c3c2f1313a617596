/*
 * Deepens the open sea: a temperateBiome cell whose four neighbours are all climate zones becomes
 * mountainBiome, the deep ocean id.
 */
package unnamed;

public enum ShoreLayer implements NeighborhoodLayer {
    INSTANCE;

    @Override
    public int transform(NoiseRandom noiseRandom, int i, int j, int k, int l, int m) {
        if (m == BiomeLayers.temperateBiome && BiomeLayers.isClimateZone(i) && BiomeLayers.isClimateZone(j) && BiomeLayers.isClimateZone(k) && BiomeLayers.isClimateZone(l)) {
            return BiomeLayers.mountainBiome;
        }
        return m;
    }
}
