/*
 * Maps names and indices to Gender values, falling back to UNSPECIFIED for anything unmatched.
 */
package mt.think.loyalebasicapp.utils

/**
 * Lower-cases both sides, so "MALE" and "male" both give MALE; "Unspecified" reaches the else
 * branch and still yields UNSPECIFIED.
 */
fun getGenderByStringName(name : String) : Gender {
    return when(name.lowercase()) {
        Gender.FEMALE.textValue.lowercase() -> {
            Gender.FEMALE
        }
        Gender.MALE.textValue.lowercase() -> {
            Gender.MALE
        }
        Gender.NON_BINARY.textValue.lowercase() -> {
            Gender.NON_BINARY
        }
        else -> {
            Gender.UNSPECIFIED
        }
    }
}

/**
 * Leaves out UNSPECIFIED, so positions 0 to 2 equal each gender's indexValue and can be passed
 * straight to getGenderByIndex.
 */
fun getGenderNamesArray() : Array<String> {
    val outputArray : Array<String> = arrayOf(Gender.MALE.textValue,
                                        Gender.FEMALE.textValue,
                                        Gender.NON_BINARY.textValue)
    return outputArray
}

/**
 * Index 3 or any other number returns UNSPECIFIED.
 */
fun getGenderByIndex(genderIndex : Int) : Gender = when (genderIndex) {
        Gender.FEMALE.indexValue -> {
            Gender.FEMALE
        }
        Gender.MALE.indexValue -> {
            Gender.MALE
        }
        Gender.NON_BINARY.indexValue -> {
            Gender.NON_BINARY
        }
        else -> {
            Gender.UNSPECIFIED
        }
    }
