/*
 * One intruder selfie: its file name and full path, both fixed at creation.
 */
package app.ui.model;

public class Selfie {
    public final String name;
    public final String path;

    public Selfie(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
