/*
 * Rewrites a biome id, m, by comparing it with four other ids, i, j, k and l, and applying the
 * first rule in a fixed chain that claims it. Three helpers write their result into a one-slot
 * array. Each helper returns whether its rule took the value, so transform can stop at the first
 * rule that applies. If none applies, transform checks two direct cases, centred on
 * desertId and swampId. Any value no rule touches is returned unchanged as m.
 */
package unnamed;

public enum EdgeBiomeLayer implements NeighborhoodLayer {
    INSTANCE;
    private static final int desertId = Registry.BIOME.getRawId(Biomes.DESERT);
    private static final int mountainsId = Registry.BIOME.getRawId(Biomes.MOUNTAINS);
    private static final int woodedMountainsId = Registry.BIOME.getRawId(Biomes.WOODED_MOUNTAINS);
    private static final int snowyTundraId = Registry.BIOME.getRawId(Biomes.SNOWY_TUNDRA);
    private static final int jungleId = Registry.BIOME.getRawId(Biomes.JUNGLE);
    private static final int bambooJungleId = Registry.BIOME.getRawId(Biomes.BAMBOO_JUNGLE);
    private static final int jungleEdgeId = Registry.BIOME.getRawId(Biomes.JUNGLE_EDGE);
    private static final int badlandsId = Registry.BIOME.getRawId(Biomes.BADLANDS);
    private static final int badlandsPlateauId = Registry.BIOME.getRawId(Biomes.BADLANDS_PLATEAU);
    private static final int woodedBadlandsPlateauId = Registry.BIOME.getRawId(Biomes.WOODED_BADLANDS_PLATEAU);
    private static final int plainsId = Registry.BIOME.getRawId(Biomes.PLAINS);
    private static final int giantTreeTaigaId = Registry.BIOME.getRawId(Biomes.GIANT_TREE_TAIGA);
    private static final int mountainEdgeId = Registry.BIOME.getRawId(Biomes.MOUNTAIN_EDGE);
    private static final int swampId = Registry.BIOME.getRawId(Biomes.SWAMP);
    private static final int taigaId = Registry.BIOME.getRawId(Biomes.TAIGA);
    private static final int snowyTaigaId = Registry.BIOME.getRawId(Biomes.SNOWY_TAIGA);

    @Override
    public int transform(NoiseRandom noiseRandom, int i, int j, int k, int l, int m) {
        // receives the result of the first edge rule that applies
        int[] buffer = new int[1];
        // The && chain short-circuits. Once a helper returns true, the later helpers are not
        // called and buffer holds that helper's result. If all four return false, buffer is never
        // written and the block below runs instead.
        if (!this.applyIfSimilar(buffer, i, j, k, l, m, mountainsId, mountainEdgeId) && !this.applyIfEqual(buffer, i, j, k, l, m, woodedBadlandsPlateauId, badlandsId) && !this.applyIfEqual(buffer, i, j, k, l, m, badlandsPlateauId, badlandsId) && !this.applyIfEqual(buffer, i, j, k, l, m, giantTreeTaigaId, taigaId)) {
            // A desertId value becomes woodedMountainsId if even one of the four neighbours
            // is snowyTundraId.
            if (m == desertId && (i == snowyTundraId || j == snowyTundraId || l == snowyTundraId || k == snowyTundraId)) {
                return woodedMountainsId;
            }
            if (m == swampId) {
                // This group is tested before the jungle group, so it takes priority. A
                // swampId bordered by both a desertId and a jungleId becomes
                // plainsId.
                if (i == desertId || j == desertId || l == desertId || k == desertId || i == snowyTaigaId || j == snowyTaigaId || l == snowyTaigaId || k == snowyTaigaId || i == snowyTundraId || j == snowyTundraId || l == snowyTundraId || k == snowyTundraId) {
                    return plainsId;
                }
                if (i == jungleId || k == jungleId || j == jungleId || l == jungleId || i == bambooJungleId || k == bambooJungleId || j == bambooJungleId || l == bambooJungleId) {
                    return jungleEdgeId;
                }
            }
            return m;
        }
        return buffer[0];
    }

    /**
     * Applies only when m counts as the same biome as similarBiome under areSameBiome. It keeps m
     * only if all four neighbours pass the looser areSimilar test, and writes fallbackBiome
     * otherwise. Either way it returns true, so the caller stops. Example: m is mountainsId and one
     * neighbour has a different, non-MEDIUM temperature category, so buffer gets mountainEdgeId.
     */
    private boolean applyIfSimilar(int[] buffer, int i, int j, int k, int l, int m, int similarBiome, int fallbackBiome) {
        boolean isSimilarBiome = BiomeLayers.areSameBiome(m, similarBiome);
        if (isSimilarBiome) {
            if (this.areSimilar(i, similarBiome) && this.areSimilar(j, similarBiome) && this.areSimilar(l, similarBiome) && this.areSimilar(k, similarBiome)) {
                buffer[0] = m;
            } else {
                buffer[0] = fallbackBiome;
            }

            return true;
        }
        return false;
    }

    /**
     * The entry test is stricter than in applyIfSimilar: m must equal similarBiome exactly.
     * Neighbours are compared with areSameBiome instead of by temperature, and a single failing
     * neighbour is enough to write fallbackBiome.
     */
    private boolean applyIfEqual(int[] buffer, int i, int j, int k, int l, int m, int similarBiome, int fallbackBiome) {
        if (m == similarBiome) {
            if (BiomeLayers.areSameBiome(i, similarBiome) && BiomeLayers.areSameBiome(j, similarBiome) && BiomeLayers.areSameBiome(l, similarBiome) && BiomeLayers.areSameBiome(k, similarBiome)) {
                buffer[0] = m;
            } else {
                buffer[0] = fallbackBiome;
            }

            return true;
        }
        return false;
    }

    /**
     * Looser than areSameBiome. Two biomes also count as similar when they share a temperature
     * category, or when either of them is MEDIUM. An id with no registry entry is similar only if
     * areSameBiome already matched it.
     */
    private boolean areSimilar(int biome1, int biome2) {
        if (BiomeLayers.areSameBiome(biome1, biome2)) {
            return true;
        }


        Biome first = Registry.BIOME.get(biome1);
        Biome second = Registry.BIOME.get(biome2);
        if (first != null && second != null) {
            Biome.TemperatureCategory firstCategory = first.getTemperatureCategory();
            Biome.TemperatureCategory secondCategory = second.getTemperatureCategory();
            return firstCategory == secondCategory || firstCategory == Biome.TemperatureCategory.MEDIUM || secondCategory == Biome.TemperatureCategory.MEDIUM;
        }
        return false;
    }
}
