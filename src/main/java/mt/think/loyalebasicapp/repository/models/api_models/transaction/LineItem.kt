/*
 * An alias of ApiLineItem; values under either name are interchangeable.
 */
package mt.think.loyalebasicapp.repository.models.api_models.transaction

import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiLineItem

typealias LineItem = ApiLineItem
