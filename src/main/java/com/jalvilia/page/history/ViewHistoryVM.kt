package com.jalvilia.page.history

import com.example.mvvm.base.BaseViewModel

/**
 * ViewModel of [ViewHistoryActivity]; the tabs load their own lists through their own view models.
 */
class ViewHistoryVM : BaseViewModel()
