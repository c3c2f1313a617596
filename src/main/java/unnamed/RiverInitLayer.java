/*
 * Marks river borders. A cell becomes riverId unless its value and all four around it fall in the
 * same parity class, in which case it returns -1.
 */
package unnamed;

public enum RiverInitLayer implements NeighborhoodLayer {
     INSTANCE;
     public static final int riverId = Registry.BIOME.getRawId(Biomes.RIVER); // river biome
    @Override
    public int transform(NoiseRandom noiseRandom, int i, int j, int k, int l, int m) {
        int n = toParityClass(m);
        if (n == toParityClass(l) && n == toParityClass(i) && n == toParityClass(j) && n == toParityClass(k)) {
            return -1;
        }
        return riverId;
    }

    /**
     * Values below 2 keep their own class. Values of 2 and up map to 2 if even and 3 if odd.
     * Example: 7 and 300000 give 3 and 2, so they differ.
     */
    private static int toParityClass(int n) {
        if (n >= 2) {
            return 2 + (n & 1);
        }
        return n;
    }
}
