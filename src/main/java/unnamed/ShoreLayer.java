/*
 * Deepens the open sea: an oceanId cell whose four neighbours are all shallow oceans becomes
 * deepOceanId, the deep ocean id.
 */
package unnamed;

public enum ShoreLayer implements NeighborhoodLayer {
    INSTANCE;

    @Override
    public int transform(NoiseRandom noiseRandom, int i, int j, int k, int l, int m) {
        if (m == BiomeLayers.oceanId && BiomeLayers.isShallowOcean(i) && BiomeLayers.isShallowOcean(j) && BiomeLayers.isShallowOcean(k) && BiomeLayers.isShallowOcean(l)) {
            return BiomeLayers.deepOceanId;
        }
        return m;
    }
}
