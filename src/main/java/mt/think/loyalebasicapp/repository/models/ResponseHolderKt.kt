/*
 * Shared error codes and messages for ResponseHolder: 401 marks an authorization failure, and 0
 * and 1 mark unexpected and connection errors.
 */
@file:JvmName("ResponseHolderKt")

package mt.think.loyalebasicapp.repository.models

const val ERROR_CODE_UNAUTH = 401
const val UNEXPECTED_ERROR = "Unexpected error"
const val UNEXPECTED_ERROR_CODE = 0
const val INTERNET_CONNECTION_ERROR = "Internet connection problem. Please, check you internet connection"
const val INTERNET_CONNECTION_ERROR_CODE = 1

/**
 * A one-item list holding UNEXPECTED_ERROR, the same messages that createUnexpectedError builds.
 */
val UNEXPECTED_ERROR_LISTED = arrayListOf(UNEXPECTED_ERROR)
