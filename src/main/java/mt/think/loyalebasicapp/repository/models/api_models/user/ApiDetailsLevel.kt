/*
 * An alias of ApiCustomer.DetailedLevel; it declares no type of its own.
 */
package mt.think.loyalebasicapp.repository.models.api_models.user

import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiCustomer

typealias ApiDetailsLevel = ApiCustomer.DetailedLevel
