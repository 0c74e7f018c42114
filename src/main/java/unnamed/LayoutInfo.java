/*
 * Declares size, extras and reset access; the action slot defaults to null.
 */
package unnamed;

import java.util.Map;

public interface LayoutInfo {
   int getHeight();

   default p50 getActionSlot() {
      return null;
   }

   Map getExtras();

   int getWidth();

   void reset();
}
