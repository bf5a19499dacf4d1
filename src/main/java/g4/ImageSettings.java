/*
 * Keeps one scale value for the whole process in a static field, read and written without an
 * instance.
 */
package g4;

/**
 * The image scale type of the images-to-PDF conversion ("maintain_aspect_ratio" or
 * "stretch_image"), kept for the process.
 */
public class ImageSettings {

    /**
     * Starts as "maintain_aspect_ratio" and keeps its value until a setter changes it or the
     * process ends.
     */
    private static String scaleValue = "maintain_aspect_ratio";

    public static String getScaleValue() {
        return scaleValue;
    }

    public static void setScaleValue(String value) {
        scaleValue = value;
    }
}
