/*
 * One step of the layer graph, not yet built. make builds the parent areas first, then this
 * step's own area.
 */
package unnamed;

public interface LayerFactory<A extends LayerArea> {
    A make();
}
