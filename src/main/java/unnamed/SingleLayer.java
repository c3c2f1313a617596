/*
 * A step that computes each cell from the parent's value i at the same cell.
 */
package unnamed;

public interface SingleLayer extends LayerTransformer {
    int transform(NoiseRandom noiseRandom, int i);

    @Override
    default <A extends LayerArea> LayerFactory<A> apply(LayerContext<A> context, LayerFactory<A> parent) {
        return () -> {
            A area = parent.make();
            return context.createArea((x, z) -> {
                context.initRandom(x, z);
                return this.transform(context, area.sample(x, z));
            });
        };
    }
}
