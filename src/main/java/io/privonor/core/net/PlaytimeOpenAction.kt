package io.privonor.core.net

import android.app.Activity

import io.privonor.sdk.PlaytimeException
import io.privonor.sdk.internal.DefaultPlaytimeStudioProvider
import io.privonor.sdk.studio.PlaytimeCampaign
import io.privonor.sdk.studio.PlaytimeResponseError
import io.privonor.sdk.studio.PlaytimeStudio

/**
 * Opens a [PlaytimeCampaign] once the terms of service have been accepted.
 *
 * @property activity The [Activity] that is opening the campaign.
 * @property campaign The [PlaytimeCampaign] to be opened.
 * @property listener The [OpenCampaignListener] to notify of success or failure.
 */
internal class PlaytimeOpenAction(
    private val activity: Activity,
    private val campaign: PlaytimeCampaign,
    private val listener: OpenCampaignListener
) : Function0<Unit> {
    /**
     * Opens the campaign and reports the result to [listener].
     */
    override fun invoke() {
        // The cast and the initialization sit outside the try, so their exceptions reach the
        // caller instead of the listener.
        val provider = PlaytimeStudio.playtimeStudioProvider as DefaultPlaytimeStudioProvider
        provider.ensureInitialized()
        val store = CoreComponents.keyValueStore.value
        // A missing value counts as not accepted
        val isOptIn = store.get("i", Boolean::class.java, false) ?: false
        // Without opt-in the campaign is never launched and only TOS_NOT_GIVEN is reported.
        if (!isOptIn) {
            listener.onError(
                PlaytimeResponseError(
                    PlaytimeException.Errors.TOS_NOT_GIVEN.throwable
                )
            )
        } else {
            try {
                // onOpened runs only if openCampaign returns; any Exception it throws is passed to
                // the listener.
                provider.campaignLauncher.value.openCampaign(activity, campaign)
                listener.onOpened()
            } catch (e: Exception) {
                listener.onError(PlaytimeResponseError(e))
            }
        }
    }
}
