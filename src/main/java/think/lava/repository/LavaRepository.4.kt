package think.lava.repository

import android.net.Uri
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import mt.think.loyalebasicapp.repository.RepositoryV2Deferred
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models.ApiCategoryDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseFranchiseDataModel
import think.lava.repository.data_models_ui.UiBrandDataModel
import think.lava.repository.data_models_ui.UiOutletsDataModel
import think.lava.utils.sortBrandsList

class LavaRepository : RepositoryV2Deferred<LavaDataCash>() {

    private suspend fun getBrandsList(addCategoryElementsToListOfBrands: Boolean): ResponseHolder<ArrayList<UiBrandDataModel>> {
        // Without a user token, no request is made and an unauthorized error is returned.
        val userToken =
            getUserToken() ?: return ResponseHolder.createUnautorizeError()

        val brandsList = LavaApiRequests("https://api.loyale.io/", getActivity())
            .getFranchaise(getSchemeId(), userToken, "hidden==false")
        val categories = getApiCategoriesList()

        // Both requests must succeed. When both fail, the brand request's error code and messages
        // are reported first.
        if (!brandsList.isSucceed || !categories.isSucceed)
            return ResponseHolder.createFailedResponse(
                brandsList.errorCode ?: categories.errorCode,
                brandsList.errorMessages ?: categories.errorMessages,
                hashMapOf<String, List<String>>()
            )


        // Maps category id to category name, so each brand's first category id can be resolved to
        // a name.
        val categoriesMap = hashMapOf<String?, String?>()
        categories.payload!!.forEach {
            categoriesMap[it.id] = it.name
        }

        val brandsListOutput = arrayListOf<UiBrandDataModel>()
        val fralistContainer = brandsList.payload!!
        val brandsPaitsMap =
            getMapFranchaiseIdToPoints(fralistContainer, userToken)

        // When true, the rows are later grouped under category title rows. Otherwise, a flat
        // sorted list is returned.
        if (addCategoryElementsToListOfBrands) {
            brandsListOutput.addAll(fralistContainer.map {
                val id = it.id
                val type = BrandsTypes.DATA
                val imageURL = Uri.parse(it.imageUrl)
                val brandName = (it.name ?: "")
                val brandsTitle = getActivity().resources.getString(id.getTypeByFranchId().brandTypeTitle)
                var awardedPointsAmount = "0"

                try {
                    awardedPointsAmount = brandsPaitsMap[it.id].toString()
                } catch (e: Exception) {
                }

                // Outlets are left empty in the brands list.
                val outles = arrayListOf<UiOutletsDataModel>()

                var categoryName = ""
                try {
                    // Only the first category id of a brand is used. An empty id list throws
                    // IndexOutOfBoundsException and leaves the name empty. A null list looks up
                    // the null key, which no category is stored under, so the name is also empty.
                    categoryName = categoriesMap[it.categoriesIds?.get(0)] ?: ""
                } catch (e: IndexOutOfBoundsException) {
                }

                UiBrandDataModel(
                    id,
                    type,
                    imageURL,
                    brandName,
                    brandsTitle,
                    awardedPointsAmount,
                    outles,
                    categoryName,
                    "",
                    0
                )
            })
        } else {
            brandsListOutput.addAll(fralistContainer.map {
                // Each brand row is built in its own coroutine on the Default dispatcher, and
                // awaitAll returns the results in the same order as the franchise list.
                CoroutineScope(Dispatchers.Default).async {
                    // outlets are left empty in the brands list
                    val outlets = arrayListOf<UiOutletsDataModel>()

                    val id = it.id
                    val type = BrandsTypes.DATA
                    val imageURL = Uri.parse(it.imageUrl)
                    val brandName = it.name ?: ""
                    val brandsTitle = getActivity().resources.getString(id.getTypeByFranchId().brandTypeTitle)
                    var awardedPointsAmount = "0"

                    try {
                        awardedPointsAmount = brandsPaitsMap[it.id].toString()
                    } catch (e: Exception) {
                    }

                    var categoryName = ""
                    try {
                        categoryName = categoriesMap[it.categoriesIds?.get(0)] ?: ""
                    } catch (e: IndexOutOfBoundsException) {
                    }


                    UiBrandDataModel(
                        id,
                        type,
                        imageURL,
                        brandName,
                        brandsTitle,
                        awardedPointsAmount,
                        outlets,
                        categoryName,
                        "",
                        0
                    )
                }
            }.awaitAll())

        }


        // Sorting happens before grouping, so each category section keeps the sorted order.
        val brandsListOutputSorted =
            sortBrandsList(brandsListOutput, getActivity())

        return ResponseHolder(
            headers = brandsList.headers,
            status = brandsList.status,
            payload = if (addCategoryElementsToListOfBrands)
                addaCategoriesItemsToListOfBrands(brandsListOutputSorted) else brandsListOutputSorted,
            errorMessages = null,
            errorCode = null
        )
    }

