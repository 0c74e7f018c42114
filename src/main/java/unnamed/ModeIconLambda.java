/*
 * Picks one of three icon callbacks from the runtime type of the selection: bm1 uses bitmapIcon,
 * em1 uses folderIcon and gm1 uses fileIcon. Each is drawn by ua0.m with fixed uk0 content. Any
 * other type opens and closes an empty group, so nothing is drawn.
 */
package unnamed;

import kotlin.Unit;

public final class ModeIconLambda implements r50 {
   public final hm1 selection;
   public final n50 bitmapIcon;
   public final n50 folderIcon;
   public final n50 fileIcon;

   public ModeIconLambda(hm1 selection, n50 bitmapIcon, n50 folderIcon, n50 fileIcon) {
      this.selection = selection;
      this.bitmapIcon = bitmapIcon;
      this.folderIcon = folderIcon;
      this.fileIcon = fileIcon;
   }

   @Override
   public final Object f(Object first, Object second) {
      ComposerAdapter composer = (ComposerAdapter)first;
      // Value 2 under mask 3, together with composer.z(), skips the whole body through
      // composer.N().
      if ((((Integer)second).intValue() & 3) == 2 && composer.z()) {
         composer.N();
      } else {
         hm1 selection = this.selection;
         if (selection instanceof bm1) {
            composer.S(-1832890770);
            bl content = uk0.h;
            ua0.m(this.bitmapIcon, null, false, null, null, null, content, composer, 805306368);
            composer.q(false);
         } else if (selection instanceof em1) {
            composer.S(-1832885360);
            bl content = uk0.i;
            ua0.m(this.folderIcon, null, false, null, null, null, content, composer, 805306368);
            composer.q(false);
         } else if (selection instanceof gm1) {
            composer.S(-1832879831);
            bl content = uk0.j;
            ua0.m(this.fileIcon, null, false, null, null, null, content, composer, 805306368);
            composer.q(false);
         } else {
            composer.S(-984572346);
            composer.q(false);
         }
      }

      return Unit.INSTANCE;
   }
}
