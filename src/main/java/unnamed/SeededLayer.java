/*
 * The context of one step. Its random state is set from the world seed, the step's salt and the
 * cell, so a cell always draws the same numbers; its areas keep the last cacheCapacity cells.
 */
package unnamed;

public class SeededLayer implements LayerContext<BiomeLayer> {
    private final int cacheCapacity;
    private final long seed;
    private final NoiseSampler noiseSampler;
    private long state;

    public SeededLayer(int cacheCapacity, long worldSeed, long salt) {
        this.cacheCapacity = cacheCapacity;
        this.seed = mix(mix(worldSeed) + salt);
        this.noiseSampler = new NoiseSampler(worldSeed);
    }

    @Override
    public void initRandom(long x, long z) {
        this.state = mix(mix(this.seed + x) + z);
    }

    @Override
    public int nextInt(int bound) {
        this.state += 0x9E3779B97F4A7C15L;
        return Math.floorMod(mix(this.state), bound);
    }

    @Override
    public NoiseSampler getNoiseSampler() {
        return this.noiseSampler;
    }

    @Override
    public BiomeLayer createArea(LayerArea operator) {
        return new BiomeLayer(operator, this.cacheCapacity);
    }

    /**
     * Scrambles the bits of l (the SplitMix64 finaliser).
     */
    private static long mix(long l) {
        l = (l ^ (l >>> 30)) * 0xBF58476D1CE4E5B9L;
        l = (l ^ (l >>> 27)) * 0x94D049BB133111EBL;
        return l ^ (l >>> 31);
    }
}
