/*
 * One stored web page. toString puts the name and the url on two lines for list rows.
 */
package app.ui.model;

public class WebPage {
    public final String name;
    public final String url;

    public WebPage(String name, String url) {
        this.name = name;
        this.url = url;
    }

    @Override
    public String toString() {
        return name + "\n" + url;
    }
}
