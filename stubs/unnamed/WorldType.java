/*
 * Stands in for the game's world types.
 */
package unnamed;

public enum WorldType {
    DEFAULT, LARGE_BIOMES, DEFAULT_1_1
}
