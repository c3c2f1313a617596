/*
 * Builds the layer once in the constructor and reuses it for every lookup. Each lookup turns the
 * id sampled at a coordinate into a Biome from the registry.
 */
package unnamed;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class BiomeProvider {

    private static final Logger LOGGER = LogManager.getLogger();
    private final BiomeLayer layer;

    public BiomeProvider(LayerFactory<BiomeLayer> layerFactory) {
        this.layer = layerFactory.make();
    }

    private Biome lookupBiome(int i) {
        Biome biome = Registry.BIOME.get(i);
        // An unknown id throws in development. Otherwise it logs a warning and falls back to
        // Biomes.DEFAULT instead of returning null.
        if (biome == null) {
            if (Config.isDevelopment) {
                throw Exceptions.report(new IllegalStateException("Unknown biome id: " + i));
            }
            LOGGER.warn("Unknown biome id: {}", i);
            return Biomes.DEFAULT;
        }
        return biome;
    }

    public Biome getBiome(int i, int j) {
        return this.lookupBiome(this.layer.getBiomeId(i, j));
    }
}
