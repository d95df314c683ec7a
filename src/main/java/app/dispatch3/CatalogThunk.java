/*
 * Defers one of three LessonCatalog computations on a captured catalog until invoke runs; kind
 * picks which one, and any kind other than 0 or 1 falls through to the titles snapshot.
 */
package app.dispatch3;

import ba.a_2;

import com.dorrevo.app.core.content.LessonCatalog;

public final class CatalogThunk implements a_2 {
   public final int kind;
   public final LessonCatalog catalog;

   public CatalogThunk(LessonCatalog catalog, int kind) {
      this.kind = kind;
      this.catalog = catalog;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return LessonCatalog.computeLocalMaxDay$lambda$10(catalog);
         case 1:
            return LessonCatalog.loadSnapshotList$lambda$2(catalog);
         default:
            return LessonCatalog.loadSnapshotTitles$lambda$8(catalog);
      }
   }
}
