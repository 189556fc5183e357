package com.jalvilia.page.video.welderia

import com.example.mvvm.base.DataState

/**
 * Any failed load switches the screen to the error state.
 */
suspend fun ShortVideoViewModel.initDataOnFail(){
    dataState = DataState.Error
}
