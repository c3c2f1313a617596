/*
 * Stands in for the game's configuration: the development flag, set by the system property
 * development.
 */
package unnamed;

public class Config {
    public static boolean isDevelopment = Boolean.getBoolean("development");
}
