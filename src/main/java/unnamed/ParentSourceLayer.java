/*
 * Reads the parents one cell back in each direction, so that a read at (i+1, j+1) lands on the
 * cell itself.
 */
package unnamed;

public interface ParentSourceLayer {
    default int transformX(int i) {
        return i - 1;
    }

    default int transformZ(int j) {
        return j - 1;
    }
}
