/*
 * Helpers for naming, checking and saving output files, built around one Activity and its default
 * SharedPreferences. isFileExist resolves a name against the "storage_location" preference.
 * openSaveDialog uses that check to decide whether to ask about overwriting before handing the
 * chosen name to a caller-supplied Consumer. getFileName reads a display name from file or content
 * Uris, and stripExtension trims it. The static scanMedia and getLastModifiedFile work on paths
 * and directories without touching instance state.
 */
package com.elvibex.office.viewer.filesreader.converter.img2pdf.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import com.elvibex.office.viewer.filesreader.R;
import com.elvibex.office.viewer.filesreader.converter.adapter.model.Consumer;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class FileUtils {
    private final Activity mContext;
    private final SharedPreferences mSharedPreferences;

    public enum FileType {
        e_PDF,
        e_TXT,

    }

    public FileUtils(Activity context) {
        this.mContext = context;
        this.mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Returns the smallest index from 1 up whose insertion before every occurrence of the pdf_ext
     * string gives a path absent from mFile, so it never returns 0. For example, if pdf_ext is
     * ".pdf" and mFile holds a1.pdf but not a2.pdf, "a.pdf" yields 2.
     */
    private int checkRepeat(String finalOutputFile, final List<File> mFile) {

        boolean isRepeat = true;
        int repeatIndex = 0;

        while (isRepeat) {
            // check if file is in list
            repeatIndex += 1;
            String outputFile = finalOutputFile.replace(mContext.getString(R.string.pdf_ext), repeatIndex + mContext.getString(R.string.pdf_ext));
            isRepeat = mFile.contains(new File(outputFile));
        }
        return repeatIndex;
    }


    /**
     * The name is appended to the stored location with no separator added, so that location must
     * end with one.
     */
    public boolean isFileExist(String mFileName) {
        String pdfPath = mSharedPreferences.getString("storage_location",
                StringUtils.getInstance().getDefaultStorageLocation()) + mFileName;
        return new File(pdfPath).exists();
    }

    /**
     * Returns null for a missing scheme, a scheme other than file or content, a null cursor, or a
     * query with no rows. A cursor lacking DISPLAY_NAME makes getColumnIndexOrThrow throw
     * IllegalArgumentException.
     */
    public String getFileName(Uri mUri) {
        String mFileName = null;

        if (mUri.getScheme() == null)
            return null;

        if (mUri.getScheme().equals("file")) {
            mFileName = mUri.getLastPathSegment();
        } else if(mUri.getScheme().equals("content")) {
            Cursor cursor = mContext.getContentResolver().query(mUri, null, null, null, null);
            if (cursor != null) {
                if (cursor.getCount() != 0) {
                    int columnIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                    // Only the first row is read.
                    cursor.moveToFirst();
                    mFileName = cursor.getString(columnIndex);
                }
                cursor.close();
            }
        }

        return mFileName;
    }

    /**
     * Cuts at the last dot, so "a.b.pdf" becomes "a.b" and ".hidden" becomes an empty string.
     */
    public String stripExtension(String mFileName) {
        if (mFileName == null)
            return null;

        int index = mFileName.lastIndexOf(".");
        if (index == -1)
            return mFileName;

        return mFileName.substring(0, index);
    }

    /**
     * Both buttons get null listeners, so they only dismiss unless the caller replaces them.
     */
    public AlertDialog.Builder createCustomDialog(Activity context, int titleRes, int contentRes) {
        Context contextThemeWrapper = new ContextThemeWrapper(context, R.style.CustomMaterialDialog);
        return new AlertDialog.Builder(contextThemeWrapper)
                .setMessage(contentRes)
                .setPositiveButton(R.string.create, null)
                .setNegativeButton(R.string.cancel, null);
    }

    /**
     * No buttons are set; callers add them, as openSaveDialog does.
     */
    public AlertDialog.Builder createOverwriteDialog(Activity context) {
        return new AlertDialog.Builder(context)
                .setTitle(R.string.warning)
                .setMessage(R.string.overwrite_message);
    }

    /**
     * saveMethod receives the trimmed bare name without the "_image2pdf" suffix or extension. The
     * existence check, however, looks for name + "_image2pdf" + extension in the stored location.
     */
    public void openSaveDialog(String fileName, String extension, final Consumer<String> saveMethod) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.rename_popup_layout, null);
        EditText etName = view.findViewById(R.id.etName);
        Button btnRename = view.findViewById(R.id.btnRename);
        Button btnCancel = view.findViewById(R.id.btnCancel);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        ImageView clearButton = view.findViewById(R.id.clearButton);


        final AlertDialog dialog = new AlertDialog.Builder(mContext).setView(view).create();
        // Clears the default window background so only the inflated view is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        etName.setText(fileName);
        etName.setSelection(0);
        tvTitle.setText(R.string.creating_pdf);
        btnRename.setText("Create");

        btnRename.setOnClickListener(view1 -> {
            String name = etName.getText().toString().trim();
            // A blank name shows a snackbar and leaves the dialog open for another try.
            if (TextUtils.isEmpty(name)) {
                StringUtils.getInstance().showSnackbar(mContext, R.string.snackbar_name_not_blank);
            } else if (isFileExist(name + "_image2pdf" + extension)) {
                final AlertDialog.Builder builder = createOverwriteDialog(mContext);
                builder.setPositiveButton(android.R.string.ok, (dialog1, which) -> {
                    saveMethod.accept(name);
                    dialog.dismiss();
                }).setNegativeButton(android.R.string.cancel, (dialog12, which) -> dialog.show());
                builder.show();
            } else {
                saveMethod.accept(name);
                dialog.dismiss();
            }
        });

        btnCancel.setOnClickListener(view12 -> dialog.dismiss());

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etName.setText(null);
            }
        });
        dialog.show();
    }



    /**
     * Broadcasts a media-scanner request for the file Uri built from path; existence is not
     * checked here.
     */
    public static void scanMedia(Context context, String path) {
        Uri file = Uri.fromFile(new File(path));
        Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, file);
        context.sendBroadcast(scanFileIntent);
    }

    /**
     * Returns null when listFiles gives null (not a readable directory) or an empty array.
     * Otherwise it returns the newest entry, which may itself be a directory.
     */
    public static File getLastModifiedFile(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return null;
        } else if (files.length == 0) {
            return null;
        }

        Arrays.sort(files, new Comparator<File>() {
            public int compare(File o1, File o2) {
                // Comparing o2 to o1 sorts descending, so a file modified at 200 comes before one
                // at 100.
                return new Long(o2.lastModified()).compareTo(o1.lastModified());
            }
        });

        return (File) files[0];
    }

}
