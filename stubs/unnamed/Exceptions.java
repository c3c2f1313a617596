/*
 * Stands in for the game's error reporting: report hands the exception back for the caller to
 * throw.
 */
package unnamed;

public class Exceptions {
    public static <T extends Throwable> T report(T t) {
        return t;
    }
}
