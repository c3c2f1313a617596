/*
 * Where a cell and all four cells around it are shallow ocean ids, the cell becomes 1 with chance 1
 * in 2; otherwise its value is kept.
 */
package unnamed;

public enum MushroomIslandLayer implements NeighborhoodLayer {
    INSTANCE;

    @Override
    public int transform(NoiseRandom noiseRandom, int i, int j, int k, int l, int m) {
        // The roll comes last in the && chain, so draws happen only for all-shallow-ocean
        // neighbourhoods.
        if (BiomeLayers.isShallowOcean(m) && BiomeLayers.isShallowOcean(i) && BiomeLayers.isShallowOcean(j) && BiomeLayers.isShallowOcean(l) && BiomeLayers.isShallowOcean(k) && noiseRandom.nextInt(2) == 0) {
            return 1;
        }else {
            return m;
        }
    }
}
