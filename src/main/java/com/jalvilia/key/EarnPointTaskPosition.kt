package com.jalvilia.key

/** Where a reading/watching reward progress is shown. */
enum class EarnPointTaskPosition {
    HOME_PAGE, NOVEL_PAGE, VIDEO_PAGE, TASK_PAGE
}
