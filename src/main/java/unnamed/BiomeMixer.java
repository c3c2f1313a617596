/*
 * Turns land into the climate groups 1 to 4 that InitialBiomeLayer reads. VariantLayerA draws a
 * group for each land cell, VariantLayerB keeps group 1 away from groups 3 and 4 and group 4 away
 * from groups 1 and 2, and VariantLayerC sets the rare flag in bits 8 to 11.
 */
package unnamed;

public class BiomeMixer {

    public enum VariantLayerA implements SingleLayer {
        INSTANCE;

        @Override
        public int transform(NoiseRandom noiseRandom, int i) {
            return i == 1 ? 1 + noiseRandom.nextInt(4) : i;
        }
    }

    public enum VariantLayerB implements NeighborhoodLayer {
        INSTANCE;

        @Override
        public int transform(NoiseRandom noiseRandom, int i, int j, int k, int l, int m) {
            if (m == 1 && (i == 3 || j == 3 || k == 3 || l == 3 || i == 4 || j == 4 || k == 4 || l == 4)) {
                return 2;
            }
            if (m == 4 && (i == 1 || j == 1 || k == 1 || l == 1 || i == 2 || j == 2 || k == 2 || l == 2)) {
                return 3;
            }
            return m;
        }
    }

    public enum VariantLayerC implements SingleLayer {
        INSTANCE;

        @Override
        public int transform(NoiseRandom noiseRandom, int i) {
            if (!BiomeLayers.isOcean(i) && noiseRandom.nextInt(13) == 0) {
                return i | (1 + noiseRandom.nextInt(15)) << 8;
            }
            return i;
        }
    }
}
