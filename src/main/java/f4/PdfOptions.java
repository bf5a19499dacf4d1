/*
 * A plain mutable holder with no checks in its getters and setters. Values arrive as the settings
 * store them, mostly strings that ImageToPdfTask interprets.
 */
package f4;

import java.util.ArrayList;

/**
 * The options of one images-to-PDF conversion, filled by ConvertImage2PdfActivity from the saved
 * settings and read by ImageToPdfTask.
 */
public class PdfOptions {

    /**
     * Used as the margin on all four sides, in PDF points.
     */
    private int borderWidth;
    /**
     * A number held as text; a non-numeric value leaves the images' compression unchanged.
     */
    private String compress;
    /**
     * The name of a page size; null falls back to A4.
     */
    private String pageSize;
    /**
     * Image paths in page order; the list starts empty.
     */
    private ArrayList<String> imagesArrayList = new ArrayList<>();
    /**
     * "stretch_image" fills the page area; any other value keeps the aspect ratio.
     */
    private String scale;
    private String pageNumStyle;
    /**
     * An ARGB colour int; only the red, green and blue channels reach the page.
     */
    private int pageColor;
    /**
     * Given without the .pdf extension, which the task appends.
     */
    private String outFileName;

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    public String getCompress() {
        return compress;
    }

    public void setCompress(String compress) {
        this.compress = compress;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public ArrayList<String> getImagesArrayList() {
        return imagesArrayList;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to it are seen here.
     */
    public void setImagesArrayList(ArrayList<String> imagesArrayList) {
        this.imagesArrayList = imagesArrayList;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public String getPageNumStyle() {
        return pageNumStyle;
    }

    public void setPageNumStyle(String pageNumStyle) {
        this.pageNumStyle = pageNumStyle;
    }

    public int getPageColor() {
        return pageColor;
    }

    public void setPageColor(int pageColor) {
        this.pageColor = pageColor;
    }

    public String getOutFileName() {
        return outFileName;
    }

    public void setOutFileName(String outFileName) {
        this.outFileName = outFileName;
    }
}
