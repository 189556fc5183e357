/*
 * Fills a grid of share targets and article actions from a list of GetShareInfoResponse items.
 * Each cell gets an icon chosen by the item's code. A click logs an analytics event, then either
 * calls ShareHelper.shareTo or opens the article report web page. The type string given at
 * construction is shared by every click: its integer sign picks the analytics prefix, and the
 * string itself is forwarded to sharing and into the report URL. A MessageDialog2 set through
 * setListener is dismissed after the report page opens. When attached to a GridLayoutManager, the
 * adapter installs a span lookup that gives every cell a single span.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.mvvm.mmkv.MMKVUtils;
import com.example.mvvm.utils.LanguageUtils;
import com.google.gson.Gson;
import com.jalvilia.App;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.GetWapPageMenu;
import com.jalvilia.net.response.GetShareInfoResponse;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.storyon.R;
import com.jalvilia.util.H5UrlProvider;
import com.jalvilia.util.ShareHelper;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of share targets and article actions. Every item is cast to GetShareInfoResponse, so the
 * list must hold only that type. type is passed as-is to ShareHelper.shareTo and as the article id for
 * the report page.
 */
public class ShareDialogListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the caller's list by reference, not a copy. The adapter reads it on every bind and
     * click but never changes it, so the caller must notify the adapter after changing its size or
     * order.
     */
    public List items;
    /**
     * Used both as the share host passed to ShareHelper.shareTo and as the context for starting
     * the report page.
     */
    public Activity activity;
    public Context context;
    /**
     * Parsed with Integer.valueOf on every click only to choose the analytics prefix; everywhere
     * else it is used as the raw string.
     */
    public String type;
  /**
   * Stays null until setListener is called, and is only used to close the dialog after the report
   * page opens.
   */
  public  MessageDialog2 listener ;


    /**
     * 构造函数
     *
     * @param activity
     * @param data
     * @param type
     */
    public ShareDialogListAdapter(Activity activity, List data, String type) {
        new ArrayList<>();
        this.activity = activity;
        this.items = data;
        this.type = type;
    }


    @Override
    public int getItemCount() {
        // The list must not be null, because its size is read directly here.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The adapter has a single view type, so onBindViewHolder always takes the ITEM branch.
        return ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // 初始化context
        context = viewGroup.getContext();

        // Inflating with the parent but attachToRoot false gives the cell the parent's layout
        // params, while leaving RecyclerView to add the view itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.share_dialog_item, viewGroup, false);
        return new ViewHolder1(view);
    }


    /**
     * 绑定viewsholder
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 final int position) {
        // 获取itemviewType
        int curtype = getItemViewType(position);
        // 初始化context
        context = holder.itemView.getContext();
        if (curtype == ITEM) {
            final ViewHolder1 itemHolder = (ViewHolder1) holder;
            // The title comes from getName, while the icon and the click action below both depend
            // on getCode.
            itemHolder.title.setText(((GetShareInfoResponse) items.get(position)).getName());
            // The default case clears the icon, so an unlisted code shows no icon rather than the
            // one the recycled holder showed last. A null code throws NullPointerException in the switch.
            switch (((GetShareInfoResponse) items.get(position)).getCode()) {
                case "Facebook":
                    itemHolder.icon.setImageResource(R.drawable.facebook_share);
                    break;
                case "Messenger":
                    itemHolder.icon.setImageResource(R.drawable.messenger_share);
                    break;
                case "WechatMoments":
                    itemHolder.icon.setImageResource(R.drawable.icon_wechatmoments);
                    break;
                case "Line":
                    itemHolder.icon.setImageResource(R.drawable.line_share);
                    break;
                case "Wechat":
                    itemHolder.icon.setImageResource(R.drawable.wechat_share);
                    break;
                case "Telegram":
                    itemHolder.icon.setImageResource(R.drawable.telegram_share);
                    break;
                case "Whatsapp":
                    itemHolder.icon.setImageResource(R.drawable.whatsapp_share);
                    break;
                case "Zalo":
                    itemHolder.icon.setImageResource(R.drawable.zalo_share);
                    break;
                case "Email":
                    itemHolder.icon.setImageResource(R.drawable.email_share);
                    break;
                case "Copy":
                    itemHolder.icon.setImageResource(R.drawable.copy_share);
                    break;
                case "Twitter":
                    itemHolder.icon.setImageResource(R.drawable.twitter_share);
                    break;
                case "System":
                    itemHolder.icon.setImageResource(R.drawable.system_share);
                    break;
                case "articlereisrecommendno":
                    itemHolder.icon.setImageResource(R.drawable.icon_info_recommend_no);
                    break;
                case "articleCollectyes":
                    itemHolder.icon.setImageResource(R.drawable.icon_article_collect_yes);
                    break;
                case "articleCollectno":
                    itemHolder.icon.setImageResource(R.drawable.icon_article_collect_no);
                    break;
                case "articleReport":
                    itemHolder.icon.setImageResource(R.drawable.icon_article_report);
                    break;
                case "articlereisrecommendyes":
                    itemHolder.icon.setImageResource(R.drawable.icon_info_recommend_yes);
                    break;
                default:
                    itemHolder.icon.setImageDrawable(null);
                    break;
            }
            // A new listener replaces the previous one on each bind. A recycled holder therefore
            // acts on the position it was bound to last.
            itemHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Analytics is wrapped so that any exception is swallowed and the share below
                    // still runs. A non-numeric type, for example, makes Integer.valueOf throw
                    // NumberFormatException. For code Facebook, a type of "-1" logs
                    // "invite_share_Facebook", while "0" or "123" logs "article_share_Facebook".
                    try{
                        Bundle bundle;
                        if(Integer.valueOf(type)<0){
                            bundle =  App.Companion.getAnalyticsBundle("invite_share_"+ ((GetShareInfoResponse) items.get(position)).getCode() );
                        }else{
                            bundle =  App.Companion.getAnalyticsBundle("article_share_"+((GetShareInfoResponse) items.get(position)).getCode()   );
                        }
                        App.fireBaseInstance.logEvent("Action", bundle);
                    }catch (Exception e){

                    }

                    // This switch lies outside the try block, so exceptions here are not
                    // swallowed. Each named share case passes a literal equal to the code, so it
                    // acts the same as the default branch. Zalo and the collect and recommend
                    // codes fall to the default branch and are passed to shareTo as they are.
                    switch (((GetShareInfoResponse) items.get(position)).getCode()) {
                        case "Facebook":
                            ShareHelper.shareTo(activity, "Facebook", type);

                            break;
                        case "Messenger":
                            ShareHelper.shareTo(activity, "Messenger", type);

                            break;
                        case "Wechat":
                            ShareHelper.shareTo(activity, "Wechat", type);

                            break;
                        case "Twitter":
                            ShareHelper.shareTo(activity, "Twitter", type);

                            break;
                        case "WechatMoments":
                            ShareHelper.shareTo(activity, "WechatMoments", type);

                            break;
                        case "Whatsapp":
                            ShareHelper.shareTo(activity, "Whatsapp", type);

                            break;
                        case "Email":
                            ShareHelper.shareTo(activity, "Email", type);

                            break;
                        case "Line":
                            ShareHelper.shareTo(activity, "Line", type);

                            break;
                        case "Copy":
                            ShareHelper.shareTo(activity, "Copy", type);

                            break;
                        case "Telegram":
                            ShareHelper.shareTo(activity, "Telegram", type);

                            break;
                        case "System":
                            ShareHelper.shareTo(activity, "System", type);

                            break;
                        case "articleReport":
                            // The report page address is looked up by key, and an empty string is
                            // treated the same as a missing address.
                            String reportUrl = H5UrlProvider.getUrl("app_h5_article_report_page");
                            if (reportUrl == null || reportUrl.isEmpty()) {
                                // When the address is missing, the menu is requested with argument
                                // "2", and a non-empty response is stored as JSON under
                                // "GetWapPageMenuRequest". This click then stops here and opens
                                // nothing.
                                JavaToKotlinNet.INSTANCE.getWapPageMenu(new GetWapPageMenu("2"), response -> {
                                    if (response != null && !response.isEmpty()) {
                                        MMKVUtils.INSTANCE.putString("GetWapPageMenuRequest", new Gson().toJson(response));
                                    }
                                });
                                break;
                            }
                            // The query pairs are appended directly to reportUrl, so reportUrl
                            // must already end with "?" or "&". With language code "en" and type
                            // "42", the text added is
                            // "lancode=en&aid=42&type=1&module=inside_article&", trailing
                            // ampersand included.
                            String finalUrl = reportUrl + "lancode=" + LanguageUtils.getLanguageCode() + "&" + "aid=" + type + "&" + "type=" + "1" + "&" + "module" + "=" + "inside_article" + "&";
                            startActivitySafely(activity, H5Activity.Companion.getIntent(activity, finalUrl));
                            // The dialog is closed only after the report page has been started,
                            // and only when a listener was set.
                            if (listener != null) {
                                listener.dismiss();
                            }

                            break;
                        default:
                            ShareHelper.shareTo(activity, ((GetShareInfoResponse) items.get(position)).getCode(), type);
                            break;
                    }

                }
            });
        }

    }

    // 启动前记录日志，intent 为空时不跳转
    public static void startActivitySafely(Activity activity, Intent intent) {
        // The debug line is logged before the null check, so it appears even when no activity is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        protected ViewHolder() {
            super(null);
        }
    }

        /**
         * Caches the icon, title and clickable container views, looked up by id once per inflated
         * cell and reused on every later bind.
         */
        public static class ViewHolder1 extends RecyclerView.ViewHolder {

        public LinearLayout container;
        public ImageView icon;
        public TextView title;

            public ViewHolder1(@NonNull View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.iv_share_dialog_item);
                title = itemView.findViewById(R.id.tv_share_dialog_item);
                container = itemView.findViewById(R.id.ll_shareitem);
            }
        }

    /**
     * The only value returned by getItemViewType and checked in onBindViewHolder.
     */
    private static final int ITEM = 1;

    /**
     * Must be called before a report click if that click should close the dialog.
     */
    public void setListener(MessageDialog2 listener) {
        this.listener = listener;
    }
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager that is already set when the adapter attaches gets the lookup.
        // A manager set later, or any other kind of manager, keeps its own span sizes.
        if (manager != null && manager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridSpanSizeLookup(gridManager, this));

        }
    }

    //viewholder按照recyclerview瀑布流的形式展示
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // isFullSpanEnabled returns false here, so this block runs only in a subclass that
        // overrides it. In that case, with 5 items under StaggeredGridLayoutManager, positions 0
        // and 4 span the full width and the rest span one column.
        if (isFullSpanEnabled()) {
            int position = holder.getLayoutPosition();
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();

            if (params != null && params instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) params;
                boolean lastPosition = position == getItemCount() - 1;
                boolean firstPosition = position == 0;
                layoutParams.setFullSpan(lastPosition || firstPosition);
            }
        }
    }

    /**
     * A hook that turns on full-width first and last cells for staggered grids in
     * onViewAttachedToWindow.
     */
    public boolean isFullSpanEnabled() {
        return false;
    }

    /**
     * Keeps the manager and the adapter it was built with, although getSpanSize reads neither of
     * them.
     */
    public class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        public GridLayoutManager manager;
        public RecyclerView.Adapter adapter;

        public GridSpanSizeLookup(GridLayoutManager manager, RecyclerView.Adapter adapter) {
            this.manager = manager;
            this.adapter = adapter;
        }

        @Override
        public int getSpanSize(int position) {

                // Every position takes one span, so each row holds as many cells as the grid's
                // span count.
                return 1;


        }
    }

}
