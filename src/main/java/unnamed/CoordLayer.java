/*
 * A first step with no parent: each cell is computed from its coordinates i and j alone.
 */
package unnamed;

public interface CoordLayer {
    int transform(NoiseRandom noiseRandom, int i, int j);

    default <A extends LayerArea> LayerFactory<A> create(LayerContext<A> context) {
        return () -> context.createArea((x, z) -> {
            context.initRandom(x, z);
            return this.transform(context, x, z);
        });
    }
}
