/*
 * bookReviewSwitch request with no fields beyond those BaseRequest already carries.
 */
package com.jalvilia.page.read.entity

import com.example.mvvm.baseNet.BaseRequest

class BookReviewSwitchRequest : BaseRequest("bookReviewSwitch", "1.0")
