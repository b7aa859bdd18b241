package app.ui.util;

public class AppConstants {
    public static int[] values = {};
}
