/*
 * Doubles the scale with no random: a cell (x, z) takes the parent's value at (x>>1, z>>1).
 */
package unnamed;

public enum ZoomLayer implements LayerTransformer {
    INSTANCE;

    @Override
    public <A extends LayerArea> LayerFactory<A> apply(LayerContext<A> context, LayerFactory<A> parent) {
        return () -> {
            A area = parent.make();
            return context.createArea((x, z) -> area.sample(x >> 1, z >> 1));
        };
    }
}
