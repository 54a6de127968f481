/*
 * Stands in for firebase-dynamic-links-ktx's com.google.firebase.dynamiclinks.ktx.dynamicLinks
 * (the -ktx artifact is not served): the Firebase.dynamicLinks property, handing on to the served
 * FirebaseDynamicLinks.getInstance().
 */
@file:JvmName("FirebaseDynamicLinksKt")

package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

/** The FirebaseDynamicLinks instance of the default FirebaseApp. */
val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
