/*
 * A SingleLayer that changes a value only now and then, and passes the rest on.
 */
package unnamed;

public interface ValueLayer extends SingleLayer {
}
