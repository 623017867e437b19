/*
 * Runs one prepared query against dao's database and turns the cursor rows into Java objects, with
 * caseIndex choosing the body. Indexes 0, 4 and any unlisted value build FileEntry lists, 2 builds
 * a single FileEntry or null, and 1, 3, 8 and 9 read by position into CachedFileEntry, String,
 * KindAgg and FolderAgg lists. Indexes 5 to 7 return one Integer count. Every body opens a cursor
 * with DBUtil.query, reads inside try and closes the cursor in finally. Cases 0–4 and the
 * default also release the RoomSQLiteQuery in that finally; cases 5–9 leave it to finalize. FileDao
 * builds one instance per read, as getAll does with index 0, and passes it to
 * CoroutinesRoom.execute.
 */
package app.files.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

/**
 * Query bodies behind {@link FileDao}'s reads, one per {@code caseIndex}.
 */
public final class FileQueryCallable implements Callable {
  /**
   * Picks the body in call and decides whether finalize releases the query. Values 0–9 have their
   * own bodies; every other value, negative ones included, takes the FileEntry-list default.
   */
  public final int caseIndex;

  /**
   * Source of the database that every case queries through dao.database. It is read on each call
   * and never reassigned.
   */
  public final FileDao dao;

  /**
   * The prepared statement shared by call and finalize. Cases 0–4 and the default release it as
   * soon as their cursor closes. For 5–9 it is still held after call returns.
   */
  public final RoomSQLiteQuery query;

  /**
   * Stores the three values exactly as given and checks none of them, so a null dao or query fails
   * only when call or finalize first dereferences it.
   */
  public FileQueryCallable(FileDao dao, RoomSQLiteQuery query, int caseIndex) {
    this.caseIndex = caseIndex;
    this.dao = dao;
    this.query = query;
  }

  /**
   * The JVM runs this only after the instance has become unreachable, so for cases 5–9 the release
   * happens when garbage collection gets to it, not when call returns.
   */
  @Override
  public void finalize() throws Throwable {
    // these cases leave the query unreleased in call(), so it is released here
    switch (caseIndex) {
      // Cases 5 to 9 are listed one by one, but each does the same single release and then stops
      // without calling the superclass finalize.
      case 5: {
        query.release();
        break;
      }

      case 6: {
        query.release();
        break;
      }

      case 7: {
        query.release();
        break;
      }

      case 8: {
        query.release();
        break;
      }

      case 9: {
        query.release();
        break;
      }

      // Every other index lands here, including 0–4, whose call already released the query in its
      // finally. Because nothing is released here, no query is released twice.
      default: {
        super.finalize();
        break;
      }
    }
  }

