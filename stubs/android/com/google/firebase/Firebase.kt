// Stand-in for Firebase (analytics/push service): the Kotlin entry object the ktx extensions hang on.
package com.google.firebase

object Firebase
