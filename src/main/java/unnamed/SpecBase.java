/*
 * An abstract subtype of ComposableSupport with no members of its own.
 */
package unnamed;

public abstract class SpecBase extends ComposableSupport {}
