/*
 * Combines the finished biome chain with the temperature chain. Only special ids change, and they
 * take their final id from the temperature value at the same cell.
 */
package unnamed;

public enum MountainEdgeLayer implements ParentMergeLayer, ParentPairLayer {
    INSTANCE;

    @Override
    public int transform(NoiseRandom noiseRandom, LayerArea biomeArea, LayerArea temperatureArea, int i, int j) {
        int k = biomeArea.sample(this.transformX(i), this.transformZ(j));
        int l = temperatureArea.sample(this.transformX(i), this.transformZ(j));
        if (!BiomeLayers.isSpecialBiome(k)) { // not a "special biome"
            return k;
        }
        int m = 8;
        int n = 4;
        // Scans a 5 by 5 grid with step 4, covering offsets -8 to 8. At the first non-special cell
        // found, a hot temperature returns warmBiome and a cold one returns coolBiome. Other
        // temperatures keep scanning and fall through.
        for (int p = i - m; p <= i + m; p += n) {
            for (int q = j - m; q <= j + m; q += n) {
                int r = biomeArea.sample(this.transformX(p), this.transformZ(q));
                if (BiomeLayers.isSpecialBiome(r)) continue;
                if (l == BiomeLayers.hotBiome) {
                    return BiomeLayers.warmBiome;
                }
                if (l == BiomeLayers.coldBiome) {
                    return BiomeLayers.coolBiome;
                }
            }
        }
        // A mountainBiome cell is given the deep variant that matches its temperature. A hot
        // temperature has no branch here and returns l.
        if (k == BiomeLayers.mountainBiome) {
            if (l == BiomeLayers.warmBiome){
                return BiomeLayers.mountainWarmVariant;
            } else if (l == BiomeLayers.temperateBiome) {
                return BiomeLayers.mountainBiome;
            } else if (l == BiomeLayers.coolBiome) {
                return BiomeLayers.mountainCoolVariant;
            } else if (l == BiomeLayers.coldBiome) {
                return BiomeLayers.mountainColdVariant;
            }
        }
        return l;
    }
}
