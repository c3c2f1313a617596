/*
 * The example; it does the game's part. Arguments: seed [worldType [fixedBiome [biomeSize
 * [riverSize]]]]. It builds the biome provider for that world and prints a 64 by 32 letter grid of
 * the biomes at every 16th cell around the origin, then a legend of each letter's biome.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class BiomeMap {
    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

    public static void main(String[] args) {
        long seed = Long.parseLong(args[0]);
        WorldType worldType = args.length > 1 ? WorldType.valueOf(args[1]) : WorldType.DEFAULT;
        WorldSettings defaults = new WorldSettings();
        WorldSettings settings = new WorldSettings(
                args.length > 3 ? Integer.parseInt(args[3]) : defaults.getBiomeSize(),
                args.length > 4 ? Integer.parseInt(args[4]) : defaults.getRiverSize(),
                args.length > 2 ? Integer.parseInt(args[2]) : defaults.getFixedBiome());
        BiomeProvider provider = BiomeLayers.createBiomeProvider(seed, worldType, settings);
        Map<Biome, Character> letters = new LinkedHashMap<>();
        for (int z = -16; z < 16; ++z) {
            StringBuilder row = new StringBuilder();
            for (int x = -32; x < 32; ++x) {
                Biome biome = provider.getBiome(x * 16, z * 16);
                row.append(letters.computeIfAbsent(biome, b -> LETTERS.charAt(letters.size())));
            }
            System.out.println(row);
        }
        letters.forEach((biome, letter) -> System.out.println(letter + " " + biome));
    }
}