    private suspend fun getMapFranchaiseIdToPoints(
        franchiseList: ArrayList<ApiResponseFranchiseDataModel>,
        userToken: String
    ): java.util.HashMap<String?, Int?> {
        val brandsPaitsMap = hashMapOf<String?, Int?>()

        // Any failure here, including a null payload, returns the map built so far instead of
        // failing the whole brands list.
        try {

            // All franchise ids go into one filter joined by "|". For example, ids a and b give
            // "overridingId==a|b", so one request covers every brand.
            val franchiseIdsString = franchiseList.joinToString("|") {
                it.id.toString()
            }
            val response = LavaApiRequests("https://api.loyale.io/", getActivity())
                .getCurrencyPointConversionOverride(
                    getSchemeId(),
                    userToken,
                    "overridingId==$franchiseIdsString"
                )

            response.payload!!.forEach {
                brandsPaitsMap[it.overridingId] = it.pointAllocationPerCurrency
            }

            return brandsPaitsMap

        } catch (e: Exception) {
        }
        return brandsPaitsMap
    }


    suspend fun getApiCategoriesList(): ResponseHolder<ArrayList<ApiCategoryDataModel>> {
        return performWithTokenCheck { userToken ->
            LavaApiRequests("https://api.loyale.io/", getActivity())
                .getCategories(getSchemeId(), userToken)
        }
    }

    /**
     * Builds a sectioned list in which each non-empty category contributes one title row followed
     * by its brands.
     */
    fun addaCategoriesItemsToListOfBrands(brandsList: ArrayList<UiBrandDataModel>): ArrayList<UiBrandDataModel> {

        val outputArray = arrayListOf<UiBrandDataModel>()

        val categoryToFranchList = hashMapOf<BrandsTypes, ArrayList<UiBrandDataModel>>().apply {
            put(BrandsTypes.TITLE_FOOD, arrayListOf<UiBrandDataModel>())
            put(BrandsTypes.TITLE_FASHION, arrayListOf<UiBrandDataModel>())
            put(BrandsTypes.TITLE_HOME, arrayListOf<UiBrandDataModel>())
            put(BrandsTypes.TITLE_TOYS, arrayListOf<UiBrandDataModel>())
            put(BrandsTypes.TITLE_TECH_GADGETS, arrayListOf<UiBrandDataModel>())
            put(BrandsTypes.TITLE_INSURANCE, arrayListOf<UiBrandDataModel>())
        }


        brandsList.forEach {

            val brandType = it.categoryName.getTypeByCategory()

            // If a brand's category maps to a type other than the six keys above, the lookup gives
            // null, the check is not false, and that brand is left out of the grouped list. Equal
            // brands are added only once.
            if (categoryToFranchList[brandType]?.contains(it) == false) {
                categoryToFranchList[brandType]?.add(it)
            }
            Log.e("VMWQPOVMPQWV",categoryToFranchList[BrandsTypes.TITLE_FASHION].toString())
        }

        // The order of these blocks sets the section order: food, fashion, home, toys, tech
        // gadgets, insurance. An empty section gets no title row.
        categoryToFranchList[BrandsTypes.TITLE_FOOD]?.let {
            if (it.isNotEmpty()) {
                addCategoryBrandsToOutputArray(
                    outputArray,
                    BrandsTypes.TITLE_FOOD,
                    categoryToFranchList
                )
            }
        }
        categoryToFranchList[BrandsTypes.TITLE_FASHION]?.let {
            if (it.isNotEmpty()) {
                addCategoryBrandsToOutputArray(
                    outputArray,
                    BrandsTypes.TITLE_FASHION,
                    categoryToFranchList
                )
            }
        }
        categoryToFranchList[BrandsTypes.TITLE_HOME]?.let {
            if (it.isNotEmpty()) {
                addCategoryBrandsToOutputArray(
                    outputArray,
                    BrandsTypes.TITLE_HOME,
                    categoryToFranchList
                )
            }
        }
        categoryToFranchList[BrandsTypes.TITLE_TOYS]?.let {
            if (it.isNotEmpty()) {
                addCategoryBrandsToOutputArray(
                    outputArray,
                    BrandsTypes.TITLE_TOYS,
                    categoryToFranchList
                )
            }
        }
        categoryToFranchList[BrandsTypes.TITLE_TECH_GADGETS]?.let {
            if (it.isNotEmpty()) {
                addCategoryBrandsToOutputArray(
                    outputArray,
                    BrandsTypes.TITLE_TECH_GADGETS,
                    categoryToFranchList
                )
            }
        }
        categoryToFranchList[BrandsTypes.TITLE_INSURANCE]?.let {
            if (it.isNotEmpty()) {
                addCategoryBrandsToOutputArray(
                    outputArray,
                    BrandsTypes.TITLE_INSURANCE,
                    categoryToFranchList
                )
            }
        }
        return outputArray
    }

    /**
     * Adds a title row, then the category's brands. The title row has an empty id, the category as
     * its type, the category's title text as its name and "0" points.
     */
    private fun addCategoryBrandsToOutputArray(
        outputBrandsArray: ArrayList<UiBrandDataModel>,
        category: BrandsTypes,
        categoryToFranchList: HashMap<BrandsTypes, ArrayList<UiBrandDataModel>>
    ) {

        //adding title
        outputBrandsArray.add(
            UiBrandDataModel(
                "",
                category,
                Uri.parse(""),
                getActivity().resources.getString(category.brandTypeTitle),
                "",
                "0",
                arrayListOf<UiOutletsDataModel>(),
                "",
                "",
                0
            )
        )
        //the items

        categoryToFranchList[category]!!.forEach {
            outputBrandsArray.add(
                it
            )
        }
    }

}
