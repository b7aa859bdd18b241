package m.a.a.a;

/**
 * Stand-in for the tab-switcher library's tab animation; the stand-in switcher shows no animation.
 */
public class c {
}
