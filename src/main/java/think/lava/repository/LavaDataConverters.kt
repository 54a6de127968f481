/*
 * Converts between the API models used by the network layer and the models the screens use,
 * covering registration, profile, alerts, transactions, basic user data and split requests. Each
 * function is stateless and works on its own input. The profile converters unwrap a
 * ResponseHolder: on success they build a UI payload and keep the headers, and on failure they
 * pass the error code, messages and headers through unchanged. Transaction conversion indexes the
 * franchises by id, classifies each transaction with getUiTransactionType, picks its display name
 * and image with getUiTransactionNameAndImage, and then filters the results by type.
 */
package think.lava.repository

import android.net.Uri
import android.util.Log

import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models.ApiAlertDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestTransationSplit
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseBasicUserData
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseFranchiseDataModel
import mt.think.loyalebasicapp.repository.models.api_models.Outlet
import mt.think.loyalebasicapp.repository.models.api_models.transaction.ApiTransactionDataModel
import mt.think.loyalebasicapp.repository.models.api_models.user.ApiProfileAdditionalField
import mt.think.loyalebasicapp.repository.models.api_models.user.ApiProfileCustomer
import mt.think.loyalebasicapp.repository.models.api_models.user.ApiRegistrationAdditionalField
import mt.think.loyalebasicapp.repository.models.api_models.user.ApiRegistrationCustomer
import mt.think.loyalebasicapp.repository.models.api_models.user.ApiRegistrationDataModel
import mt.think.loyalebasicapp.repository.models.api_models.user.ApiUserProfileDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiAlertsLinkedResponseDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiCustomer
import mt.think.loyalebasicapp.utils.ApiTransactionTypes
import mt.think.loyalebasicapp.utils.Gender
import mt.think.loyalebasicapp.utils.convertDateStringToIso8601Format
import mt.think.loyalebasicapp.utils.convertIso8601ToDateFormat

import think.lava.repository.data_models_ui.BasicUserDataModel
import think.lava.repository.data_models_ui.LavaTransactionType
import think.lava.repository.data_models_ui.UiLavaTransactionDataModel
import think.lava.repository.data_models_ui.UiTransactionFranchaiseDataModel
import think.lava.repository.data_models_ui.UiTransactionSplittedCustomerDataModel
import think.lava.ui.login_screens.screen_sign_up.UiRegisterUserDataModel
import think.lava.ui.screen_main.menu_screen_profile_edit.UiProfileData
import think.lava.ui.screen_main.menu_screen_profile_edit.UiProfileUpdateDataModel
import think.lava.ui.screen_main.screen_home_alerts.UiAlertsDataModel
import think.lava.ui.screen_main.screen_home_split_actions.screen_home_split_divid_points.UiContactDividePointsDataModel
import think.lava.utils.getDeviceData

/**
 * Additional-field key for the ID card value. The profile converters fall back to this key only
 * when externalRefId is null or empty.
 */
const val ADDITIONAL_FIELD_ID_CARD = "IdCard"


/**
 * A missing card address is sent as empty address strings. State and country are always sent
 * empty.
 */
fun transformUiToApiUserRegistration(profileData: UiRegisterUserDataModel): ApiRegistrationDataModel {

    // When cardAddress is null, each address part becomes an empty string rather than null. Gender
    // is sent as its indexValue, and the date of birth goes through
    // convertDateStringToIso8601Format. The passport or ID number travels in externalRefId, and
    // device details come from getDeviceData at call time.
    val customer = ApiRegistrationCustomer(
        areaCode = profileData.areaCode,
        dob = convertDateStringToIso8601Format(profileData.dateOfBirth),
        email = profileData.email,
        firstName = profileData.firstName,
        gender = profileData.gender.indexValue,
        lastName = profileData.lastName,
        marketingSub = profileData.enableNotifications,
        mobileNumber = profileData.mobile,
        addressLine1 = profileData.cardAddress?.houseNumber ?: "",
        addressLine2 = profileData.cardAddress?.street ?: "",
        town = profileData.cardAddress?.town ?: "",
        state = "",
        postCode = (profileData.cardAddress?.postCode ?: ""),
        password = profileData.password,
        country = "",
        referralCode = profileData.referralCode,
        externalRefId = profileData.idPassport,
        device = getDeviceData(),
    )

    // No additional fields are added, so the ID card value reaches the API only through
    // externalRefId.
    val additionalFieldList = arrayListOf<ApiRegistrationAdditionalField>()

    return ApiRegistrationDataModel(
        additionalFields = additionalFieldList,
        customer = customer
    )
}


