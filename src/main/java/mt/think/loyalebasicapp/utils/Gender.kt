/*
 * Gender choices with display text and an index from 0 to 3.
 */
package mt.think.loyalebasicapp.utils

enum class Gender(val textValue: String, val indexValue: Int) {
    MALE("Male", 0),
    FEMALE("Female", 1),
    NON_BINARY("Non-Binary", 2),
    UNSPECIFIED("Unspecified", 3),
}
