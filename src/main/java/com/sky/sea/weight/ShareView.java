/*
 * A LinearLayout that inflates a share panel: a tip row (gold icon, HTML tip text, help icon)
 * above a grid of share targets. The constructor reads paddings and icon sizes from styled
 * attributes. Then initShareViews builds the grid over shareItems and seeds it with three default
 * targets. Callers replace the targets through setData and pass the activity, media id and click
 * listener to the single ShareItemDelegate that renders every cell. The help icon goes to
 * openShareInfo.
 */
package com.sky.sea.weight;

import share.ShareItemDelegate;

import session.UserSession;

import login.LoginNavigator;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pointsculture.funflip.R;
import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.sky.sea.callback.IShareItemClick;
import com.sky.sea.home.TaskContreActivity;
import com.jalvilia.net.response.GetShareInfoResponse;
import com.sky.sea.util.AppUtils;
import com.sky.sea.util.AppConfig;
import com.sky.sea.util.view.NoScrollRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ShareView extends LinearLayout {
    public String mediaId;
    public View topLineView;
    public RelativeLayout contentLayout;
    public ImageView goldImage;
    public TextView tipsText;
    public ImageView helpImage;
    public NoScrollRecyclerView shareList;

    /**
     * Raw type. Built once in initShareViews over shareItems, so any change to that list only
     * shows after notifyDataSetChanged.
     */
    public BaseRecyclerAdapter shareAdapter;
    public ShareItemDelegate itemDelegate;
    /**
     * The exact list instance handed to the adapter, so it is cleared and refilled in place rather
     * than reassigned.
     */
    public List<GetShareInfoResponse> shareItems = new ArrayList<>();

    /**
     * Pixel values from the styled attributes, defaulting to 0. They must be set before
     * initShareViews, which applies them.
     */
    public int shareListPaddingLeft;
    public int shareListPaddingRight;
    public int contentPaddingLeft;
    public int contentPaddingRight;
    public int itemIconSize;
    public int goldIconSize;


    public ShareView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index; an absent attribute gives 0 padding, or the dp_46
        // dimension for the icon sizes.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.sky.sea.R.styleable.share_View);
        shareListPaddingLeft = typedArray.getDimensionPixelSize(2, 0);
        shareListPaddingRight = typedArray.getDimensionPixelSize(4, 0);
        contentPaddingLeft = typedArray.getDimensionPixelSize(1, 0);
        contentPaddingRight = typedArray.getDimensionPixelSize(3, 0);
        itemIconSize = typedArray.getDimensionPixelSize(0, context.getResources().getDimensionPixelSize(R.dimen.dp_46));
        goldIconSize = typedArray.getDimensionPixelSize(0, context.getResources().getDimensionPixelSize(R.dimen.dp_46));
        typedArray.recycle();
        // Runs after the attribute reads because it uses the padding and size fields they fill.
        initShareViews(context);
    }


    public void setTopLineVisible(boolean visible) {
        if (visible) {
            if (topLineView != null) {
                topLineView.setVisibility(VISIBLE);
            }
        } else {
            if (topLineView != null) {
                topLineView.setVisibility(GONE);
            }
        }
    }

    /**
     * A null activity is ignored, so the delegate keeps whatever activity it had before.
     */
    public void setActivity(Activity activity) {
        if (itemDelegate != null && activity != null) {
            itemDelegate.setActivity(activity);
        }
    }

    /**
     * Shows at most the first four items, one row wide. A null or empty list changes nothing, so
     * the current targets stay.
     */
    public void setData(final List<GetShareInfoResponse> list) {
        if (list != null && list.size() > 0) {
            // Span count is min(size, 4): a list of 2 gives 2 columns, a list of 6 gives 4 columns
            // holding items 0 to 3.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), list.size() <= 4 ? list.size() : 4);
            shareList.setLayoutManager(layoutManager);
            shareItems.clear();
            if (list.size() > 4) {
                for (int i = 0; i < 4; i++) {
                    shareItems.add(list.get(i));
                }
            } else {
                shareItems.addAll(list);
            }
            if (shareAdapter != null) {
                shareAdapter.notifyDataSetChanged();
            }
        }

    }

    //初始化view
    public final void initShareViews(final Context context) {
        // Attaching to this view makes the inflated views its children, which the findViewById
        // calls below rely on.
        LayoutInflater.from(context).inflate(R.layout.view_share_layout, this, true);
        topLineView = findViewById(R.id.v_share_top_line);
        contentLayout = findViewById(R.id.rl_share_content);
        contentLayout.setPadding(contentPaddingLeft, 0, contentPaddingRight, 0);
        goldImage = findViewById(R.id.iv_share_gold);
        // Replaces the XML size of the gold icon with goldIconSize for both width and height.
        ViewGroup.LayoutParams pl = goldImage.getLayoutParams();
        pl.width = goldIconSize;
        pl.height = goldIconSize;
        goldImage.setLayoutParams(pl);

        tipsText = findViewById(R.id.tv_share_content);
        helpImage = findViewById(R.id.iv_share_help);
        shareList = findViewById(R.id.rv_share_list);
        shareList.setPadding(shareListPaddingLeft, 0, shareListPaddingRight, 0);

        // Three columns match the three default targets added below; setData swaps in its own
        // layout manager.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        shareList.setLayoutManager(layoutManager);

        shareAdapter = new BaseRecyclerAdapter<>(context, shareItems);
        itemDelegate = new ShareItemDelegate(context, itemIconSize);

        shareAdapter.addItemViewDelegate(itemDelegate);
        shareList.setAdapter(shareAdapter);

        helpImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openShareInfo(context, v);
            }
        });

        // Default targets shown until setData supplies a non-empty list.
        shareItems.clear();
        GetShareInfoResponse whatApp = new GetShareInfoResponse("Whatsapp", "Whatsapp");
        GetShareInfoResponse copy = new GetShareInfoResponse("Copy", "Copy");
        GetShareInfoResponse system = new GetShareInfoResponse("System", "System");
        shareItems.add(whatApp);
        shareItems.add(copy);
        shareItems.add(system);
        shareAdapter.notifyDataSetChanged();
    }

    /**
     * The tip is parsed as HTML. An empty or null tip, or a missing text view, hides the whole
     * content row instead.
     */
    public void setShareTips(final String tips) {
        if (tipsText != null && !TextUtils.isEmpty(tips)) {
            tipsText.setText(Html.fromHtml(tips));
            if (contentLayout != null) {
                contentLayout.setVisibility(VISIBLE);
            }
        } else {
            if (contentLayout != null) {
                contentLayout.setVisibility(GONE);
            }
        }
    }

    public void setShareItemClickListener(IShareItemClick click) {
        if (itemDelegate != null) {
            itemDelegate.setShareItemClickListener(click);
        }
    }

    /**
     * Only status 1 shows the gold and help icons; any other value hides both.
     */
    public void setRewardState(final int status) {
        if (goldImage != null) {
            goldImage.setVisibility(status == 1 ? VISIBLE : GONE);
        }
        if (helpImage != null) {
            helpImage.setVisibility(status == 1 ? VISIBLE : GONE);
        }
    }


    /**
     * A null id is ignored, keeping the previous id both here and in the delegate.
     */
    public void setMediaId(String mediaId) {
        if (mediaId != null) {
            this.mediaId = mediaId;
            if (itemDelegate != null) {
                itemDelegate.setMediaId(mediaId);
            }
        }
    }

    //分享详细信息
    public static void openShareInfo(Context context, View v) {
        // Without a session token the tap starts login. With one, the share-info page opens if the
        // app config has its entry.
        if (!TextUtils.isEmpty(UserSession.getToken())) {
            if (AppConfig.getConfig("app_h5_user_share_info") != null) {
                context.startActivity(TaskContreActivity.getIntent(context, AppConfig.getConfig("app_h5_user_share_info").getLinkurl(), "app_h5_user_share_info"));
            } else {
                // The config entry is missing, so this tap opens nothing and only requests the app
                // config.
                AppUtils.requestAppConfig();
            }
        } else {
            new LoginNavigator().startLogin(context);
        }
    }

}
