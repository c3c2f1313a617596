/*
 * A layer's output: the id at a cell. A step's operator has this type too.
 */
package unnamed;

public interface LayerArea {
    int sample(int x, int z);
}
