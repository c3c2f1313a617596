/*
 * Combines the finished biome chain with the temperature chain. Only ocean ids change, and they
 * take their final id from the temperature value at the same cell.
 */
package unnamed;

public enum MountainEdgeLayer implements ParentMergeLayer, ParentPairLayer {
    INSTANCE;

    @Override
    public int transform(NoiseRandom noiseRandom, LayerArea biomeArea, LayerArea temperatureArea, int i, int j) {
        int k = biomeArea.sample(this.transformX(i), this.transformZ(j));
        int l = temperatureArea.sample(this.transformX(i), this.transformZ(j));
        if (!BiomeLayers.isOcean(k)) { // not an ocean
            return k;
        }
        int m = 8;
        int n = 4;
        // Scans a 5 by 5 grid with step 4, covering offsets -8 to 8. At the first non-ocean cell
        // found, a hot temperature returns lukewarmOceanId and a cold one returns coldOceanId. Other
        // temperatures keep scanning and fall through.
        for (int p = i - m; p <= i + m; p += n) {
            for (int q = j - m; q <= j + m; q += n) {
                int r = biomeArea.sample(this.transformX(p), this.transformZ(q));
                if (BiomeLayers.isOcean(r)) continue;
                if (l == BiomeLayers.warmOceanId) {
                    return BiomeLayers.lukewarmOceanId;
                }
                if (l == BiomeLayers.frozenOceanId) {
                    return BiomeLayers.coldOceanId;
                }
            }
        }
        // A deepOceanId cell is given the deep variant that matches its temperature. A hot
        // temperature has no branch here and returns l.
        if (k == BiomeLayers.deepOceanId) {
            if (l == BiomeLayers.lukewarmOceanId){
                return BiomeLayers.deepLukewarmOceanId;
            } else if (l == BiomeLayers.oceanId) {
                return BiomeLayers.deepOceanId;
            } else if (l == BiomeLayers.coldOceanId) {
                return BiomeLayers.deepColdOceanId;
            } else if (l == BiomeLayers.frozenOceanId) {
                return BiomeLayers.deepFrozenOceanId;
            }
        }
        return l;
    }
}
