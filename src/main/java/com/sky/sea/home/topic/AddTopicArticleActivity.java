/*
 * Lets a signed-in user write a post for one topic, with text up to a configurable length and up
 * to nine pictures, and sends it through the presenter. The topic id and title arrive as intent
 * extras. The picture path list mPicList is shared by the grid adapter, the TakePhoto result
 * callbacks and the preview screen's result, and each of them edits it in place and then refreshes
 * the grid. Pressing publish runs a debounce check, a login check and a terms check before commit.
 * commit base64-encodes every picture on an IO thread and hands the request to the presenter on
 * the main thread. The presenter answers through the view callbacks, which close the screen on
 * success or show a ban dialog for certain failures.
 */
package com.sky.sea.home.topic;

import session.UserSession;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import login.LoginNavigator;

import network.NetworkUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.pointsculture.funflip.R;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.home.PlusImageActivity;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.net.request.AppUserUploadTopicArticleRequest;
import com.sky.sea.net.response.AppUserUploadTopicArticleResponse;
import com.sky.sea.util.AppConfig;
import com.sky.sea.util.AppVersionUtils;
import filesystem.FileUtil;
import com.sky.sea.util.ClickUtils;
import com.sky.sea.util.CommentNoticeUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.dialog.BeingBannedDialog;
import com.sky.sea.util.view.EditTextWithScrollView;
import com.sky.sea.util.view.NoScrollGridView;

import com.lxj.xpopup.XPopup;

import titlebar.TitleBarHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import presenters.AddTopicPresenter;

import loading.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import imagegrid.GridViewAddImgAdapter;

import prefs.SharedPrefs;

import event.AppDataHolder;
import event.EventKey;

import io.reactivex.schedulers.Schedulers;

import mvp.TopicArticlePresenter;
import mvp.TopicArticleView;

/**
 * 发表话题帖子界面
 */
public class AddTopicArticleActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener, TopicArticleView {

    @ViewInject(R.id.et_title)
    public EditTextWithScrollView et_title; // 帖子话题描述
    @ViewInject(R.id.tv_title_count)
    public TextView tv_title_count; // 输入字数

    @ViewInject(R.id.tv_comment_policy)
    public TextView tv_comment_policy; // 评论规则，只用作点击

    @ViewInject(R.id.gridView)
    public NoScrollGridView gridView; // 图片九宫格

    private GridViewAddImgAdapter mGridViewAddImgAdapter;

    /**
     * Read in onCreate from preferences, with a default of 2000. It caps the input through a
     * length filter and is the right-hand number of the counter, so it must be set before
     * initAllView runs.
     */
    private int maxCount;//字数限制
    public static final String TOPICID = "topicId"; // 跳转时携带的参数id
    /**
     * Stays null if the extra is missing, and is passed unchanged into the upload request.
     */
    private String topicID; // 话题的id，请求接口时带上
    public static final String TOPICTITLE = "topicTitle"; // 跳转时携带的参数title
    private String topicTitle; // 话题的title
    private TopicArticlePresenter presenter; // MVP模式，发表帖子
    private TextView tv_user_protocol;
    private CheckBox box_user_privacy;

    /**
     * Both extras are read back in onCreate with the same key constants, and each is read only
     * when present.
     */
    public static Intent getIntent(Context context, String id, String title) { // 携带数据跳转到本Activity，创建对象
        Intent intent = new Intent(context, AddTopicArticleActivity.class);
        intent.putExtra(TOPICID, id);
        intent.putExtra(TOPICTITLE, title);
        return intent;
    }

