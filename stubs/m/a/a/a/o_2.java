package m.a.a.a;

/**
 * Stand-in for the tab-switcher library's tab.
 */
public class o_2 {
    public final CharSequence title;

    public o_2(CharSequence title) {
        this.title = title;
    }
}
