/*
 * A cell whose four neighbours all hold one value takes that value; every other cell is kept.
 */
package unnamed;

public enum SmoothLayer implements NeighborhoodLayer {
    INSTANCE;

    @Override
    public int transform(NoiseRandom noiseRandom, int i, int j, int k, int l, int m) {
        return i == j && j == k && k == l ? i : m;
    }
}
