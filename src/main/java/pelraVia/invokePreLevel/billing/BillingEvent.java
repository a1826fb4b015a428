package pelraVia.invokePreLevel.billing;

/** The store call an event or error of a {@link BillingListener} comes from. */
public enum BillingEvent {
    SETUP,
    QUERY_SKU_DETAILS,
    SKU_DETAILS,
    PURCHASE_UPDATE,
    ACKNOWLEDGE,
    CONSUME,
    QUERY_PURCHASE_HISTORY
}