/**
 * Builds the editable profile from a customer lookup. On success, payload and headers must both be
 * non-null, because every access uses !! and a null would throw NullPointerException. Most
 * nullable text fields fall back to "".
 */
fun convertApiToUiProfileResponseFromGetCustomer(apiResponseProfileData: ResponseHolder<ApiCustomer>): ResponseHolder<UiProfileData> {

    if (apiResponseProfileData.isSucceed) {
        // The ID number prefers externalRefId. When that is null or empty, it uses the
        // ApiCustomer's own getAdditionalFieldValueByKey with the IdCard key, not the private
        // helper in this document.
        val uiProfileData = UiProfileData(
            id = apiResponseProfileData.payload!!.id,
            imageUriString = apiResponseProfileData.payload!!.profileImageUrl ?: "",
            firstName = apiResponseProfileData.payload!!.firstName ?: "",
            lastName = apiResponseProfileData.payload!!.lastName ?: "",
            idNUmber = if (apiResponseProfileData.payload!!.externalRefId.isNullOrEmpty())
                apiResponseProfileData.payload!!.getAdditionalFieldValueByKey(
                    (ADDITIONAL_FIELD_ID_CARD)
                )
            else apiResponseProfileData.payload!!.externalRefId!!,
            dateOfBirth = try {
                // A null dob throws at !! inside the try, so it is caught together with any
                // conversion failure, and both cases yield "01/01/1970".
                convertIso8601ToDateFormat(apiResponseProfileData.payload!!.dob!!)
            } catch (e: Exception) {
                "01/01/1970"
            },
            gender = when (apiResponseProfileData.payload!!.gender) {
                // Only the exact female or male index maps to those values. Any other code,
                // including null, becomes NON_BINARY.
                Gender.FEMALE.indexValue -> Gender.FEMALE
                Gender.MALE.indexValue -> Gender.MALE
                else -> Gender.NON_BINARY
            },
            areaCode = apiResponseProfileData.payload!!.areaCode ?: "",
            mobile = apiResponseProfileData.payload!!.mobileNumber ?: "",
            email = apiResponseProfileData.payload!!.email ?: "",
            houseName = apiResponseProfileData.payload!!.addressLine1 ?: "",
            street = apiResponseProfileData.payload!!.addressLine2 ?: "",
            town = apiResponseProfileData.payload!!.town ?: "",
            postCode = apiResponseProfileData.payload!!.postCode ?: "",
            enableNotification = apiResponseProfileData.payload!!.marketingSub,
            mobileNumberVerified = apiResponseProfileData.payload!!.mobileNumberVerified,
        )

        // Headers are required on success. A successful holder without headers throws here.
        return ResponseHolder.createSucceedResponse(
            payload = uiProfileData,
            headers = apiResponseProfileData.headers!!,
        )
    } else {
        // On failure, headers are passed as-is and may be null. The payload is never read on this
        // path.
        return ResponseHolder.createFailedResponse(
            errorCode = apiResponseProfileData.errorCode,
            errorMessages = apiResponseProfileData.errorMessages,
            headers = apiResponseProfileData.headers,
        )
    }
}


/**
 * Does the same as the customer-lookup converter, but reads from the nested customer of an
 * upload-image response. The ID card fallback searches the response's additionalFields list with
 * the private helper below. firstName, lastName, areaCode, mobile and email are copied without a
 * "" fallback.
 */
