/*
 * A step that joins two chains: each cell (i, j) is computed from the two parent areas, which
 * the step samples itself.
 */
package unnamed;

public interface ParentMergeLayer {
    int transform(NoiseRandom noiseRandom, LayerArea first, LayerArea second, int i, int j);

    default <A extends LayerArea> LayerFactory<A> merge(LayerContext<A> context, LayerFactory<A> firstFactory, LayerFactory<A> secondFactory) {
        return () -> {
            A first = firstFactory.make();
            A second = secondFactory.make();
            return context.createArea((x, z) -> {
                context.initRandom(x, z);
                return this.transform(context, first, second, x, z);
            });
        };
    }
}
