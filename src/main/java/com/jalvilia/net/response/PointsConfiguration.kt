package com.jalvilia.net.response

/**
 * Tip options for a novel (GiveRewardDialog). Fields are plain, as the dialog and its adapter
 * read and set them directly.
 */
data class PointsConfiguration(
    @JvmField var balance: Long,
    @JvmField var balanceCustom: String?,
    @JvmField var integralsList: List<Integral>?
) {
    /**
     * canSelect and hasSelect are set by the dialog, not sent by the server.
     */
    data class Integral(
        @JvmField var integrals: Int,
        @JvmField var canSelect: Boolean,
        @JvmField var hasSelect: Boolean
    )
}
