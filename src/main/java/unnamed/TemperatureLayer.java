/*
 * Samples noise at one eighth of the cell coordinates and sorts the value into five ocean ids:
 * above 0.4 is hot, above 0.2 warm, below -0.4 cold, below -0.2 cool, and anything else temperate.
 * Example: 0.3 gives lukewarmOceanId.
 */
package unnamed;

public enum TemperatureLayer implements CoordLayer {
    INSTANCE;

    @Override
    public int transform(NoiseRandom noiseRandom, int i, int j) {
        double d = noiseRandom.getNoiseSampler().sample(i / 8.0, j / 8.0, 0.0, 0.0, 0.0);

        if (d > 0.4) {
            return BiomeLayers.warmOceanId;
        }else if (d > 0.2){
            return BiomeLayers.lukewarmOceanId;
        }else if (d < -0.4){
            return BiomeLayers.frozenOceanId;
        }else if (d < -0.2){
            return BiomeLayers.coldOceanId;
        }else{
            return BiomeLayers.oceanId;
        }
    }
}
