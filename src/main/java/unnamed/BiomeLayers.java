/*
 * Assembles the layer graph that produces biome ids, and holds the id constants and comparisons
 * that the layers share. buildLayers grows separate chains, and each step is a factory wrapping
 * the previous one. A land chain comes first, then a temperature chain, then river and biome
 * chains that both branch from land. Merge steps join the chains near the end. Each step gets its
 * context from longFunction called with a per-step number, and createBiomeProvider supplies that
 * function and wraps the result.
 */
package unnamed;

import java.util.function.LongFunction;

public class BiomeLayers {
    /**
     * These ten ids come from ocean registry entries. The first five are the shallow oceans tested
     * by isShallowOcean, and all ten form the set tested by isOcean.
     */
    protected static final int warmOceanId = Registry.BIOME.getRawId(Biomes.WARM_OCEAN);
    protected static final int lukewarmOceanId = Registry.BIOME.getRawId(Biomes.LUKEWARM_OCEAN);
    protected static final int oceanId = Registry.BIOME.getRawId(Biomes.OCEAN);
    protected static final int coldOceanId = Registry.BIOME.getRawId(Biomes.COLD_OCEAN);
    protected static final int frozenOceanId = Registry.BIOME.getRawId(Biomes.FROZEN_OCEAN);
    protected static final int deepWarmOceanId = Registry.BIOME.getRawId(Biomes.DEEP_WARM_OCEAN);
    protected static final int deepLukewarmOceanId = Registry.BIOME.getRawId(Biomes.DEEP_LUKEWARM_OCEAN);
    protected static final int deepOceanId = Registry.BIOME.getRawId(Biomes.DEEP_OCEAN);
    protected static final int deepColdOceanId = Registry.BIOME.getRawId(Biomes.DEEP_COLD_OCEAN);
    protected static final int deepFrozenOceanId = Registry.BIOME.getRawId(Biomes.DEEP_FROZEN_OCEAN);

    /**
     * Wraps parent count times with the same transformer, giving step j the context for seed + j.
     * A count of zero returns parent itself. Example: seed 2001 and count 6 use the contexts for
     * 2001 through 2006.
     */
    private static <T extends LayerArea, C extends LayerContext<T>> LayerFactory<T> stackLayers(long seed, LayerTransformer transformer, LayerFactory<T> parent, int count, LongFunction<C> longFunction) {
        LayerFactory<T> factory = parent;
        for (int j = 0; j < count; ++j) {
            factory = transformer.apply(longFunction.apply(seed + j), factory);
        }
        return factory;
    }