  /**
   * Builds the result for caseIndex from a cursor opened on dao.database with the stored query and
   * a false flag. It returns Object because Callable is used raw, so callers cast to List,
   * FileEntry or Integer to match the case. Exceptions from the query or the reads still
   * propagate, and the finally blocks close the cursor first.
   */
  @Override
  public Object call() {
    switch (caseIndex) {
      // Reads every row into a FileEntry list. Column positions are looked up by name once, before
      // the loop, so the SELECT may list its columns in any order and each row then reads by int
      // index.
      case 0: {
        final Cursor _cursor = DBUtil.query(dao.database, query, false);
        try {
          // The 28 names looked up here must all appear in the result set that this case's query
          // produces. Each read below uses the index found for its own name, so a wrong name
          // shifts only that one field.
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
          final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
          final int _cursorIndexOfAccessed = CursorUtil.getColumnIndexOrThrow(_cursor, "accessed");
          final int _cursorIndexOfFirstSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "firstSeen");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfTakenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "takenAt");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
          final int _cursorIndexOfCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "camera");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
          final int _cursorIndexOfAnalyzed = CursorUtil.getColumnIndexOrThrow(_cursor, "analyzed");
          final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
          final int _cursorIndexOfOcr = CursorUtil.getColumnIndexOrThrow(_cursor, "ocr");
          final int _cursorIndexOfTextChars = CursorUtil.getColumnIndexOrThrow(_cursor, "textChars");
          final int _cursorIndexOfFaces = CursorUtil.getColumnIndexOrThrow(_cursor, "faces");
          final int _cursorIndexOfFaceArea = CursorUtil.getColumnIndexOrThrow(_cursor, "faceArea");
          final int _cursorIndexOfBlur = CursorUtil.getColumnIndexOrThrow(_cursor, "blur");
          final int _cursorIndexOfBrightness = CursorUtil.getColumnIndexOrThrow(_cursor, "brightness");
          final int _cursorIndexOfDhash = CursorUtil.getColumnIndexOrThrow(_cursor, "dhash");
          final int _cursorIndexOfScanId = CursorUtil.getColumnIndexOrThrow(_cursor, "scanId");
          // getCount only sets the list's starting capacity. An empty result gives an empty list,
          // never null.
          final List<FileEntry> _result = new ArrayList<FileEntry>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once and
          // stops after the last. With no rows the body never runs.
          while (_cursor.moveToNext()) {
            final FileEntry _item;
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpExt;
            _tmpExt = _cursor.getString(_cursorIndexOfExt);
            final String _tmpParent;
            _tmpParent = _cursor.getString(_cursorIndexOfParent);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final long _tmpModified;
            _tmpModified = _cursor.getLong(_cursorIndexOfModified);
            final long _tmpAccessed;
            _tmpAccessed = _cursor.getLong(_cursorIndexOfAccessed);
            final long _tmpFirstSeen;
            _tmpFirstSeen = _cursor.getLong(_cursorIndexOfFirstSeen);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            // takenAt, lat, lon and place are the only columns tested with isNull, and a NULL
            // there becomes a null boxed field. Every other column is read straight into a
            // primitive or a String with no null test.
            final Long _tmpTakenAt;
            if (_cursor.isNull(_cursorIndexOfTakenAt)) {
              _tmpTakenAt = null;
            } else {
              _tmpTakenAt = _cursor.getLong(_cursorIndexOfTakenAt);
            }
            final Double _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            final Double _tmpLon;
            if (_cursor.isNull(_cursorIndexOfLon)) {
              _tmpLon = null;
            } else {
              _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            }
            final String _tmpPlace;
            if (_cursor.isNull(_cursorIndexOfPlace)) {
              _tmpPlace = null;
            } else {
              _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
            }
            final boolean _tmpCamera;
            final int _tmp;
            // camera is stored as an integer, and any non-zero value counts as true: 1 and 2 both
            // give true, 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfCamera);
            _tmpCamera = _tmp != 0;
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final long _tmpDurationMs;
            _tmpDurationMs = _cursor.getLong(_cursorIndexOfDurationMs);
            final int _tmpAnalyzed;
            _tmpAnalyzed = _cursor.getInt(_cursorIndexOfAnalyzed);
            final String _tmpLabels;
            _tmpLabels = _cursor.getString(_cursorIndexOfLabels);
            final String _tmpOcr;
            _tmpOcr = _cursor.getString(_cursorIndexOfOcr);
            final int _tmpTextChars;
            _tmpTextChars = _cursor.getInt(_cursorIndexOfTextChars);
            final int _tmpFaces;
            _tmpFaces = _cursor.getInt(_cursorIndexOfFaces);
            final float _tmpFaceArea;
            _tmpFaceArea = _cursor.getFloat(_cursorIndexOfFaceArea);
            final float _tmpBlur;
            _tmpBlur = _cursor.getFloat(_cursorIndexOfBlur);
            final float _tmpBrightness;
            _tmpBrightness = _cursor.getFloat(_cursorIndexOfBrightness);
            final long _tmpDhash;
            _tmpDhash = _cursor.getLong(_cursorIndexOfDhash);
            final long _tmpScanId;
            _tmpScanId = _cursor.getLong(_cursorIndexOfScanId);
            // The 28 constructor arguments follow the lookup order above. Swapping two of the same
            // type, such as width and height or blur and brightness, would still compile and
            // silently exchange the fields.
            _item = new FileEntry(_tmpPath,_tmpName,_tmpExt,_tmpParent,_tmpSize,_tmpModified,_tmpAccessed,_tmpFirstSeen,_tmpKind,_tmpSource,_tmpTakenAt,_tmpLat,_tmpLon,_tmpPlace,_tmpCamera,_tmpWidth,_tmpHeight,_tmpDurationMs,_tmpAnalyzed,_tmpLabels,_tmpOcr,_tmpTextChars,_tmpFaces,_tmpFaceArea,_tmpBlur,_tmpBrightness,_tmpDhash,_tmpScanId);
            _result.add(_item);
          }
          // The returned list is fixed before the finally block runs, so closing the cursor and
          // releasing the query cannot change what the caller gets.
          return _result;
        } finally {
          // The cursor that was opened from the query is closed before the query itself is
          // released. Both steps run on the normal path and on the exception path.
          _cursor.close();
          query.release();
        }
      }

      // Reads a three-column projection by position, not by name: column 0 is path, 1 is size and
      // 2 is modified. The query must select them in exactly that order, because nothing here
      // checks the column names.
      case 1: {
        final Cursor _cursor = DBUtil.query(dao.database, query, false);
        try {
          final List<CachedFileEntry> _result = new ArrayList<CachedFileEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CachedFileEntry _item;
            final String _tmpPath;
            _tmpPath = _cursor.getString(0);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(1);
            final long _tmpModified;
            _tmpModified = _cursor.getLong(2);
            // A row ('/a/b.txt', 2048, 1700) becomes CachedFileEntry('/a/b.txt', 2048, 1700), with
            // the arguments in column order.
            _item = new CachedFileEntry(_tmpPath,_tmpSize,_tmpModified);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          query.release();
        }
      }

      // Uses the same name-based column mapping as case 0, but produces at most one entry. It
      // reads only the first row, ignores any further rows and returns null when there is no row.
      case 2: {
        final Cursor _cursor = DBUtil.query(dao.database, query, false);
        try {
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
          final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
          final int _cursorIndexOfAccessed = CursorUtil.getColumnIndexOrThrow(_cursor, "accessed");
          final int _cursorIndexOfFirstSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "firstSeen");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfTakenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "takenAt");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
          final int _cursorIndexOfCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "camera");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
          final int _cursorIndexOfAnalyzed = CursorUtil.getColumnIndexOrThrow(_cursor, "analyzed");
          final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
          final int _cursorIndexOfOcr = CursorUtil.getColumnIndexOrThrow(_cursor, "ocr");
          final int _cursorIndexOfTextChars = CursorUtil.getColumnIndexOrThrow(_cursor, "textChars");
          final int _cursorIndexOfFaces = CursorUtil.getColumnIndexOrThrow(_cursor, "faces");
          final int _cursorIndexOfFaceArea = CursorUtil.getColumnIndexOrThrow(_cursor, "faceArea");
          final int _cursorIndexOfBlur = CursorUtil.getColumnIndexOrThrow(_cursor, "blur");
          final int _cursorIndexOfBrightness = CursorUtil.getColumnIndexOrThrow(_cursor, "brightness");
          final int _cursorIndexOfDhash = CursorUtil.getColumnIndexOrThrow(_cursor, "dhash");
          final int _cursorIndexOfScanId = CursorUtil.getColumnIndexOrThrow(_cursor, "scanId");
          final FileEntry _result;
          // moveToFirst is false only on an empty cursor, and that is the only path to the null
          // result.
          if (_cursor.moveToFirst()) {
            final FileEntry _item;
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpExt;
            _tmpExt = _cursor.getString(_cursorIndexOfExt);
            final String _tmpParent;
            _tmpParent = _cursor.getString(_cursorIndexOfParent);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final long _tmpModified;
            _tmpModified = _cursor.getLong(_cursorIndexOfModified);
            final long _tmpAccessed;
            _tmpAccessed = _cursor.getLong(_cursorIndexOfAccessed);
            final long _tmpFirstSeen;
            _tmpFirstSeen = _cursor.getLong(_cursorIndexOfFirstSeen);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final Long _tmpTakenAt;
            // These are the same four nullable columns as in case 0, so a single-row read and a
            // list read give equal FileEntry values for the same row.
            if (_cursor.isNull(_cursorIndexOfTakenAt)) {
              _tmpTakenAt = null;
            } else {
              _tmpTakenAt = _cursor.getLong(_cursorIndexOfTakenAt);
            }
            final Double _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            final Double _tmpLon;
            if (_cursor.isNull(_cursorIndexOfLon)) {
              _tmpLon = null;
            } else {
              _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            }
            final String _tmpPlace;
            if (_cursor.isNull(_cursorIndexOfPlace)) {
              _tmpPlace = null;
            } else {
              _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
            }
            final boolean _tmpCamera;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCamera);
            _tmpCamera = _tmp != 0;
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final long _tmpDurationMs;
            _tmpDurationMs = _cursor.getLong(_cursorIndexOfDurationMs);
            final int _tmpAnalyzed;
            _tmpAnalyzed = _cursor.getInt(_cursorIndexOfAnalyzed);
            final String _tmpLabels;
            _tmpLabels = _cursor.getString(_cursorIndexOfLabels);
            final String _tmpOcr;
            _tmpOcr = _cursor.getString(_cursorIndexOfOcr);
            final int _tmpTextChars;
            _tmpTextChars = _cursor.getInt(_cursorIndexOfTextChars);
            final int _tmpFaces;
            _tmpFaces = _cursor.getInt(_cursorIndexOfFaces);
            final float _tmpFaceArea;
            _tmpFaceArea = _cursor.getFloat(_cursorIndexOfFaceArea);
            final float _tmpBlur;
            _tmpBlur = _cursor.getFloat(_cursorIndexOfBlur);
            final float _tmpBrightness;
            _tmpBrightness = _cursor.getFloat(_cursorIndexOfBrightness);
            final long _tmpDhash;
            _tmpDhash = _cursor.getLong(_cursorIndexOfDhash);
            final long _tmpScanId;
            _tmpScanId = _cursor.getLong(_cursorIndexOfScanId);
            // This argument order has to stay in step with cases 0, 4 and the default, which build
            // FileEntry the same way.
            _item = new FileEntry(_tmpPath,_tmpName,_tmpExt,_tmpParent,_tmpSize,_tmpModified,_tmpAccessed,_tmpFirstSeen,_tmpKind,_tmpSource,_tmpTakenAt,_tmpLat,_tmpLon,_tmpPlace,_tmpCamera,_tmpWidth,_tmpHeight,_tmpDurationMs,_tmpAnalyzed,_tmpLabels,_tmpOcr,_tmpTextChars,_tmpFaces,_tmpFaceArea,_tmpBlur,_tmpBrightness,_tmpDhash,_tmpScanId);
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          query.release();
        }
      }

      // Collects column 0 of every row as a String list, in cursor order. Any other selected
      // columns are ignored.
      case 3: {
        final Cursor _cursor = DBUtil.query(dao.database, query, false);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          query.release();
        }
      }

      // Row mapping identical to case 0, with the same name lookups and the same nullable columns.
      // Its result differs from case 0 only through the query this instance was given.
      case 4: {
        final Cursor _cursor = DBUtil.query(dao.database, query, false);
        try {
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
          final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
          final int _cursorIndexOfAccessed = CursorUtil.getColumnIndexOrThrow(_cursor, "accessed");
          final int _cursorIndexOfFirstSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "firstSeen");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfTakenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "takenAt");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
          final int _cursorIndexOfCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "camera");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
          final int _cursorIndexOfAnalyzed = CursorUtil.getColumnIndexOrThrow(_cursor, "analyzed");
          final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
          final int _cursorIndexOfOcr = CursorUtil.getColumnIndexOrThrow(_cursor, "ocr");
          final int _cursorIndexOfTextChars = CursorUtil.getColumnIndexOrThrow(_cursor, "textChars");
          final int _cursorIndexOfFaces = CursorUtil.getColumnIndexOrThrow(_cursor, "faces");
          final int _cursorIndexOfFaceArea = CursorUtil.getColumnIndexOrThrow(_cursor, "faceArea");
          final int _cursorIndexOfBlur = CursorUtil.getColumnIndexOrThrow(_cursor, "blur");
          final int _cursorIndexOfBrightness = CursorUtil.getColumnIndexOrThrow(_cursor, "brightness");
          final int _cursorIndexOfDhash = CursorUtil.getColumnIndexOrThrow(_cursor, "dhash");
          final int _cursorIndexOfScanId = CursorUtil.getColumnIndexOrThrow(_cursor, "scanId");
          final List<FileEntry> _result = new ArrayList<FileEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FileEntry _item;
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpExt;
            _tmpExt = _cursor.getString(_cursorIndexOfExt);
            final String _tmpParent;
            _tmpParent = _cursor.getString(_cursorIndexOfParent);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final long _tmpModified;
            _tmpModified = _cursor.getLong(_cursorIndexOfModified);
            final long _tmpAccessed;
            _tmpAccessed = _cursor.getLong(_cursorIndexOfAccessed);
            final long _tmpFirstSeen;
            _tmpFirstSeen = _cursor.getLong(_cursorIndexOfFirstSeen);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final Long _tmpTakenAt;
            if (_cursor.isNull(_cursorIndexOfTakenAt)) {
              _tmpTakenAt = null;
            } else {
              _tmpTakenAt = _cursor.getLong(_cursorIndexOfTakenAt);
            }
            final Double _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            final Double _tmpLon;
            if (_cursor.isNull(_cursorIndexOfLon)) {
              _tmpLon = null;
            } else {
              _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            }
            final String _tmpPlace;
            if (_cursor.isNull(_cursorIndexOfPlace)) {
              _tmpPlace = null;
            } else {
              _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
            }
            final boolean _tmpCamera;
            final int _tmp;
            // Same camera rule as the other FileEntry cases: any non-zero integer becomes true.
            _tmp = _cursor.getInt(_cursorIndexOfCamera);
            _tmpCamera = _tmp != 0;
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final long _tmpDurationMs;
            _tmpDurationMs = _cursor.getLong(_cursorIndexOfDurationMs);
            final int _tmpAnalyzed;
            _tmpAnalyzed = _cursor.getInt(_cursorIndexOfAnalyzed);
            final String _tmpLabels;
            _tmpLabels = _cursor.getString(_cursorIndexOfLabels);
            final String _tmpOcr;
            _tmpOcr = _cursor.getString(_cursorIndexOfOcr);
            final int _tmpTextChars;
            _tmpTextChars = _cursor.getInt(_cursorIndexOfTextChars);
            final int _tmpFaces;
            _tmpFaces = _cursor.getInt(_cursorIndexOfFaces);
            final float _tmpFaceArea;
            _tmpFaceArea = _cursor.getFloat(_cursorIndexOfFaceArea);
            final float _tmpBlur;
            _tmpBlur = _cursor.getFloat(_cursorIndexOfBlur);
            final float _tmpBrightness;
            _tmpBrightness = _cursor.getFloat(_cursorIndexOfBrightness);
            final long _tmpDhash;
            _tmpDhash = _cursor.getLong(_cursorIndexOfDhash);
            final long _tmpScanId;
            _tmpScanId = _cursor.getLong(_cursorIndexOfScanId);
            // Same 28-argument order as in cases 0 and 2 and the default.
            _item = new FileEntry(_tmpPath,_tmpName,_tmpExt,_tmpParent,_tmpSize,_tmpModified,_tmpAccessed,_tmpFirstSeen,_tmpKind,_tmpSource,_tmpTakenAt,_tmpLat,_tmpLon,_tmpPlace,_tmpCamera,_tmpWidth,_tmpHeight,_tmpDurationMs,_tmpAnalyzed,_tmpLabels,_tmpOcr,_tmpTextChars,_tmpFaces,_tmpFaceArea,_tmpBlur,_tmpBrightness,_tmpDhash,_tmpScanId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          query.release();
        }
      }

      // Returns the first column of the first row as an Integer, or 0 when there is no row, so
      // callers never see null. A count of 7 comes back as 7, and an empty cursor also comes back
      // as 0, which cannot be told apart from a real zero.
      case 5: {
        final Cursor _cursor = DBUtil.query(dao.database, query, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          // The finally block below closes only the cursor, unlike cases 0–4.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same single-Integer read as case 5, with 0 for an empty result. Only the query
      // supplied at construction differs.
      case 6: {
        final Cursor _cursor = DBUtil.query(dao.database, query, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Again the same Integer read with the 0 fallback as cases 5 and 6.
      case 7: {
        final Cursor _cursor = DBUtil.query(dao.database, query, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Reads grouped rows by position: column 0 is kind and 1 is source, both strings. Column 2
      // is a long total and column 3 an int count. A row (k, s, 52000, 12) becomes KindAgg(k, s,
      // 52000, 12), with the arguments in column order.
      case 8: {
        final Cursor _cursor = DBUtil.query(dao.database, query, false);
        try {
          final List<KindAgg> _result = new ArrayList<KindAgg>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final KindAgg _item;
            final String _tmpKind;
            _tmpKind = _cursor.getString(0);
            final String _tmpSource;
            _tmpSource = _cursor.getString(1);
            final long _tmpTotal;
            _tmpTotal = _cursor.getLong(2);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(3);
            _item = new KindAgg(_tmpKind,_tmpSource,_tmpTotal,_tmpCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Reads column 0 as a String, 1 as a long and 2 as an int, one FolderAgg per row in cursor
      // order.
      case 9: {
        final Cursor _cursor = DBUtil.query(dao.database, query, false);
        try {
          final List<FolderAgg> _result = new ArrayList<FolderAgg>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FolderAgg _item;
            final String _tmpParent;
            _tmpParent = _cursor.getString(0);
            final long _tmpTotal;
            _tmpTotal = _cursor.getLong(1);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(2);
            // FolderAgg takes its arguments in reverse column order: a row ('x', 5000, 3) becomes
            // FolderAgg(3, 5000, 'x'). A change to the SELECT column order has to be matched here.
            _item = new FolderAgg(_tmpCount,_tmpTotal,_tmpParent);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Any caseIndex outside 0–9 lands here and gets case 0's full FileEntry list mapping, query
      // release included. An out-of-range index therefore returns a FileEntry list instead of
      // throwing.
      default: {
        final Cursor _cursor = DBUtil.query(dao.database, query, false);
        try {
          // The same 28 name lookups as case 0. The query used with an unlisted index must supply
          // all of these columns.
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
          final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
          final int _cursorIndexOfAccessed = CursorUtil.getColumnIndexOrThrow(_cursor, "accessed");
          final int _cursorIndexOfFirstSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "firstSeen");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfTakenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "takenAt");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
          final int _cursorIndexOfCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "camera");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
          final int _cursorIndexOfAnalyzed = CursorUtil.getColumnIndexOrThrow(_cursor, "analyzed");
          final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
          final int _cursorIndexOfOcr = CursorUtil.getColumnIndexOrThrow(_cursor, "ocr");
          final int _cursorIndexOfTextChars = CursorUtil.getColumnIndexOrThrow(_cursor, "textChars");
          final int _cursorIndexOfFaces = CursorUtil.getColumnIndexOrThrow(_cursor, "faces");
          final int _cursorIndexOfFaceArea = CursorUtil.getColumnIndexOrThrow(_cursor, "faceArea");
          final int _cursorIndexOfBlur = CursorUtil.getColumnIndexOrThrow(_cursor, "blur");
          final int _cursorIndexOfBrightness = CursorUtil.getColumnIndexOrThrow(_cursor, "brightness");
          final int _cursorIndexOfDhash = CursorUtil.getColumnIndexOrThrow(_cursor, "dhash");
          final int _cursorIndexOfScanId = CursorUtil.getColumnIndexOrThrow(_cursor, "scanId");
          final List<FileEntry> _result = new ArrayList<FileEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FileEntry _item;
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpExt;
            _tmpExt = _cursor.getString(_cursorIndexOfExt);
            final String _tmpParent;
            _tmpParent = _cursor.getString(_cursorIndexOfParent);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final long _tmpModified;
            _tmpModified = _cursor.getLong(_cursorIndexOfModified);
            final long _tmpAccessed;
            _tmpAccessed = _cursor.getLong(_cursorIndexOfAccessed);
            final long _tmpFirstSeen;
            _tmpFirstSeen = _cursor.getLong(_cursorIndexOfFirstSeen);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final Long _tmpTakenAt;
            // As in the other FileEntry cases, only these four columns are null-checked.
            if (_cursor.isNull(_cursorIndexOfTakenAt)) {
              _tmpTakenAt = null;
            } else {
              _tmpTakenAt = _cursor.getLong(_cursorIndexOfTakenAt);
            }
            final Double _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            final Double _tmpLon;
            if (_cursor.isNull(_cursorIndexOfLon)) {
              _tmpLon = null;
            } else {
              _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            }
            final String _tmpPlace;
            if (_cursor.isNull(_cursorIndexOfPlace)) {
              _tmpPlace = null;
            } else {
              _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
            }
            final boolean _tmpCamera;
            final int _tmp;
            // Non-zero means true here too, so 0 is the only value that gives false.
            _tmp = _cursor.getInt(_cursorIndexOfCamera);
            _tmpCamera = _tmp != 0;
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final long _tmpDurationMs;
            _tmpDurationMs = _cursor.getLong(_cursorIndexOfDurationMs);
            final int _tmpAnalyzed;
            _tmpAnalyzed = _cursor.getInt(_cursorIndexOfAnalyzed);
            final String _tmpLabels;
            _tmpLabels = _cursor.getString(_cursorIndexOfLabels);
            final String _tmpOcr;
            _tmpOcr = _cursor.getString(_cursorIndexOfOcr);
            final int _tmpTextChars;
            _tmpTextChars = _cursor.getInt(_cursorIndexOfTextChars);
            final int _tmpFaces;
            _tmpFaces = _cursor.getInt(_cursorIndexOfFaces);
            final float _tmpFaceArea;
            _tmpFaceArea = _cursor.getFloat(_cursorIndexOfFaceArea);
            final float _tmpBlur;
            _tmpBlur = _cursor.getFloat(_cursorIndexOfBlur);
            final float _tmpBrightness;
            _tmpBrightness = _cursor.getFloat(_cursorIndexOfBrightness);
            final long _tmpDhash;
            _tmpDhash = _cursor.getLong(_cursorIndexOfDhash);
            final long _tmpScanId;
            _tmpScanId = _cursor.getLong(_cursorIndexOfScanId);
            // Keep this argument order identical to cases 0, 2 and 4.
            _item = new FileEntry(_tmpPath,_tmpName,_tmpExt,_tmpParent,_tmpSize,_tmpModified,_tmpAccessed,_tmpFirstSeen,_tmpKind,_tmpSource,_tmpTakenAt,_tmpLat,_tmpLon,_tmpPlace,_tmpCamera,_tmpWidth,_tmpHeight,_tmpDurationMs,_tmpAnalyzed,_tmpLabels,_tmpOcr,_tmpTextChars,_tmpFaces,_tmpFaceArea,_tmpBlur,_tmpBrightness,_tmpDhash,_tmpScanId);
            _result.add(_item);
          }
          // The list is returned after the loop has consumed every row. The finally block below
          // then closes the cursor and releases the query, in that order.
          return _result;
        } finally {
          _cursor.close();
          query.release();
        }
      }
    }
  }
}
