/*
 * First page number for paged API calls, plus base URLs for production, apps, staging and
 * development hosts.
 */
package mt.think.loyalebasicapp.utils

const val FIRST_PAGE_IN_API = 1

const val BASE_URL = "https://api.service.example/"
const val BASE_URL_APPS = "https://api.apps.service.example/"
const val BASE_URL_STAGE = "http://api.staging.service.example/"
const val BASE_URL_DEV = "http://api.dev.service.example/"
