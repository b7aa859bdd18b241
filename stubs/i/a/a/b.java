package i.a.a;

/**
 * Stand-in for the billing library's result of a purchase.
 */
public class b {
}
