/*
 * Merges the biome chain with a noise chain to turn some biomes into hill or variant forms. Both
 * inputs are read at (i+1, j+1). The four cells around that point are read only when a change is
 * proposed. The noise value l, through m = (l - 2) % 29, decides three things: whether a modified
 * biome is used at once, whether the variant table runs without the 1 in 3 roll, and whether the
 * variant is modified further. A neighbour count then decides whether the proposed id is kept.
 */
package unnamed;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public enum BiomeVariantLayer implements ParentMergeLayer, ParentSourceLayer {
    INSTANCE;

    private static final Logger LOGGER = LogManager.getLogger();
    private static final int birchForestId = Registry.BIOME.getRawId(Biomes.BIRCH_FOREST);
    private static final int birchForestHillsId = Registry.BIOME.getRawId(Biomes.BIRCH_FOREST_HILLS);
    private static final int desertId = Registry.BIOME.getRawId(Biomes.DESERT);
    private static final int desertHillsId = Registry.BIOME.getRawId(Biomes.DESERT_HILLS);
    private static final int mountainsId = Registry.BIOME.getRawId(Biomes.MOUNTAINS);
    private static final int woodedMountainsId = Registry.BIOME.getRawId(Biomes.WOODED_MOUNTAINS);
    private static final int forestId = Registry.BIOME.getRawId(Biomes.FOREST);
    private static final int woodedHillsId = Registry.BIOME.getRawId(Biomes.WOODED_HILLS);
    private static final int snowyTundraId = Registry.BIOME.getRawId(Biomes.SNOWY_TUNDRA);
    private static final int snowyMountainsId = Registry.BIOME.getRawId(Biomes.SNOWY_MOUNTAINS);
    private static final int jungleId = Registry.BIOME.getRawId(Biomes.JUNGLE);
    private static final int jungleHillsId = Registry.BIOME.getRawId(Biomes.JUNGLE_HILLS);
    private static final int bambooJungleId = Registry.BIOME.getRawId(Biomes.BAMBOO_JUNGLE);
    private static final int bambooJungleHillsId = Registry.BIOME.getRawId(Biomes.BAMBOO_JUNGLE_HILLS);
    private static final int badlandsId = Registry.BIOME.getRawId(Biomes.BADLANDS);
    private static final int woodedBadlandsPlateauId = Registry.BIOME.getRawId(Biomes.WOODED_BADLANDS_PLATEAU);
    private static final int plainsId = Registry.BIOME.getRawId(Biomes.PLAINS);
    private static final int giantTreeTaigaId = Registry.BIOME.getRawId(Biomes.GIANT_TREE_TAIGA);
    private static final int giantTreeTaigaHillsId = Registry.BIOME.getRawId(Biomes.GIANT_TREE_TAIGA_HILLS);
    private static final int darkForestId = Registry.BIOME.getRawId(Biomes.DARK_FOREST);
    private static final int savannaId = Registry.BIOME.getRawId(Biomes.SAVANNA);
    private static final int savannaPlateauId = Registry.BIOME.getRawId(Biomes.SAVANNA_PLATEAU);
    private static final int taigaId = Registry.BIOME.getRawId(Biomes.TAIGA);
    private static final int snowyTaigaId = Registry.BIOME.getRawId(Biomes.SNOWY_TAIGA);
    private static final int snowyTaigaHillsId = Registry.BIOME.getRawId(Biomes.SNOWY_TAIGA_HILLS);
    private static final int taigaHillsId = Registry.BIOME.getRawId(Biomes.TAIGA_HILLS);

    @Override
    public int transform(NoiseRandom noiseRandom, LayerArea biomeArea, LayerArea noiseArea, int i, int j) {
        int k = biomeArea.sample(this.transformX(i + 1), this.transformZ(j + 1));
        int l = noiseArea.sample(this.transformX(i + 1), this.transformZ(j + 1));
        // Ids above 255 are only logged at debug level, and processing continues with them.
        if (k > 255) {
            LOGGER.debug("old! {}", k);
        }
        // Example: l = 31 gives m = 0 and l = 32 gives m = 1. For l of 0 or 1, Java's remainder is
        // negative, so neither special case applies.
        int m = (l - 2) % 29;
        // When m is 1, a non-shallow-ocean biome without a parent goes straight to the result
        // Biome.getModifiedBiome gives: that biome's id, or k if there is none. This path skips
        // the neighbour count. Biomes that have a parent fall through to the roll below.
        if (!BiomeLayers.isShallowOcean(k) && l >= 2 && m == 1) {
            Biome biome = Registry.BIOME.get(k);
            if (biome == null || !biome.hasParent()) {
                Biome modified = Biome.getModifiedBiome(biome);
                return modified == null ? k : Registry.BIOME.getRawId(modified);
            }
        }
        // The variant table runs on a 1 in 3 roll, or always when m is 0. The roll is evaluated
        // first, so it consumes a draw every time execution reaches this point.
        if (noiseRandom.nextInt( 3) == 0 || m == 0) {
            // Maps k to its hill or variant id, and the shallow ocean ids to their deep
            // counterparts. If k matches no branch, n stays equal to k, which skips everything
            // below.
            int n = k;
            if (k == desertId) {
                n = desertHillsId;
            } else if (k == forestId) {
                n = woodedHillsId;
            } else if (k == birchForestId) {
                n = birchForestHillsId;
            } else if (k == darkForestId) {
                n = plainsId;
            } else if (k == taigaId) {
                n = taigaHillsId;
            } else if (k == giantTreeTaigaId) {
                n = giantTreeTaigaHillsId;
            } else if (k == snowyTaigaId) {
                n = snowyTaigaHillsId;
            } else if (k == plainsId) {
                // plainsId becomes woodedHillsId one time in three and forestId
                // otherwise.
                n = noiseRandom.nextInt(3) == 0 ? woodedHillsId : forestId;
            } else if (k == snowyTundraId) {
                n = snowyMountainsId;
            } else if (k == jungleId) {
                n = jungleHillsId;
            } else if (k == bambooJungleId) {
                n = bambooJungleHillsId;
            } else if (k == BiomeLayers.oceanId) {
                n = BiomeLayers.deepOceanId;
            }else if (k== BiomeLayers.lukewarmOceanId) {
                n = BiomeLayers.deepLukewarmOceanId;
            }else if (k== BiomeLayers.coldOceanId) {
                n = BiomeLayers.deepColdOceanId;
            }else if (k== BiomeLayers.frozenOceanId) {
                n = BiomeLayers.deepFrozenOceanId;
            } else if (k == mountainsId) {
                n = woodedMountainsId;
            } else if (k == savannaId) {
                n = savannaPlateauId;
            } else if (BiomeLayers.areSameBiome(k,woodedBadlandsPlateauId)) {
                n = badlandsId;
            } else if (k == BiomeLayers.deepOceanId || k == BiomeLayers.deepLukewarmOceanId || k == BiomeLayers.deepColdOceanId || k == BiomeLayers.deepFrozenOceanId) {
                if (noiseRandom.nextInt( 3) == 0) {
                    n = noiseRandom.nextInt( 2) == 0 ? plainsId : forestId;
                }
            }
            // When m is 0, the proposed variant is pushed one step further to its modified biome.
            // If none exists, n is reset to k and the cell stays unchanged.
            if (m == 0 && n != k) {
                Biome variant = Biome.getModifiedBiome(Registry.BIOME.get(n));
                n = variant == null ? k : Registry.BIOME.getRawId(variant);
            }
            if (n != k) {
                // the variant is only placed when at least three neighbours match the centre biome
                int o = 0;
                // The four samples are at (i+1, j), (i+2, j+1), (i, j+1) and (i+1, j+2). Each one
                // counts when areSameBiome matches it with k.
                if (BiomeLayers.areSameBiome(biomeArea.sample(this.transformX(i + 1), this.transformZ(j + 0)),k)) {
                    ++o;
                }
                if (BiomeLayers.areSameBiome(biomeArea.sample(this.transformX(i + 2), this.transformZ(j + 1)),k)) {
                    ++o;
                }
                if (BiomeLayers.areSameBiome(biomeArea.sample(this.transformX(i + 0), this.transformZ(j + 1)),k)) {
                    ++o;
                }
                if (BiomeLayers.areSameBiome(biomeArea.sample(this.transformX(i + 1), this.transformZ(j + 2)),k)) {
                    ++o;
                }
                // Example: three matching neighbours and one different give o = 3, so n is
                // returned. With only two, k is kept.
                if (o >= 3) {
                    return n;
                }
            }
        }
        return k;
    }
}
