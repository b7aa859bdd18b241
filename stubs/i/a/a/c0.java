package i.a.a;

/**
 * Stand-in for the billing library's failed purchase, with its message.
 */
public class c0 {
    public final String a_4;

    public c0(String message) {
        this.a_4 = message;
    }
}
