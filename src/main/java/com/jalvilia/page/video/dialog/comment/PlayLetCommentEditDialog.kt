/*
 * Lets the user type and send a comment on a playlet episode from a bottom popup with the keyboard
 * raised. onCreate dismisses at once if either id is 0; otherwise it binds the views, fills in any
 * earlier draft and wires the send button, the text watcher and the community-rules link.
 * sendComment posts the text on the IO dispatcher and, back on the main thread, clears the field,
 * dismisses and calls listener.commitSuccess when the call did not fail. onDismiss always hands
 * the field's current text to listener.saveComment, so a successful send saves an empty draft
 * because the field is cleared first.
 */
package com.jalvilia.page.video.dialog.comment

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.example.mvvm.utils.AppUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.AddCommentReq
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.read.commentAndErrorDialog.CommentEditListener
import com.jalvilia.storyon.R
import com.jalvilia.util.H5UrlProvider
import com.jalvilia.util.KeyboardUtils
import com.jalvilia.util.LinkTextUtils
import com.jalvilia.widget.dialog.BaseBottomPopupView
import span.ClickableLinkSpan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlayLetCommentEditDialog(
    context: Activity,
    var playletId: Long,
    var playletEpisodesId: Long,
    var commentStr: String,
    val listener: CommentEditListener?
) : BaseBottomPopupView(context) {
    private val mContext: Activity
    private var rl_root: RelativeLayout? = null
    private var rl_comment: RelativeLayout? = null
    private var et_comment_content: EditText? = null
    private var tv_user_protocol: TextView? = null
    private var tv_send: TextView? = null
    private var iv_edit: ImageView? = null

    /**
     * Blocks a second send while a request is in flight; set false before the request and set back
     * to true after it finishes, whether it succeeded or failed.
     */
    private var canSendMsg = true

    init {
        mContext = context
    }

    /**
     * 展示键盘
     */
    private fun showKeyboard() {
        KeyboardUtils.showSoftInput(et_comment_content!!)
    }

    private fun openCommunityRules(view: View) {
        mContext.startActivity(
            H5Activity.getIntent(
                context, H5UrlProvider.getUrl("app_h5_article_comment_forbidden")
            )
        )
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_playlet_comment_edit_layout
    }

    private fun onSendClick(view: View) {
        sendComment()
    }

    private fun sendComment() {
        // trim { it <= ' ' } drops leading and trailing characters at or below a space, so text
        // such as "\n\t " counts as empty and nothing is sent.
        if (et_comment_content?.text.toString().trim { it <= ' ' }.isEmpty()) return
        if (!canSendMsg) return

        canSendMsg = false
        CoroutineScope(Dispatchers.Main).launch {
            // Any exception from the request or from getResponseData becomes the "ServiceFail"
            // string, which is the only result treated as failure below.
            val bean = withContext(Dispatchers.IO) {
                try {
                    ApiEngine.apiService.addComment(
                        AddCommentReq(
                            playletId,
                            playletEpisodesId,
                            et_comment_content?.text.toString()
                        )
                    ).getResponseData()
                } catch (e: Exception) {
                    return@withContext "ServiceFail"
                }
            }
            canSendMsg = true
            if (bean != "ServiceFail") {
                // Clearing the field before dismiss means onDismiss passes "" to saveComment, so
                // no draft remains after a successful send.
                et_comment_content!!.setText("")
                dismiss()
                listener?.commitSuccess()
            }
        }
    }

    private fun setSendColor() {
        // Counts whitespace too, so a field holding only spaces gets the green background even
        // though sendComment ignores blank text.
        val length = et_comment_content!!.text.toString().length
        // Both branches set white text; only the background changes, gray when the field is empty
        // and green otherwise.
        if (length == 0) {
            tv_send!!.setTextColor(mContext.resources.getColor(R.color.white))
            tv_send!!.setBackgroundResource(com.jalvilia.storyon.R.drawable.button_gray_5)
        } else {
            tv_send!!.setTextColor(mContext.resources.getColor(R.color.white))
            tv_send!!.setBackgroundResource(com.jalvilia.storyon.R.drawable.button_green_5)
        }
    }

    override fun getMaxHeight(): Int {
        // 0 falls back to 0.9 times XPopupUtils.getAppHeight(context); e.g. 2000 gives 1800.
        return if (popupInfo.maxHeight == 0) (XPopupUtils.getAppHeight(context) * 0.9f).toInt() else popupInfo.maxHeight
    }

    override fun getMaxWidth(): Int {
        // 0 falls back to the full XPopupUtils.getAppWidth(context) value.
        return if (popupInfo.maxWidth == 0) XPopupUtils.getAppWidth(context) else popupInfo.maxWidth
    }

    override fun getPopupHeight(): Int {
        // Returns the configured maxHeight unchanged, without the 0 fallback that getMaxHeight
        // applies.
        return (popupInfo.maxHeight)
    }

    override fun onCreate() {
        super.onCreate()
        // Returning before the views are looked up leaves every view field null, so onDismiss
        // skips its keyboard and draft handling for this popup.
        if (playletId == 0L || playletEpisodesId == 0L) {
            dismiss()
            return
        }
        tv_user_protocol = findViewById<TextView>(R.id.tv_user_protocol)
        rl_root = findViewById<RelativeLayout>(R.id.rl_root)
        rl_comment = findViewById<RelativeLayout>(R.id.rl_comment)
        tv_send = findViewById<TextView>(R.id.tv_send)
        et_comment_content = findViewById<EditText>(R.id.et_comment_content)
        iv_edit = findViewById<ImageView>(R.id.iv_edit)
        // Raises the keyboard 10 ms later through the popup's handler instead of during onCreate
        // itself.
        handler.postDelayed({
            showKeyboard()
        }, 10)

        rl_root?.setBackgroundColor(mContext.resources.getColor(R.color.white))
        tv_user_protocol?.setTextColor(mContext.resources.getColor(R.color.color_ACACAC))
        rl_comment?.setBackgroundResource(com.jalvilia.storyon.R.drawable.bg_playlet_comment_edit)
        et_comment_content?.highlightColor = mContext.resources.getColor(R.color.color_gary_a7a7a9) // 文字选中高亮颜色
        iv_edit?.setImageResource(com.jalvilia.storyon.R.drawable.icon_playlet_comment_edit)

        // Only a non-blank draft is restored, with the cursor placed after its last character.
        if (commentStr.trim { it <= ' ' }.isNotEmpty()) {
            et_comment_content?.setText(commentStr)
            et_comment_content?.setSelection(et_comment_content?.text.toString().length)
        }

        tv_send?.setOnClickListener(OnClickListener {
            onSendClick(it)
        })

        et_comment_content?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                setSendColor()
            }
        })


        // Turns the community-policy words inside the note text into a link that opens the rules
        // page in H5Activity.
        LinkTextUtils.applySpan(
            tv_user_protocol,
            ClickableLinkSpan(context, View.OnClickListener {
                openCommunityRules(it)
            }),
            AppUtils.getString(context, R.string.note_please_follow),
            AppUtils.getString(
                context, R.string.community_policy_word
            )
        )

        // Sets the button's look for the restored draft before the user types anything.
        setSendColor()
    }

    override fun onDismiss() {
        // Hides the keyboard and saves the draft before super.onDismiss runs.
        et_comment_content?.also {
            KeyboardUtils.hideSoftInput(it)
            listener?.saveComment(it.text.toString())
        }
        super.onDismiss()
    }

    override fun show(): BasePopupView? {
        // Shows nothing and returns null when the host activity is destroyed or finishing.
        return if (mContext != null && !mContext.isDestroyed && !mContext.isFinishing) {
            super.show()
        } else null
    }
}
