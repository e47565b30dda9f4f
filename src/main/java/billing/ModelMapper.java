/*
 * Bundles several small callbacks in one class. Only apply depends on kind: kind 0 turns a
 * Firestore DocumentSnapshot into a User, kind 2 advances a cursor and reads its first column, and
 * every other kind reads the first column of the cursor's current row. parse hands the reader to
 * JsonParsing.parseValue, extract passes a Context to FirebaseCommonRegistrar.a, onSuccess
 * finishes a broadcast PendingResult and run does nothing.
 */
package billing;

import android.content.Context;
import android.database.Cursor;
import android.util.JsonReader;

import app.dorneno.vpn.domain.model.User;

import android.content.BroadcastReceiver.PendingResult;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

import common.ResultCallback;

import com.google.firebase.firestore.DocumentSnapshot;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Function;

import com.google.firebase.database.collection.ImmutableSortedMap;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import reports.JsonParsing;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class ModelMapper implements Function, Action, SQLiteEventStore.Function, LibraryVersionComponent.VersionExtractor, CrashlyticsReportJsonTransform.ObjectParser, ImmutableSortedMap.Builder.KeyTranslator, ResultCallback, OnSuccessListener {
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
      switch(this.kind) {
      case 0:
         DocumentSnapshot document = (DocumentSnapshot)value;
         Intrinsics.checkNotNullParameter(document, "it");
         return User.Companion.fromFirebase(document);
      case 1:
      case 3:
      case 4:
      case 5:
      default:
         // The cursor is not moved here, so the caller must already have placed it on a row.
         return ((Cursor)value).getLong(0);
      case 2:
         Cursor cursor = (Cursor)value;
         long result;
         // An empty cursor gives 0 instead of failing; with a row, its first column is returned as
         // a boxed Long.
         if (cursor.moveToNext()) {
            result = cursor.getLong(0);
         } else {
            result = 0L;
         }

         return result;
      }
   }

   @Override
   public final Object parse(JsonReader reader) throws IOException {
      return JsonParsing.parseValue(reader);
   }

   @Override
   public final String extract(Object value) {
      return FirebaseCommonRegistrar.a((Context)value);
   }

   @Override
   public final void onSuccess(Object value) {
      ((PendingResult)value).finish();
   }

   @Override
   public final void run() {
   }
}
