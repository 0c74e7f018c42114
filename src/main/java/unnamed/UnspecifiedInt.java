/*
 * Wraps an int in bc1, with a shared instance holding -1.
 */
package unnamed;

public final class UnspecifiedInt extends bc1 {
   public static final UnspecifiedInt UNSPECIFIED = new UnspecifiedInt(-1);

   public UnspecifiedInt(int value) {
      super(value);
   }
}
