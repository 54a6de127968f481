/*
 * Stands in for firebase-dynamic-links-ktx's com.google.firebase.dynamiclinks.ktx.dynamicLinks
 * (the -ktx artifact is not served): the Firebase.dynamicLinks property, handing on to the served
 * FirebaseDynamicLinks.getInstance(). Where no FirebaseApp is set up (no google-services config,
 * as under Robolectric) the link resolution, a Play-services call, can't answer: then it answers
 * that no dynamic link opened the app.
 */
@file:JvmName("FirebaseDynamicLinksKt")

package com.google.firebase.dynamiclinks.ktx

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.ktx.Firebase

/** The FirebaseDynamicLinks instance of the default FirebaseApp. */
val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = try {
        FirebaseDynamicLinks.getInstance()
    } catch (e: IllegalStateException) {
        NoDynamicLinks
    }

private object NoDynamicLinks : FirebaseDynamicLinks() {
    @Suppress("UNCHECKED_CAST")
    private fun none() = Tasks.forResult<PendingDynamicLinkData?>(null) as Task<PendingDynamicLinkData>
    override fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData> = none()
    override fun getDynamicLink(uri: Uri): Task<PendingDynamicLinkData> = none()
    override fun createDynamicLink(): DynamicLink.Builder = throw UnsupportedOperationException("no FirebaseApp")
}