fun convertApiToUiProfileResponseFromUploadImage(apiResponseProfileData: ResponseHolder<ApiUserProfileDataModel>): ResponseHolder<UiProfileData> {

    if (apiResponseProfileData.isSucceed) {
        val uiProfileData = UiProfileData(
            id = apiResponseProfileData.payload!!.customer.id,
            imageUriString = apiResponseProfileData.payload!!.customer.profileImageUrl ?: "",
            firstName = apiResponseProfileData.payload!!.customer.firstName,
            lastName = apiResponseProfileData.payload!!.customer.lastName,
            idNUmber = if (apiResponseProfileData.payload!!.customer.externalRefId.isNullOrEmpty())
                getAdditionalFieldValueByKey(ADDITIONAL_FIELD_ID_CARD, apiResponseProfileData.payload!!.additionalFields
                )
            else apiResponseProfileData.payload!!.customer.externalRefId!!,
            dateOfBirth = try {
                // As in the lookup converter, a null dob or a conversion failure becomes
                // "01/01/1970".
                convertIso8601ToDateFormat(apiResponseProfileData.payload!!.customer.dob!!)
            } catch (e: Exception) {
                "01/01/1970"
            },
            gender = when (apiResponseProfileData.payload!!.customer.gender) {
                // Unknown or null gender codes become NON_BINARY.
                Gender.FEMALE.indexValue -> Gender.FEMALE
                Gender.MALE.indexValue -> Gender.MALE
                else -> Gender.NON_BINARY
            },
            areaCode = apiResponseProfileData.payload!!.customer.areaCode,
            mobile = apiResponseProfileData.payload!!.customer.mobileNumber,
            email = apiResponseProfileData.payload!!.customer.email,
            houseName = apiResponseProfileData.payload!!.customer.addressLine1 ?: "",
            street = apiResponseProfileData.payload!!.customer.addressLine2 ?: "",
            town = apiResponseProfileData.payload!!.customer.town ?: "",
            postCode = apiResponseProfileData.payload!!.customer.postCode ?: "",
            enableNotification = apiResponseProfileData.payload!!.customer.marketingSub,
            mobileNumberVerified = apiResponseProfileData.payload!!.customer.mobileNumberVerified,
        )

        // headers!! throws if a successful response carries no headers.
        return ResponseHolder.createSucceedResponse(
            payload = uiProfileData,
            headers = apiResponseProfileData.headers!!,
        )
    } else {
        // Failure details are copied unchanged, so screens see the API's own error code and
        // messages.
        return ResponseHolder.createFailedResponse(
            errorCode = apiResponseProfileData.errorCode,
            errorMessages = apiResponseProfileData.errorMessages,
            headers = apiResponseProfileData.headers,
        )
    }
}


/**
 * additionalFields is always sent empty, and the image, state, country, levels and verification
 * flag are not sent. The id number is written to externalRefId only.
 */
fun transformUiToApiProfile(
    userData: UiProfileUpdateDataModel,
    userId: String,
    lavaRepository: LavaRepository
) :ApiUserProfileDataModel {

    // The date of birth is converted to ISO 8601 and gender is sent as its indexValue.
    // mobileNumberVerified is always sent as false, whatever the server holds. The id is the
    // userId argument, not a field of userData.
    val customer = (
            ApiProfileCustomer(
                id = userId,
                areaCode = userData.areaCode,
                email = userData.email,
                dob = convertDateStringToIso8601Format(userData.dateOfBirth),
                firstName = userData.firstName,
                gender = userData.gender.indexValue,
                lastName = userData.lastName,
                marketingSub = userData.enableNotification,
                mobileNumber = userData.mobile,
                addressLine1 = userData.houseName,
                addressLine2 = userData.street,
                town = userData.town,
                postCode = userData.postCode,
                profileImageUrl = null,
                state = null,
                country = null,
                detailedLevels = null,
                mobileNumberVerified = false,
                externalRefId = userData.idNUmber,
            )
            )
    val additionalFields = arrayListOf<ApiProfileAdditionalField>()
    return ApiUserProfileDataModel(
        customer = customer,
        additionalFields = additionalFields
    )
}


/**
 * Maps each API alert to a UI alert in input order. Null image or thumbnail URLs become
 * Uri.parse(""), and null title or text become "". The date conversion here is not wrapped in a
 * try, so any exception from convertIso8601ToDateFormat propagates to the caller and aborts the
 * whole list.
 */
