/*
 * Enumerates transaction kinds, each pairing a list label with a type label.
 */
package think.lava.repository.data_models_ui

enum class LavaTransactionType (val transactionListName: String, val transactionTypeName: String){
    /**
     * Only SPENT has two different labels; every other constant repeats one string, and several
     * constants share identical labels.
     */
    SPENT("spent", "purchase"),
    RECEIVED_FROM_USER("received", "received"),
    RECEIVED_FROM_FRANCHAISE("received", "received"),
    SENT("sent", "sent"),
    REDEEMED("redeemed", "redeemed"),
    SPLITTED("split", "split"),
    SPLIT_SENT("split", "split"),
    SPLIT_RECEIVED("split", "split"),
    RETURNED("returned", "returned"),
    DO_NOT_DISPLAY("do_not_display", "do_not_display"),
    TOP_UP("top_up", "top_up"),
    UNDEFINED("underfined", "underfined"),
}
