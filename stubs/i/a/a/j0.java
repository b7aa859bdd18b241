package i.a.a;

import android.app.Activity;

import com.android.billingclient.api.Purchase;

/**
 * Stand-in for the billing library's purchase wrapper. Billing is not rebuilt: every purchase
 * ends unpaid, in the listener's b(..); nothing here calls a(..).
 */
public class j0 {
    private final a listener;

    public interface a {
        void a(Purchase purchase, b billingResult);

        void b(c0 error, boolean taskSuccessful);
    }

    public j0(Activity activity, a listener) {
        this.listener = listener;
    }

    public void purchase(String productId) {
        listener.b(new c0("Billing is not available: " + productId + " stays unpaid"), false);
    }
}
