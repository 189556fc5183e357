package io.privonor.core.net

import android.app.Activity

import io.privonor.sdk.PlaytimeException
import io.privonor.sdk.internal.DefaultPlaytimeStudioProvider
import io.privonor.sdk.studio.PlaytimeResponseError
import io.privonor.sdk.studio.PlaytimeStudio
import io.privonor.sdk.studio.PlaytimeStudioException

/**
 * Opens a campaign's details page through a deeplink, once the token and the campaign uuid
 * are given and the terms of service have been accepted.
 *
 * @param activity The [Activity] that is opening the campaign.
 * @param token The studio SDK token sent along with the request.
 * @param campaignUuid The uuid of the campaign to open.
 * @param listener The [OpenCampaignListener] to notify of success or failure.
 */
internal class OpenCampaignDeepLinkAction(
    private val activity: Activity,
    private val token: String,
    private val campaignUuid: String,
    private val listener: OpenCampaignListener
) : Function0<Unit> {
    /**
     * Validates the input, opens the campaign page and reports the result to [listener].
     */
    override fun invoke() {
        // The cast and the initialization sit outside the try, so their failures reach the caller,
        // not the listener.
        val provider = PlaytimeStudio.playtimeStudioProvider as DefaultPlaytimeStudioProvider
        provider.ensureInitialized()
        val store = CoreComponents.keyValueStore.value
        // A missing value counts as not accepted.
        val isOptIn = store.get("i", Boolean::class.java, false) ?: false

        // The checks run in order (token, uuid, opt-in), and only the first failure is reported.
        if (token.isEmpty()) {
            listener.onError(
                PlaytimeResponseError(
                    PlaytimeStudioException.Errors.MISSING_TOKEN.throwable
                )
            )
        } else if (campaignUuid.isEmpty()) {
            listener.onError(
                PlaytimeResponseError(
                    PlaytimeStudioException.Errors.MISSING_CAMPAIGN_UUID.throwable
                )
            )
        } else if (!isOptIn) {
            listener.onError(
                PlaytimeResponseError(
                    PlaytimeException.Errors.TOS_NOT_GIVEN.throwable
                )
            )
        }
        else {
            // Errors from the launcher or openPage go to the listener; onOpened runs only if
            // openPage returns.
            try {
                val launcher = provider.campaignLauncher.value
                val params = HashMap<String, String>()
                val viewSent = launcher.campaignViews.wasViewSent(campaignUuid)
                params["use_deep_link"] = "true"
                params["integration-type"] = "studio-deeplink"
                // When no view was sent, the key is left out rather than set to "false".
                if (viewSent) {
                    params["view_sent"] = "true"
                }
                params["studio_sdk_token"] = token
                // For uuid "abc", the page path becomes "details/campaign/abc".
                launcher.openPage(
                    activity,
                    "details/campaign/$campaignUuid",
                    params,
                    null,
                    false,
                )
                listener.onOpened()
            } catch (e: Exception) {
                listener.onError(PlaytimeResponseError(e))
            }
        }
    }
}
