/*
 * Holds one receipt timestamp, returned as a fixed long literal.
 */
package app.billing.receipt;

public class Receipt {

    public long getTimestamp() {
        return 27053L;
    }

}
