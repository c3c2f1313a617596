/*
 * A step's context: its random source, which initRandom sets for a cell before the step computes
 * it, and the maker of the area that wraps the step's operator.
 */
package unnamed;

public interface LayerContext<A extends LayerArea> extends NoiseRandom {
    void initRandom(long x, long z);

    A createArea(LayerArea operator);
}
