/*
 * A step that wraps one parent factory, computing each cell from the parent's values with the
 * given context.
 */
package unnamed;

public interface LayerTransformer {
    <A extends LayerArea> LayerFactory<A> apply(LayerContext<A> context, LayerFactory<A> parent);
}
