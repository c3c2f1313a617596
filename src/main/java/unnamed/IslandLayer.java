/*
 * Seeds the first land map: the origin is always 1, and every other cell becomes 1 with chance 1
 * in 10 and oceanId otherwise.
 */
package unnamed;

public enum IslandLayer implements CoordLayer {
    INSTANCE;

    @Override
    public int transform(NoiseRandom noiseRandom, int i, int j) {
        return i == 0 && j == 0 ? 1 : (noiseRandom.nextInt(10) == 0 ? 1 : BiomeLayers.oceanId);
    }
}