fun convertApiToUiAlertModel(apiAlertDataList: ArrayList<ApiAlertDataModel>): ArrayList<UiAlertsDataModel> {

    val alertsList = arrayListOf<UiAlertsDataModel>()
    val buffer = apiAlertDataList.map {
        UiAlertsDataModel(
            id = it.id,
            imgUri = Uri.parse(it.imageUrl ?: ""),
            thumbnailUrl = Uri.parse(it.thumbnailUrl ?: ""),
            title = it.title ?: "",
            text = it.text ?: "",
            date = convertIso8601ToDateFormat(it.createdDate),
            validString = "temp valid from to string",
        )
    }

    alertsList.addAll(buffer)
    // Returns a fresh ArrayList built from the accumulated list, so the caller never shares the
    // list built inside the function.
    return ArrayList(alertsList)
}


/**
 * Does the same as convertApiToUiAlertModel, but the id and createdDate come from the linked
 * record while the image, thumbnail, title and text come from its nested alert.
 */
fun convertApiToLinkedUiAlertModel(apiAlertDataList: ArrayList<ApiAlertsLinkedResponseDataModel>): ArrayList<UiAlertsDataModel> {

    val alertsList = arrayListOf<UiAlertsDataModel>()
    val buffer = apiAlertDataList.map {
        UiAlertsDataModel(
            id = it.id,
            imgUri = Uri.parse(it.alert.imageUrl ?: ""),
            thumbnailUrl = Uri.parse(it.alert.thumbnailUrl ?: ""),
            title = it.alert.title ?: "",
            text = it.alert.text ?: "",
            date = convertIso8601ToDateFormat(it.createdDate),
            validString = "temp valid from to string",
        )
    }

    alertsList.addAll(buffer)
    return ArrayList(alertsList)
}


/**
 * Does a linear search where the first entry whose key matches wins. A match with a null value and
 * a missing key both return "". For example, fields ("Other","x") and ("IdCard", null) searched
 * for "IdCard" return "".
 */
private fun getAdditionalFieldValueByKey(key:String, additionalFieldsData:ArrayList<ApiProfileAdditionalField>):String {

    additionalFieldsData.forEach {
        if (it.key == key)
            return it.value ?: ""
    }
    return ""
}


/**
 * Builds the UI transaction list in the same order as apiTransactionsList. Franchises are indexed
 * by id first, so each outlet can be resolved with a single map lookup.
 */
