/*
 * Gives ApiAddress a checkout name; both names refer to one type.
 */
package mt.think.loyalebasicapp.repository.models.api_models

import mt.think.loyalebasicapp.repository.models.api_models_v2.general_models.ApiAddress

typealias CheckoutAddressDataModel = ApiAddress
