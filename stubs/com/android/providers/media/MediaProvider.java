// Stand-in for Android's media provider (authority "media") under Robolectric, which has none.
// It indexes the real files under the emulated external storage into an in-memory SQLite table,
// rescanned on every call, and answers MediaStore.Files queries (and deletes) from that table.
// A scan request (ACTION_MEDIA_SCANNER_SCAN_FILE) notifies the files collection's observers.
package com.android.providers.media;

import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class MediaProvider extends ContentProvider {
    private static final String TABLE = "files";
    private static final Map<String, String> MIME_TYPES = new HashMap<>();

    static {
        MIME_TYPES.put("pdf", "application/pdf");
        MIME_TYPES.put("doc", "application/msword");
        MIME_TYPES.put("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        MIME_TYPES.put("xls", "application/vnd.ms-excel");
        MIME_TYPES.put("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        MIME_TYPES.put("ppt", "application/vnd.ms-powerpoint");
        MIME_TYPES.put("pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation");
        MIME_TYPES.put("txt", "text/plain");
        MIME_TYPES.put("jpg", "image/jpeg");
        MIME_TYPES.put("jpeg", "image/jpeg");
        MIME_TYPES.put("png", "image/png");
    }

    private SQLiteDatabase db;
    private final Map<String, Long> ids = new HashMap<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT,"
                + " title TEXT, mime_type TEXT, _size INTEGER, date_modified INTEGER, date_added INTEGER,"
                + " media_type INTEGER)");
        BroadcastReceiver scanRequests = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                context.getContentResolver().notifyChange(MediaStore.Files.getContentUri("external"), null);
            }
        };
        IntentFilter filter = new IntentFilter(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        filter.addDataScheme("file");
        getContext().registerReceiver(scanRequests, filter, Context.RECEIVER_EXPORTED);
        return true;
    }

    /** Brings the table in line with the files on storage; ids stay the same for the same path. */
    private synchronized void rescan() {
        db.delete(TABLE, null, null);
        scanDir(Environment.getExternalStorageDirectory(), new HashSet<>());
    }

    private void scanDir(File dir, Set<String> seen) {
        File[] children = dir.listFiles();
        if (children == null || !seen.add(dir.getAbsolutePath())) return;
        for (File f : children) {
            if (f.isDirectory()) {
                scanDir(f, seen);
                continue;
            }
            String name = f.getName();
            int dot = name.lastIndexOf('.');
            String ext = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
            Long id = ids.get(f.getAbsolutePath());
            if (id == null) {
                id = nextId++;
                ids.put(f.getAbsolutePath(), id);
            }
            ContentValues row = new ContentValues();
            row.put("_id", id);
            row.put("_data", f.getAbsolutePath());
            row.put("_display_name", name);
            row.put("title", dot < 0 ? name : name.substring(0, dot));
            row.put("mime_type", MIME_TYPES.get(ext));
            row.put("_size", f.length());
            row.put("date_modified", f.lastModified() / 1000);
            row.put("date_added", f.lastModified() / 1000);
            row.put("media_type", MediaStore.Files.FileColumns.MEDIA_TYPE_NONE);
            db.insert(TABLE, null, row);
        }
    }

    private static String idSelection(Uri uri, String selection) {
        String last = uri.getLastPathSegment();
        if (last == null || !last.matches("\\d+")) return selection;
        String byId = "_id=" + last;
        return selection == null ? byId : "(" + selection + ") AND " + byId;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                                     String sortOrder) {
        rescan();
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(TABLE);
        Cursor cursor = builder.query(db, projection, idSelection(uri, selection), selectionArgs, null, null, sortOrder);
        // A cursor reads its rows lazily; read them now, before another caller's rescan empties the table.
        cursor.getCount();
        return cursor;
    }

    /** Deleting a row deletes its file, as on Android. */
    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        rescan();
        int count = 0;
        try (Cursor c = db.query(TABLE, new String[]{"_data"}, idSelection(uri, selection), selectionArgs,
                null, null, null)) {
            while (c.moveToNext()) {
                if (new File(c.getString(0)).delete()) count++;
            }
        }
        if (count > 0) getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    /** Opens a row's file, as the viewers do with a document's content URI. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor c = query(uri, new String[]{"_data"}, null, null, null)) {
            if (!c.moveToFirst()) throw new FileNotFoundException(uri.toString());
            return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor c = query(uri, new String[]{"mime_type"}, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