    private TakePhoto takePhoto; // TakePhoto框架的照片操作工具
    private InvokeParam invokeParam;
    /**
     * Caps both the grid adapter and each pick: the picker is asked for nine minus the count
     * already chosen, e.g. 9 - 4 = 5.
     */
    private final int MAX_SELECT_PIC_NUM = 9;
    /**
     * The adapter is built over this same list instance, so it is always changed in place (add,
     * remove, clear and addAll) rather than reassigned; otherwise the grid would stop seeing the
     * changes.
     */
    private ArrayList<String> mPicList = new ArrayList<>();// 所有已选择图片的路径
    private int mFlag = 0; // 选择图片时传入的标记

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_topic_article_layout); // 对应的布局
        ViewUtils.inject(this);
        if (getIntent().hasExtra(TOPICID)) {
            topicID = getIntent().getStringExtra(TOPICID);
        }
        if (getIntent().hasExtra(TOPICTITLE)) {
            topicTitle = getIntent().getStringExtra(TOPICTITLE);
        }
        presenter = new AddTopicPresenter(this);
        // Loaded before initAllView because the length filter and the first counter text both use
        // it.
        maxCount = SharedPrefs.getInt("post_words_limit_num", 2000);
        tv_title_count.setText("0/" + maxCount);
        initAllView();
        initTitle();
        // The adapter is created here, and picker results, deletions and preview results notify it
        // later.
        initGridView();
        initTakePhoto();
        setListener();
        initDate();
    }

    private void initAllView() {
        // LengthFilter drops typed or pasted characters beyond maxCount, so the counter cannot go
        // past maxCount/maxCount.
        InputFilter[] filters = {new InputFilter.LengthFilter(maxCount)};
        et_title.setFilters(filters);
        String clickString = AppVersionUtils.getStringRes(this, R.string.post_comment_follow_policy_click_view);
        String tepString = AppVersionUtils.getStringRes(this, R.string.click_view);
        // Only the tepString part of the policy sentence is tappable. The tap hides the keyboard
        // first, then opens the in-app web screen at the link stored under the config key.
        CommentNoticeUtils.setClickableText(this, tv_comment_policy, clickString, tepString, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(AddTopicArticleActivity.this);
                startActivity(TaskContreActivity.getIntent(AddTopicArticleActivity.this, AppConfig.getConfig("app_h5_article_comment_forbidden").getLinkurl()));
            }
        }, null);

        et_title.requestFocus();
        box_user_privacy = (CheckBox) findViewById(R.id.box_user_privacy);
        // The box starts checked only if a previous post succeeded, because
        // appUserUploadArticleSuccess stores true under this key.
        box_user_privacy.setChecked(SharedPrefs.getBoolean("agree_terms_privacy", false));
        tv_user_protocol = (TextView) findViewById(R.id.tv_user_protocol);
        String terms = getString(R.string.terms);
        String privacyPolicy = getString(R.string.privacy_policy);
        String text = getString(R.string.i_have_read_agree_terms_privacy_agreement, terms, privacyPolicy);
        // Two clickable spans: the terms text opens the terms page and the privacy text opens the
        // privacy page, both in the in-app web screen.
        CommentNoticeUtils.setClickableText(this, tv_user_protocol, text, terms, privacyPolicy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(TaskContreActivity.getIntent(AddTopicArticleActivity.this, "https://www.sample-app.example/policy/serviceNews.html?"));
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(TaskContreActivity.getIntent(AddTopicArticleActivity.this, "https://www.sample-app.example/policy/privacyNews.html?"));
                    }
                });
    }


    private void initDate() {
    }

    private void initGridView() {
        mGridViewAddImgAdapter = new GridViewAddImgAdapter(this, mPicList, MAX_SELECT_PIC_NUM);
        gridView.setAdapter(mGridViewAddImgAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last child is treated as the add cell unless nine pictures are chosen, in
                // which case it is previewed like any picture. With 3 pictures, tapping position 3
                // asks the picker for 6 more; with 9 pictures, position 8 opens the preview.
                if (position == parent.getChildCount() - 1) {
                    //点击的是最后一个位置：如果已经添加了9张，则查看图片详情，否则选择图片
                    if (mPicList.size() == MAX_SELECT_PIC_NUM) {
                        //查看图片详情
                        viewPluImg(position);
                    } else {
                        // 选择图片
                        selectPic(MAX_SELECT_PIC_NUM - mPicList.size(), 0);
                    }
                } else {
                    //查看图片详情
                    viewPluImg(position);
                }
            }
        });

        // The position the adapter reports is used directly as an index into mPicList before the
        // grid is refreshed.
        mGridViewAddImgAdapter.setOnDeleteListener(new GridViewAddImgAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                //删除图片
                mPicList.remove(position);
                //刷新列表
                mGridViewAddImgAdapter.notifyDataSetChanged();
            }
        });

    }


    //查看大图
    private void viewPluImg(int position) {
        // The preview gets the whole path list and the tapped index. Request code 10 is matched in
        // onActivityResult, where result code 11 replaces mPicList with the list the preview
        // returns.
        Intent intent = new Intent(AddTopicArticleActivity.this, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        startActivityForResult(intent, 10);
    }

    //表明选择图片的方式
    private void selectPic(int count, int flag) {
        // count is how many more pictures the picker may return; flag is kept in mFlag before the
        // picker opens.
        mFlag = flag;
        takePhoto.onPickMultiple(count);
    }

    private void initTakePhoto() {
        // Goes through the lazy getter, so the same proxied instance is reused by every later
        // picker call.
        takePhoto = getTakePhoto();
    }

    private void setListener() {
        et_title.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over the limit, e.g. 150 characters with a limit of
                // 2000 shows 150/2000.
                if (s.length() > 0) {
                    tv_title_count.setText(s.length() + "/" + maxCount);
                } else {
                    tv_title_count.setText("0/" + maxCount);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // count is the number of characters about to be replaced. When it is zero, as with
                // a pure insertion, the counter resets to 0, and onTextChanged overwrites it with
                // the real length straight after.
                if (count <= 0) {
                    tv_title_count.setText("0/" + maxCount);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initTitle() {
        TitleBarHolder title = new TitleBarHolder(this);
        title.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.backView.setImageResource(R.drawable.back);
        title.backView.setVisibility(View.VISIBLE);
        title.titleView.setText(R.string.post_comment);
        title.publishView.setText(R.string.publish);
        title.publishView.setTextColor(ContextCompat.getColor(this, R.color.color_red_e50134));
        title.publishView.setVisibility(View.VISIBLE);
        title.publishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and each one ends the tap: repeated taps on the same
                // view are ignored, guests with an empty token are sent to login, and an unchecked
                // terms box shows a toast. Only then is commit called.
                if (ClickUtils.isFastClick(v.getId())) { // 防抖动
                    return;
                }
                if (UserSession.getToken().isEmpty()) { // 游客状态跳转到登录
                    new LoginNavigator().navigate(AddTopicArticleActivity.this);
                    return;
                }
                if (!box_user_privacy.isChecked()) {
                    ToastUtils.showRes(AddTopicArticleActivity.this, R.string.read_agree_terms_privacy_agreement);
                    return;
                }
                commit();
            }
        });
    }

    public void commit() {
        String title = et_title.getText().toString();
        // Nothing is sent when both the text and the picture list are empty; text alone or
        // pictures alone is enough.
        if (TextUtils.isEmpty(title) && mPicList.size() <= 0) {
            return;
        }
        if (!NetworkUtils.isConnected(this)) { // 无网络时提示
            ToastUtils.showRes(this, R.string.net_no_networks_found);
            return;
        }
        LoadingDialog.show(this, getString(R.string.please_wait_a_moment));
        // Filled on the background thread and read in the subscriber after the emission.
        final List<String> imgList = new ArrayList<>(); // 预处理1：图片转换，需要传到服务器

        // 图片转换，base64进行处理，将数据转换为string类型，便于传输。
        Observable<List<String>> observable = Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> emitter) {
                try {
                    // Each path is read and prefixed as a data URI. For example, two pictures give
                    // two strings, each starting with the jpg base64 header.
                    if (mPicList != null && mPicList.size() > 0) {
                        for (String path : mPicList) {
                            String base64 = "data:image/jpg;base64," + FileUtil.encodeBase64(path);
                            imgList.add(base64);
                        }
                    }
                    emitter.onNext(imgList);
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onNext(imgList);
                    emitter.onComplete();
                }
            }
        });
        // Encoding large files runs on an IO thread so the UI keeps responding, and the publish
        // call is switched back to the main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    // The request carries the topic id from the intent, the text read when commit
                    // started, and the encoded images.
                    @Override
                    public void accept(List<String> result) {
                        // 上传帖子
                        presenter.publish(new AppUserUploadTopicArticleRequest(topicID, title, imgList));
                    }
                });
    }

    /**
     * Lazily wraps TakePhotoImpl in the library's invocation handler, so picker calls first pass
     * through invoke below for a permission check.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            //这里是动态代理的地方
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }


    @Override
    public void takeSuccess(TResult result) {
        // Appends each returned image's original path, not a compressed one, then refreshes the
        // grid once for the whole batch.
        for (TImage image : result.getImages()) {
            String compressPath = image.getOriginalPath();
            mPicList.add(compressPath);
        }
        mGridViewAddImgAdapter.notifyDataSetChanged();
    }

    @Override
    public void takeCancel() {
        ToastUtils.showResMessage(this, com.tapjoy.sdk.R.string.cancel);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // While permission is still pending (WAIT), the call is kept so that
        // onRequestPermissionsResult can resume it after the user answers.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the saved invokeParam back so the library can carry on with the interrupted
        // picker call.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (MainApplication.getInstance() != null){
            MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent("screen_view", MainApplication.getScreenBundle("Post_opinions_page", this.getClass().getSimpleName()));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto store its pending state in the same bundle before the activity saves its
        // own.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to TakePhoto first, so picker results reach takeSuccess, takeCancel or
        // takeFail; the preview case is checked afterwards.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && resultCode == 11) {
            ArrayList<String> imgList = data.getStringArrayListExtra("img_list");
            mPicList.clear();
            mPicList.addAll(imgList);
            mGridViewAddImgAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading(String msg) {
        LoadingDialog.show(this, msg);
    }

    @Override
    public void cancelLoading() {
        LoadingDialog.dismiss();
    }

    @Override
    public void appUserUploadArticleSuccess() { // 上传帖子成功返回
        // The terms agreement is stored only after a successful post, which checks the box in
        // advance the next time.
        SharedPrefs.putBoolean("agree_terms_privacy", true);
        // Posts an empty event under this key for any observer, then closes the screen.
        AppDataHolder.articleEventCenter.getEvents().getEvent(EventKey.AppUserUploadArticleSuccess).postValue(null);
        finish();
    }

    @Override
    public void appUserUploadArticleError(AppUserUploadTopicArticleResponse data) { // 上传帖子失败返回
        // A failure with no comment-forbidden state shows nothing from this method.
        if (data == null || TextUtils.isEmpty(data.getCommentForbidden())) {
            return;
        }
        String state = data.getCommentForbidden();
        // States 1 and 2 open the ban dialog with the response's time scaled by 1000 in long
        // arithmetic, e.g. 3600 becomes 3600000, so a large value cannot overflow an int.
        switch (state) {
            case "1":
            case "2":
                //用户禁言弹窗
                new XPopup.Builder(this).asCustom(new BeingBannedDialog(this, data.getCommentForbidden(), data.getCommentForbiddenTime() * 1000L)).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void msg(String msg) {
        ToastUtils.show(this, msg);
    }

}
