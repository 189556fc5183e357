package com.jalvilia.page.myComment

import com.example.mvvm.base.BaseViewModel

/**
 * View model of MyCommentActivity; the two tabs load their comments through their own view models.
 */
class MyCommentVM : BaseViewModel()
