// Stand-in for Android's media provider (authority "media") under Robolectric, which has none.
// It indexes the real files under the emulated external storage (and the public directories, which on this host
// lie in a tree of their own) into an in-memory SQLite table, rescanned on every call, and answers MediaStore
// queries (and deletes) from that table: the files collection holds every file, a typed collection
// (images, video, audio) only the files of its type.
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
import java.util.Arrays;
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
        MIME_TYPES.put("mp4", "video/mp4");
        MIME_TYPES.put("mp3", "audio/mpeg");
    }

    private SQLiteDatabase db;
    private final Map<String, Long> ids = new HashMap<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT,"
                + " title TEXT, mime_type TEXT, _size INTEGER, date_modified INTEGER, date_added INTEGER,"
                + " media_type INTEGER, bucket_display_name TEXT)");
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
        Set<String> seen = new HashSet<>();
        scanDir(Environment.getExternalStorageDirectory(), seen);
        scanDir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getParentFile(), seen);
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
            // Only the extensions listed above get a MIME type, and all others get null. Android's
            // provider derives a MIME type from any known extension.
            String mime = MIME_TYPES.get(ext);
            row.put("mime_type", mime);
            row.put("_size", f.length());
            row.put("date_modified", f.lastModified() / 1000);
            // Here date_added is the file's modified time. Android's provider records when it
            // first indexed the file.
            row.put("date_added", f.lastModified() / 1000);
            row.put("media_type", mediaType(mime == null ? "" : mime.substring(0, mime.indexOf('/'))));
            row.put("bucket_display_name", dir.getName());
            db.insert(TABLE, null, row);
        }
    }

    /** The media type of a typed collection ("images", "video", "audio"), or of a MIME type's first part. */
    private static int mediaType(String kind) {
        switch (kind) {
            case "images": case "image": return MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
            case "video": return MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
            case "audio": return MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
            default: return MediaStore.Files.FileColumns.MEDIA_TYPE_NONE;
        }
    }

    private static String idSelection(Uri uri, String selection) {
        String last = uri.getLastPathSegment();
        if (last != null && last.matches("\\d+")) {
            String byId = "_id=" + last;
            selection = selection == null ? byId : "(" + selection + ") AND " + byId;
        }
        if (collectionType(uri) == MediaStore.Files.FileColumns.MEDIA_TYPE_NONE) return selection;
        return selection == null ? "media_type=?" : "(" + selection + ") AND media_type=?";
    }

    /** content://media/<volume>/<collection>/...: a typed collection holds only its media type. */
    private static int collectionType(Uri uri) {
        // The volume segment is never read, so "internal" and "external" see the same rows.
        // Android's provider keeps each volume's files apart.
        return uri.getPathSegments().size() > 1 ? mediaType(uri.getPathSegments().get(1))
                : MediaStore.Files.FileColumns.MEDIA_TYPE_NONE;
    }

    /** The caller's selection arguments, then the collection's media type for idSelection's last "?". */
    private static String[] selectionArgs(Uri uri, String[] args) {
        int type = collectionType(uri);
        if (type == MediaStore.Files.FileColumns.MEDIA_TYPE_NONE) return args;
        String[] all = args == null ? new String[1] : Arrays.copyOf(args, args.length + 1);
        all[all.length - 1] = String.valueOf(type);
        return all;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                                     String sortOrder) {
        rescan();
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(TABLE);
        Cursor cursor = builder.query(db, projection, idSelection(uri, selection), selectionArgs(uri, selectionArgs),
                null, null, sortOrder);
        // A cursor reads its rows lazily; read them now, before another caller's rescan empties the table.
        cursor.getCount();
        return cursor;
    }

    /** Deleting a row deletes its file, as on Android. */
    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        rescan();
        int count = 0;
        try (Cursor c = db.query(TABLE, new String[]{"_data"}, idSelection(uri, selection),
                selectionArgs(uri, selectionArgs), null, null, null)) {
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
        // On a collection URI this gives the first row's MIME type, or null when the collection is
        // empty. Android's provider gives the collection's directory type, such as
        // vnd.android.cursor.dir/image.
        try (Cursor c = query(uri, new String[]{"mime_type"}, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Nothing is added and null is returned. Android's provider adds the row and returns its
        // content URI.
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // No row changes and 0 is returned. Android's provider updates the matching rows and
        // returns their count.
        return 0;
    }
}