    public static <T extends LayerArea, C extends LayerContext<T>> LayerFactory<T> buildLayers(WorldType worldType, WorldSettings worldSettings, LongFunction<C> longFunction) {
        LayerFactory<T> landFactory = IslandLayer.INSTANCE.create(longFunction.apply(1L));
        landFactory = LayerKind.FUZZY.apply(longFunction.apply(2000L), landFactory);
        landFactory = LandAddLayer.INSTANCE.apply(longFunction.apply(1L), landFactory);

        landFactory = LayerKind.NORMAL.apply(longFunction.apply(2001L), landFactory);
        landFactory = LandAddLayer.INSTANCE.apply(longFunction.apply(2L), landFactory);
        landFactory = LandAddLayer.INSTANCE.apply(longFunction.apply(50L), landFactory);
        landFactory = LandAddLayer.INSTANCE.apply(longFunction.apply(70L), landFactory);
        landFactory = MushroomIslandLayer.INSTANCE.apply(longFunction.apply(2L), landFactory);

        // The temperature chain is built on its own and rejoins the others only at
        // MountainEdgeLayer, the last step.
        LayerFactory<T> temperatureFactory = TemperatureLayer.INSTANCE.create(longFunction.apply(2L));

        temperatureFactory = stackLayers(2001L, LayerKind.NORMAL, temperatureFactory, 6, longFunction);
        landFactory = ZoomLayer.INSTANCE.apply(longFunction.apply(2L), landFactory);
        landFactory = LandAddLayer.INSTANCE.apply(longFunction.apply(3L), landFactory);
        landFactory = BiomeMixer.VariantLayerA.INSTANCE.apply(longFunction.apply(2L), landFactory);
        landFactory = BiomeMixer.VariantLayerB.INSTANCE.apply(longFunction.apply(2L), landFactory);
        landFactory = BiomeMixer.VariantLayerC.INSTANCE.apply(longFunction.apply(3L), landFactory);
        landFactory = LayerKind.NORMAL.apply(longFunction.apply(2002L), landFactory);
        landFactory = LayerKind.NORMAL.apply(longFunction.apply(2003L), landFactory);
        landFactory = LandAddLayer.INSTANCE.apply(longFunction.apply(4L), landFactory);
        landFactory = OceanFillLayer.INSTANCE.apply(longFunction.apply(5L), landFactory);
        landFactory = ShoreLayer.INSTANCE.apply(longFunction.apply(4L), landFactory);

        landFactory = stackLayers(1000L, LayerKind.NORMAL, landFactory, 0, longFunction);
        // LARGE_BIOMES forces six zoom steps. Other world types take the count from the settings,
        // and this count drives the zoom loop below.
        int zoomLevels = worldType == WorldType.LARGE_BIOMES ? 6 : worldSettings.getBiomeSize();
        int riverSmoothLevels = worldSettings.getRiverSize();

        // The river and biome chains both start from the same landFactory, so they read the same
        // land values before they diverge.
        LayerFactory<T> riverFactory = landFactory;

        riverFactory = stackLayers(1000L, LayerKind.NORMAL, riverFactory, 0, longFunction);
        // Keeps shallow ocean ids and replaces every other value with a large random number.
        // RiverInitLayer later compares these numbers by parity.
        riverFactory = LandInitLayer.INSTANCE.apply(longFunction.apply(100L), riverFactory);

        LayerFactory<T> biomeFactory = landFactory;
        biomeFactory = new InitialBiomeLayer(worldType, worldSettings.getFixedBiome()).apply(longFunction.apply(200L), biomeFactory);
        biomeFactory = RandomIceLayer.INSTANCE.apply(longFunction.apply(1001L), biomeFactory);
        biomeFactory = stackLayers(1000L, LayerKind.NORMAL, biomeFactory, 2, longFunction);
        biomeFactory = EdgeBiomeLayer.INSTANCE.apply(longFunction.apply(1000L), biomeFactory);

        LayerFactory<T> variantNoiseFactory = riverFactory;
        variantNoiseFactory = stackLayers(1000L, LayerKind.NORMAL, variantNoiseFactory, 2, longFunction);
        // BiomeVariantLayer reads biomes from biomeFactory and noise numbers from
        // variantNoiseFactory. Both have passed through two NORMAL steps since they branched.
        biomeFactory = BiomeVariantLayer.INSTANCE.merge(longFunction.apply(1000L), biomeFactory, variantNoiseFactory);

        riverFactory = stackLayers(1000L, LayerKind.NORMAL, riverFactory, 2, longFunction);
        // The river branch gets two fixed steps plus riverSmoothLevels more steps before
        // RiverInitLayer marks borders.
        riverFactory = stackLayers(1000L, LayerKind.NORMAL, riverFactory, riverSmoothLevels, longFunction);
        riverFactory = RiverInitLayer.INSTANCE.apply(longFunction.apply(1L), riverFactory);
        riverFactory = SmoothLayer.INSTANCE.apply(longFunction.apply(1000L), riverFactory);

        biomeFactory = RareBiomeLayer.INSTANCE.apply(longFunction.apply(1001L), biomeFactory);
        // Step i uses context number 1000 + i. LandAddLayer follows only the first step.
        // BambooLayer follows the second step, or the first when there is only one. With
        // zoomLevels 0, neither extra layer is added.
        for (int i = 0; i < zoomLevels; ++i) {
            biomeFactory = LayerKind.NORMAL.apply(longFunction.apply(1000 + i), biomeFactory);
            if (i == 0) {
                biomeFactory = LandAddLayer.INSTANCE.apply(longFunction.apply(3L), biomeFactory);
            }
            if (i == 1 || zoomLevels == 1) {
                biomeFactory = BambooLayer.INSTANCE.apply(longFunction.apply(1000L), biomeFactory);
            }
        }
        biomeFactory = SmoothLayer.INSTANCE.apply(longFunction.apply(1000L), biomeFactory);
        // The two merges run last and in this order: rivers are laid over the smoothed biomes,
        // then MountainEdgeLayer applies the temperature chain.
        biomeFactory = RiverLayer.INSTANCE.merge(longFunction.apply(100L), biomeFactory, riverFactory);
        biomeFactory = MountainEdgeLayer.INSTANCE.merge(longFunction.apply(100L), biomeFactory, temperatureFactory);

        return biomeFactory;
    }

    public static BiomeProvider createBiomeProvider(long seed, WorldType worldType, WorldSettings worldSettings) {
        // Every step's context is a SeededLayer built from 25, the world seed, and the number
        // that buildLayers passes in.
        LayerFactory<BiomeLayer> factory = BiomeLayers.buildLayers(worldType, worldSettings, salt -> new SeededLayer(25, seed, salt));
        return new BiomeProvider(factory);
    }

    /**
     * Equality with extra groupings. The two badlands plateau ids match each other when the first
     * argument is one of them. Any two biomes that share a category other than NONE also match.
     * Example: two different biomes in the FOREST category count as the same, while two NONE
     * biomes match only if they are the same biome. An unknown id matches only itself.
     */
    public static boolean areSameBiome(int i, int j) {
        if (i == j) {
            return true;
        }
        Biome first = Registry.BIOME.get(i);
        Biome second = Registry.BIOME.get(j);
        if (first == null || second == null) {
            return false;
        }
        if (first == Biomes.WOODED_BADLANDS_PLATEAU || first == Biomes.BADLANDS_PLATEAU) {
            return second == Biomes.WOODED_BADLANDS_PLATEAU || second == Biomes.BADLANDS_PLATEAU;
        }
        if (first.getCategory() != Biome.Category.NONE && second.getCategory() != Biome.Category.NONE && first.getCategory() == second.getCategory()) {
            return true;
        }

        return first == second;
    }

    /**
     * True for all ten ocean ids, while isShallowOcean covers only the first five.
     */
    protected static boolean isOcean(int i) {
        return i == warmOceanId || i == lukewarmOceanId || i == oceanId || i == coldOceanId || i == frozenOceanId || i == deepWarmOceanId || i == deepLukewarmOceanId || i == deepOceanId || i == deepColdOceanId || i == deepFrozenOceanId;
    }

    protected static boolean isShallowOcean(int i) {
        return i == warmOceanId || i == lukewarmOceanId || i == oceanId || i == coldOceanId || i == frozenOceanId;
    }
}
