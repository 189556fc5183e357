package io.privonor.core.net

import android.app.Activity

import io.privonor.utils.widget.bottomsheet.PrivonorBottomSheet
import io.privonor.utils.widget.bottomsheet.PrivonorBottomSheetParam

/**
 * A [Function0] that shows the Playtime login bottom sheet and tracks that it was shown.
 *
 * @property loginController The [LoginController] that keeps the shown bottom sheet and tracks the event.
 * @property activity The [Activity] to use as the context for showing the bottom sheet.
 * @property param The [PrivonorBottomSheetParam] to configure the bottom sheet.
 */
internal class ShowLoginBottomSheetAction(
    private val loginController: LoginController,
    private val activity: Activity,
    private val param: PrivonorBottomSheetParam
) : Function0<Unit> {

    override fun invoke() {
        // The shown sheet is stored on the controller so it stays reachable after this action
        // returns.
        loginController.bottomSheet = PrivonorBottomSheet.show(
            activity,
            param
        )
        // The event is tracked only after show returns; if show throws, nothing is tracked.
        loginController.eventTracker.track(
            activity,
            PlaytimeEvent(
                name = "playtime_login_screen_shown",
                channel = EventChannel.USER
            )
        )
    }
}
