package i.b.a;

import android.util.Log;

/**
 * Stand-in for a library singleton that takes a message: it logs it.
 */
public class b {
    private static final b INSTANCE = new b();

    public static b a() {
        return INSTANCE;
    }

    public void g(String message) {
        Log.i("Message", message);
    }
}