fun convertListOfLavaTransactionsApiToUi(
    apiTransactionsList: ArrayList<ApiTransactionDataModel>,
    franchiseList: ArrayList<ApiResponseFranchiseDataModel>,
): ArrayList<UiLavaTransactionDataModel> {

    // If two franchises share an id, the later one in franchiseList overwrites the earlier one.
    val franchaiseIdToFranchiseDataModel = hashMapOf<String, ApiResponseFranchiseDataModel>()
    franchiseList.forEach {
        franchaiseIdToFranchiseDataModel[it.id] = it
    }

    val uiTransactionsList = arrayListOf<UiLavaTransactionDataModel>()

    val buffer = apiTransactionsList.map {


        // The type must be known first, because it decides whose name and image are shown.
        val uiTransactionType = getUiTransactionType(it)

        val uiTransactionNameAndImage = getUiTransactionNameAndImage(
            apiTransactionDataModel = it,
            franchaiseIdToFranchiseDataModel = franchaiseIdToFranchiseDataModel,
            uiTransactionType = uiTransactionType
        )

        val outletFranchiseData = franchaiseIdToFranchiseDataModel[it.outlet?.franchiseId]
            // Index 0 of the name-and-image list is the name and index 1 is the image, each
            // defaulting to "". Point values are truncated by toInt, so 12.9 becomes 12. The
            // franchise is set only when both outlet and outlet.franchise are non-null. A
            // transaction is splittable only when isSplit is null or false,
            // cachedResultantPointValue is above zero and the type code is PURCHASE. For example,
            // an unsplit purchase with 50.0 points is splittable, but the same purchase with 0.0
            // points is not. A null splittedBetween becomes an empty list.
            UiLavaTransactionDataModel(
            id = it.id,
            imageString = uiTransactionNameAndImage[1] ?: "",
            transactionName = uiTransactionNameAndImage[0] ?: "",
            moneyAmount = it.monetaryValue,
            saleCurrency = it.saleCurrency ?: "",
            pointsAmount = it.pointValue.toInt(),
            cachedResultantPointValue = it.cachedResultantPointValue.toInt(),
            transactionType = uiTransactionType,
            franchaise = if (it.outlet!=null && it.outlet!!.franchise != null) UiTransactionFranchaiseDataModel (
                id = it.outlet!!.franchise!!.id,
                name = it.outlet!!.franchise!!.name ?: "",
                imageUrl = it.outlet!!.franchise!!.imageUrl ?: "",
            ) else null,
            scheme = it.scheme,
            outlet = if (it.outlet == null) null else Outlet(
                address =it.outlet!!.address,
                coordinate =it.outlet!!.coordinate,
                franchiseId =it.outlet!!.franchiseId,
                id =it.outlet!!.id,
                name =it.outlet!!.name ?: "",
                openingHours = it.outlet!!.openingHours ?: arrayListOf(),
                phoneNumber =it.outlet!!.phoneNumber,
                imageUrl =it.outlet!!.imageUrl ?: "",
                facebook =it.outlet!!.facebook,
                instagram =it.outlet!!.instagram,
            ),
            customerId = it.customerId,
            description = it.description ?: "",
            transactionDate = convertIso8601ToDateFormat(it.transactionDate),
            couponsUsed = it.couponsUsed ?: arrayListOf(),
            isSplittable = ((it.isSplit == null || !it.isSplit!!) && (it.cachedResultantPointValue > 0.0) &&
                    it.transactionType == ApiTransactionTypes.PURCHASE.indexValue
                )
            ,
            splittedBetween = if (it.splittedBetween != null) ArrayList(
                it.splittedBetween!!.map { apiUser ->
                    UiTransactionSplittedCustomerDataModel(
                        id = apiUser.id,
                        email = apiUser.email,
                        firstName = apiUser.firstName,
                        lastName = apiUser.lastName,
                        areaCode = apiUser.areaCode,
                        mobileNumber = apiUser.mobileNumber,
                        profileImageUrl = apiUser.profileImageUrl ?: "",
                        pointsFromSplit = apiUser.pointsFromSplit,
                        monetaryFromSplit = apiUser.monetaryFromSplit,
                    )
                }
            ) else arrayListOf(),

        )
    }

    // Keeps every entry whose type is not DO_NOT_DISPLAY, preserving order, and returns a fresh
    // copy of the list.
    uiTransactionsList.apply {
        addAll(
            buffer.filter {
                it.transactionType != LavaTransactionType.DO_NOT_DISPLAY
            }
        )

        return ArrayList(this)
    }
}


/**
 * Returns a two-element list of name then image, either of which may be null. SENT shows the
 * target customer, while RECEIVED_FROM_USER and SPLIT_RECEIVED show the source customer. The name
 * is built by joining first and last name with a space.
 */
fun getUiTransactionNameAndImage(apiTransactionDataModel: ApiTransactionDataModel,
                                 franchaiseIdToFranchiseDataModel: HashMap<String, ApiResponseFranchiseDataModel>,
                                 uiTransactionType: LavaTransactionType): ArrayList<String?> {

    when (uiTransactionType) {
        LavaTransactionType.SENT -> {
            return arrayListOf(apiTransactionDataModel.targetCustomer?.firstName + " "+ apiTransactionDataModel.targetCustomer?.lastName,
                apiTransactionDataModel.targetCustomer?.profileImageUrl)
        }

        LavaTransactionType.RECEIVED_FROM_USER,
        LavaTransactionType.SPLIT_RECEIVED -> {
            return arrayListOf(
                apiTransactionDataModel.sourceCustomer?.firstName + " "+ apiTransactionDataModel.sourceCustomer?.lastName,
                apiTransactionDataModel.sourceCustomer?.profileImageUrl)
        }
        // UNDEFINED uses the literal "undefined" for both the name and the image.
        LavaTransactionType.UNDEFINED ->{
            return arrayListOf("undefined", "undefined")
        }

        else -> {
            // Every other type writes the franchise and outlet names and images to the error log
            // on each call. It then shows the outlet's name and image, and a null outlet gives two
            // nulls, which the caller turns into "".
            Log.e("NVLASKCNKWQC", franchaiseIdToFranchiseDataModel[apiTransactionDataModel.outlet?.franchiseId]?.name +" ---- " +
                    franchaiseIdToFranchiseDataModel[apiTransactionDataModel.outlet?.franchiseId]?.imageUrl + "\n\n" +
                    apiTransactionDataModel?.outlet?.name + " ---- "+
                    apiTransactionDataModel?.outlet?.imageUrl
            )
            return arrayListOf(apiTransactionDataModel?.outlet?.name,
                apiTransactionDataModel?.outlet?.imageUrl)
        }
    }

}


