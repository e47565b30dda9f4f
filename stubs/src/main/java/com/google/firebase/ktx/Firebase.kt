// Stand-in for the Firebase KTX entry point: the object the analytics and firestore extensions hang on.
package com.google.firebase.ktx

object Firebase
