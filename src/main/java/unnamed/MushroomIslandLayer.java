/*
 * Where a cell and all four cells around it are climate-zone ids, the cell becomes 1 with chance 1
 * in 2; otherwise its value is kept.
 */
package unnamed;

public enum MushroomIslandLayer implements NeighborhoodLayer {
    INSTANCE;

    @Override
    public int transform(NoiseRandom noiseRandom, int i, int j, int k, int l, int m) {
        // The roll comes last in the && chain, so draws happen only for all-climate
        // neighbourhoods.
        if (BiomeLayers.isClimateZone(m) && BiomeLayers.isClimateZone(i) && BiomeLayers.isClimateZone(j) && BiomeLayers.isClimateZone(l) && BiomeLayers.isClimateZone(k) && noiseRandom.nextInt(2) == 0) {
            return 1;
        }else {
            return m;
        }
    }
}
