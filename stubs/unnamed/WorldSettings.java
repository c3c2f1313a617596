/*
 * Stands in for the game's world generation settings: the biome size, the river size and a fixed
 * biome id (-1 for none).
 */
package unnamed;

public class WorldSettings {
    private final int biomeSize;
    private final int riverSize;
    private final int fixedBiome;

    public WorldSettings() {
        this(4, 4, -1);
    }

    public WorldSettings(int biomeSize, int riverSize, int fixedBiome) {
        this.biomeSize = biomeSize;
        this.riverSize = riverSize;
        this.fixedBiome = fixedBiome;
    }

    public int getBiomeSize() {
        return this.biomeSize;
    }

    public int getRiverSize() {
        return this.riverSize;
    }

    public int getFixedBiome() {
        return this.fixedBiome;
    }
}
