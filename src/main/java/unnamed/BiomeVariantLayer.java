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
    private static final int variantSourceA = Registry.BIOME.getRawId(Biomes.BIRCH_FOREST);
    private static final int variantTargetA = Registry.BIOME.getRawId(Biomes.BIRCH_FOREST_HILLS);
    private static final int variantSourceB = Registry.BIOME.getRawId(Biomes.DESERT);
    private static final int variantTargetB = Registry.BIOME.getRawId(Biomes.DESERT_HILLS);
    private static final int variantSourceC = Registry.BIOME.getRawId(Biomes.MOUNTAINS);
    private static final int variantTargetC = Registry.BIOME.getRawId(Biomes.WOODED_MOUNTAINS);
    private static final int variantSourceD = Registry.BIOME.getRawId(Biomes.FOREST);
    private static final int variantTargetD = Registry.BIOME.getRawId(Biomes.WOODED_HILLS);
    private static final int variantSourceE = Registry.BIOME.getRawId(Biomes.SNOWY_TUNDRA);
    private static final int variantTargetE = Registry.BIOME.getRawId(Biomes.SNOWY_MOUNTAINS);
    private static final int variantSourceF = Registry.BIOME.getRawId(Biomes.JUNGLE);
    private static final int variantTargetF = Registry.BIOME.getRawId(Biomes.JUNGLE_HILLS);
    private static final int variantSourceG = Registry.BIOME.getRawId(Biomes.BAMBOO_JUNGLE);
    private static final int variantTargetG = Registry.BIOME.getRawId(Biomes.BAMBOO_JUNGLE_HILLS);
    private static final int variantSourceH = Registry.BIOME.getRawId(Biomes.BADLANDS);
    private static final int variantSourceI = Registry.BIOME.getRawId(Biomes.WOODED_BADLANDS_PLATEAU);
    private static final int variantTargetI = Registry.BIOME.getRawId(Biomes.PLAINS);
    private static final int variantSourceJ = Registry.BIOME.getRawId(Biomes.GIANT_TREE_TAIGA);
    private static final int variantTargetJ = Registry.BIOME.getRawId(Biomes.GIANT_TREE_TAIGA_HILLS);
    private static final int variantSourceK = Registry.BIOME.getRawId(Biomes.DARK_FOREST);
    private static final int variantSourceL = Registry.BIOME.getRawId(Biomes.SAVANNA);
    private static final int variantTargetL = Registry.BIOME.getRawId(Biomes.SAVANNA_PLATEAU);
    private static final int variantSourceM = Registry.BIOME.getRawId(Biomes.TAIGA);
    private static final int variantSourceN = Registry.BIOME.getRawId(Biomes.SNOWY_TAIGA);
    private static final int variantSourceO = Registry.BIOME.getRawId(Biomes.SNOWY_TAIGA_HILLS);
    private static final int variantTargetO = Registry.BIOME.getRawId(Biomes.TAIGA_HILLS);

    @Override
    public int transform(NoiseRandom noiseRandom, LayerArea biomeArea, LayerArea noiseArea, int i, int j) {
        int k = biomeArea.sample(this.transformX(i + 1), this.transformZ(j + 1));
        int l = noiseArea.sample(this.transformX(i + 1), this.transformZ(j + 1));
        // Ids above 255 are only logged at debug level, and processing continues with them.
        if (k > 255) {
            LOGGER.debug("old! {}", (Object)k);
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
            if (k == variantSourceB) {
                n = variantTargetB;
            } else if (k == variantSourceD) {
                n = variantTargetD;
            } else if (k == variantSourceA) {
                n = variantTargetA;
            } else if (k == variantSourceK) {
                n = variantTargetI;
            } else if (k == variantSourceM) {
                n = variantTargetO;
            } else if (k == variantSourceJ) {
                n = variantTargetJ;
            } else if (k == variantSourceN) {
                n = variantSourceO;
            } else if (k == variantTargetI) {
                // variantTargetI becomes variantTargetD one time in three and variantSourceD
                // otherwise.
                n = noiseRandom.nextInt(3) == 0 ? variantTargetD : variantSourceD;
            } else if (k == variantSourceE) {
                n = variantTargetE;
            } else if (k == variantSourceF) {
                n = variantTargetF;
            } else if (k == variantSourceG) {
                n = variantTargetG;
            } else if (k == BiomeLayers.oceanId) {
                n = BiomeLayers.deepOceanId;
            }else if (k== BiomeLayers.lukewarmOceanId) {
                n = BiomeLayers.deepLukewarmOceanId;
            }else if (k== BiomeLayers.coldOceanId) {
                n = BiomeLayers.deepColdOceanId;
            }else if (k== BiomeLayers.frozenOceanId) {
                n = BiomeLayers.deepFrozenOceanId;
            } else if (k == variantSourceC) {
                n = variantTargetC;
            } else if (k == variantSourceL) {
                n = variantTargetL;
            } else if (BiomeLayers.areSameBiome(k,variantSourceI)) {
                n = variantSourceH;
            } else if (k == BiomeLayers.deepOceanId || k == BiomeLayers.deepLukewarmOceanId || k == BiomeLayers.deepColdOceanId || k == BiomeLayers.deepFrozenOceanId) {
                if (noiseRandom.nextInt( 3) == 0) {
                    n = noiseRandom.nextInt( 2) == 0 ? variantTargetI : variantSourceD;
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
