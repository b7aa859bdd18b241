/*
 * A plain record of one image found in a folder, holding text fields only.
 */
package app.ui.model;

public class FolderImage {
    public String title;
    public String path;
    public String folder;
    public String size;
    public String dateAdded;
}
