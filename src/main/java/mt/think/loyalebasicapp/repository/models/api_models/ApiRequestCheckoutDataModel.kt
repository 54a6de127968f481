/*
 * Checkout request body for a customer and product; the address may be null.
 */
package mt.think.loyalebasicapp.repository.models.api_models

data class ApiRequestCheckoutDataModel (
    val customerId: String,
    val productId: String,
    val address: CheckoutAddressDataModel?,
    val receiveBy: Int

){
    /**
     * These body properties have fixed values and are left out of data-class equals, copy and
     * toString.
     */
    val posId: String = "headoffice"
    val outletId: String = "b9283e9b-b08f-4035-9771-eecbcac8e8fb"
    val processed: Boolean = false
    val externalTransactionId: Void? = null
}
