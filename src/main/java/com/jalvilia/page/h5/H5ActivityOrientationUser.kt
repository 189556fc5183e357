package com.jalvilia.page.h5

import android.content.Context
import android.content.Intent

/**
 * The H5 screen for game pages ("app_game_parameter" menus): the same page as H5Activity, declared
 * in the manifest with screenOrientation="user" so the page may turn to landscape.
 */
class H5ActivityOrientationUser : H5Activity() {

    companion object {
        fun getIntent(
            context: Context,
            originalUrl: String?,
            fromType: String = "",
            noParameter: Boolean = false
        ): Intent {
            val intent = Intent(context, H5ActivityOrientationUser::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("originalUrl", originalUrl)
            intent.putExtra("fromType", fromType)
            intent.putExtra("noParameter", noParameter)
            return intent
        }
    }
}
