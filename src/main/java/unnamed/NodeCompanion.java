/*
 * A single empty marker instance that holds no state and has no behaviour.
 */
package unnamed;

/** ComposeUiNode.Companion as the progress card names it (only its presence is checked). */
public final class NodeCompanion {
    public static final NodeCompanion INSTANCE = new NodeCompanion();

    private NodeCompanion() {
    }
}
