/*
 * Reads the parents at the cell's own coordinates.
 */
package unnamed;

public interface ParentPairLayer {
    default int transformX(int i) {
        return i;
    }

    default int transformZ(int j) {
        return j;
    }
}
