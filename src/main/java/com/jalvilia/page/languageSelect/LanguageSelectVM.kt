/*
 * Fetches the available languages from the API, publishes them through beans, and sends a chosen
 * language back, publishing the outcome through saveState. Both public calls run through the base
 * class's launch, passing two blocks; the second block either empties beans or sets saveState to
 * false.
 */
package com.jalvilia.page.languageSelect

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseViewModel
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.GetLanguageListReq
import com.jalvilia.net.request.SaveUserNovelLanguageReq
import com.jalvilia.net.response.GetLanguageListResp
import com.jalvilia.net.response.LanguageBean

class LanguageSelectVM : BaseViewModel() {
    val beans = MutableLiveData<List<LanguageBean>>()

    private suspend fun getLanguageListR(req: GetLanguageListReq): GetLanguageListResp? {
        return ApiEngine.apiService.getLanguageList(req).getResponseData()
    }

    private suspend fun saveLanguageListR(req: SaveUserNovelLanguageReq): String? {
        return ApiEngine.apiService.saveNovelLanguage(req).getResponseData()
    }

    fun getLanguageList() {
        launch({
            getLanguageListR(GetLanguageListReq()).apply resp@{
                // A null response leaves beans untouched, so observers keep their previous list.
                this ?: return@launch
                val list = ArrayList<LanguageBean>().apply {
                    addAll(this@resp.languageList)
                }
                beans.value = list
            }
        }, {
            beans.value = arrayListOf()
        })
    }

    fun saveLanguageList(item: String) {
        launch({
            saveLanguageListR(SaveUserNovelLanguageReq(item))
            // Set once the save call returns, even if its string is null.
            saveState.value = true
        }, {
            saveState.value = false
        })
    }

    /**
     * Declared after its use but initialized during construction, before any save can run.
     */
    val saveState = MutableLiveData<Boolean>()
}