/**
 * Classifies a transaction by comparing its numeric transactionType with each ApiTransactionTypes
 * indexValue, then refines some types with the isSplit and isSend flags. A null flag is treated
 * the same as false.
 */
fun getUiTransactionType(apiTransactionDataModel: ApiTransactionDataModel):LavaTransactionType{

    when (apiTransactionDataModel.transactionType) {

        ApiTransactionTypes.PURCHASE.indexValue -> {
            // A purchase with isSplit true is SPLITTED. A null or false isSplit makes it SPENT.
            return if (apiTransactionDataModel.isSplit == true) LavaTransactionType.SPLITTED
            else LavaTransactionType.SPENT
        }

        ApiTransactionTypes.REDEEM.indexValue ->{
            return LavaTransactionType.REDEEMED
        }

        ApiTransactionTypes.TOP_UP.indexValue ->{
            return LavaTransactionType.TOP_UP
        }

        ApiTransactionTypes.REFUND.indexValue ->{
            return LavaTransactionType.RETURNED
        }

        ApiTransactionTypes.NEGATIVE_ADJUSTMENT.indexValue ->{
            // isSend is checked before isSplit, so a negative adjustment with both flags true is
            // SENT. One with neither flag is RETURNED, the same as a refund.
            return if (apiTransactionDataModel.isSend == true) LavaTransactionType.SENT
            else if (apiTransactionDataModel.isSplit == true) LavaTransactionType.SPLIT_SENT
            else LavaTransactionType.RETURNED
        }

        ApiTransactionTypes.POSITIVE_ADJUSTMENT.indexValue ->{
            // The order here is the reverse of the negative case: isSplit wins, so both flags true
            // gives SPLIT_RECEIVED. Neither flag gives RECEIVED_FROM_FRANCHAISE.
            return if (apiTransactionDataModel.isSplit == true) LavaTransactionType.SPLIT_RECEIVED
            else if (apiTransactionDataModel.isSend == true) LavaTransactionType.RECEIVED_FROM_USER
            else LavaTransactionType.RECEIVED_FROM_FRANCHAISE
        }

        else -> {
            // Any unrecognised code becomes UNDEFINED, which getUiTransactionNameAndImage labels
            // "undefined".
            return LavaTransactionType.UNDEFINED
        }
    }
}


/**
 * Copies the fields one to one, with a null imageUrl becoming "".
 */
fun convertBasicUserDataApiToUi(apiData: ApiResponseBasicUserData): BasicUserDataModel {
    return BasicUserDataModel(
        userId = apiData.customerId,
        userFirstName = apiData.firstName,
        userLastName = apiData.lastName,
        points = apiData.points,
        money = apiData.money,
        imageUriString = apiData.imageUrl ?: "",
        barCode = apiData.barCode ,
    )
}


/**
 * Builds one amount entry per contact, in the same order as usersList. Each entry is keyed by the
 * contact's first phone number, with a null phoneList giving "", and carries the contact's
 * pointsNumber as its amount.
 */
fun createTransactionSplitReuestDataModel(transactionToSplit: UiLavaTransactionDataModel, usersList :ArrayList<UiContactDividePointsDataModel>):ApiRequestTransationSplit{
    return ApiRequestTransationSplit (
        transactionId = transactionToSplit.id,
        userIdToPointsMap = usersList.map {
            ApiRequestTransationSplit.AmountsForUsers(
                phone = it.phoneList?.get(0)?.phoneNo ?: "",
                amount = it.pointsNumber,
            )
        }
    )
}
