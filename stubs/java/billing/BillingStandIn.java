// Billing stand-in for the payment SDKs behind com.caltania.paylibrary: every payment answers unpaid unless a test sets paid.
package billing;

public final class BillingStandIn {
    /** Only a test may set this true. */
    public static volatile boolean paid = false;

    private BillingStandIn() {
    }

    /** Whether the payment of this order went through. */
    public static boolean pay(String channel, String order) {
        return paid;
    }
}
