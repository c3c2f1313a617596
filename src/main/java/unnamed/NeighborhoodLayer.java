/*
 * A step that computes each cell from the parent's value m at the cell and the four around it:
 * i at (x, z-1), j at (x+1, z), k at (x, z+1) and l at (x-1, z).
 */
package unnamed;

public interface NeighborhoodLayer extends LayerTransformer {
    int transform(NoiseRandom noiseRandom, int i, int j, int k, int l, int m);

    @Override
    default <A extends LayerArea> LayerFactory<A> apply(LayerContext<A> context, LayerFactory<A> parent) {
        return () -> {
            A area = parent.make();
            return context.createArea((x, z) -> {
                context.initRandom(x, z);
                return this.transform(context, area.sample(x, z - 1), area.sample(x + 1, z), area.sample(x, z + 1), area.sample(x - 1, z), area.sample(x, z));
            });
        };
    }
}
