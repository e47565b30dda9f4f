package billing;

import android.database.Cursor;

import app.dorneno.vpn.domain.model.User;

import documents.DocumentData;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind chooses what apply does.
 */
public final class ModelMapper implements Function<Object, Object> {
   public static final ModelMapper userFromFirebase = new ModelMapper(0);
   public static final ModelMapper firstLongByIndex = new ModelMapper(1);
   public static final ModelMapper cursorNextLong = new ModelMapper(2);
   public static final ModelMapper longReaderD = new ModelMapper(3);
   public static final ModelMapper longReaderE = new ModelMapper(4);
   public static final ModelMapper longReaderF = new ModelMapper(5);
   public static final ModelMapper longReaderG = new ModelMapper(7);
   public final int kind;

   public ModelMapper(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object apply(Object value) {
      // Only kinds 0 and 2 have their own branch; every other kind, including unnamed ones, reads
      // column 0 of the cursor's current row.
      switch(this.kind) {
      case 0:
         DocumentData document = (DocumentData)value;
         Intrinsics.checkNotNullParameter(document, "it");
         return User.Companion.fromFirebase(document);
      case 1:
      case 3:
      case 4:
      case 5:
      default:
         return ((Cursor)value).getLong(0);
      case 2:
         Cursor cursor = (Cursor)value;
         long result;
         // Kind 2 moves the cursor itself and yields 0 when there is no row, so an empty result
         // reads as 0.
         if (cursor.moveToNext()) {
            result = cursor.getLong(0);
         } else {
            result = 0L;
         }

         return result;
      }
   }
}
