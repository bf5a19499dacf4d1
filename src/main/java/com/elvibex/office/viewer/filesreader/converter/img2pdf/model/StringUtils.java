/*
 * One shared instance supplies the output folder path and shows long snackbars.
 * getDefaultStorageLocation only builds the path and does not create the folder.
 */
package com.elvibex.office.viewer.filesreader.converter.img2pdf.model;

import android.app.Activity;
import android.os.Environment;

import com.google.android.material.snackbar.Snackbar;

/**
 * The default output folder of the PDF tools and the short messages FileUtils shows.
 */
public class StringUtils {

    /**
     * Built eagerly and holds no state, so getInstance always returns this same object.
     */
    private static final StringUtils INSTANCE = new StringUtils();

    public static StringUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Documents/docs Reader/ under external storage, ending in a separator so a file name can
     * follow directly.
     */
    public String getDefaultStorageLocation() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/docs Reader/";
    }

    public void showSnackbar(Activity context, int resId) {
        // resId is a string resource. The bar is anchored to the window's content view and stays
        // up for Snackbar.LENGTH_LONG.
        Snackbar.make(context.findViewById(android.R.id.content), resId, Snackbar.LENGTH_LONG).show();
    }
}
