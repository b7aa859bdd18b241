/*
 * Static folder paths that other classes read; both stay null until set.
 */
package app.constants;

/**
 * The app's folders, set by App when the process starts.
 */
public class AppConstants {
    public static String intruderFolder;
    public static String deletedFolder;
}
