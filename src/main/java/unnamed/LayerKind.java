/*
 * The zoom steps that double the scale. A cell (x, z) reads the parent at (x>>1, z>>1): with both
 * coordinates even it keeps that value; with one odd it takes one at random of that value and the
 * next parent cell in the odd direction; with both odd it chooses among the four parent cells
 * around, FUZZY at random and NORMAL the value found at least twice, else at random.
 */
package unnamed;

public enum LayerKind implements LayerTransformer {
    FUZZY {
        @Override
        protected int choose(NoiseRandom noiseRandom, int i, int j, int k, int l) {
            return pick(noiseRandom, i, j, k, l);
        }
    },
    NORMAL {
        @Override
        protected int choose(NoiseRandom noiseRandom, int i, int j, int k, int l) {
            if (i == j || i == k || i == l) {
                return i;
            }
            if (j == k || j == l) {
                return j;
            }
            if (k == l) {
                return k;
            }
            return pick(noiseRandom, i, j, k, l);
        }
    };

    /**
     * Chooses among the parent cells i at (x, z), j at (x+1, z), k at (x, z+1) and l at
     * (x+1, z+1).
     */
    protected abstract int choose(NoiseRandom noiseRandom, int i, int j, int k, int l);

    private static int pick(NoiseRandom noiseRandom, int... values) {
        return values[noiseRandom.nextInt(values.length)];
    }

    @Override
    public <A extends LayerArea> LayerFactory<A> apply(LayerContext<A> context, LayerFactory<A> parent) {
        return () -> {
            A area = parent.make();
            return context.createArea((x, z) -> {
                context.initRandom(x, z);
                int i = x >> 1;
                int j = z >> 1;
                int k = area.sample(i, j);
                boolean oddX = (x & 1) == 1;
                boolean oddZ = (z & 1) == 1;
                if (oddX && oddZ) {
                    return this.choose(context, k, area.sample(i + 1, j), area.sample(i, j + 1), area.sample(i + 1, j + 1));
                }
                if (oddX) {
                    return pick(context, k, area.sample(i + 1, j));
                }
                if (oddZ) {
                    return pick(context, k, area.sample(i, j + 1));
                }
                return k;
            });
        };
    }
}
