/*
 * Feeds a RecyclerView with one tappable cell per share channel in a list, showing the channel's
 * name and an icon chosen by its code. Tapping a cell logs an analytics event and hands the
 * article id and the channel code to ShareUtil.share. Every position uses one view type and one
 * cell layout. Under the shown return values, the grid span lookup and the staggered full-span
 * check both leave each cell one column wide. addDataCommentListResponse replaces the entries and
 * redraws all cells.
 */
package com.sky.sea.adapter;

import android.app.Dialog;

import android.app.Activity;
import android.content.Context;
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

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pointsculture.funflip.R;
import com.sky.sea.MainApplication;
import com.jalvilia.net.response.GetShareInfoResponse;
import com.sky.sea.util.ShareUtil;

import java.util.ArrayList;
import java.util.List;

public class ShareDialogListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Passed to ShareUtil.share each time a cell is tapped.
     */
    private Activity mActivity;
    private Context context;
    private Dialog dialog;
    /**
     * The constructor replaces this default list with the caller's list object, so
     * addDataCommentListResponse later clears and refills that same object.
     */
    public List<GetShareInfoResponse> shareInfoResponseList=new ArrayList<GetShareInfoResponse>();
    /**
     * Kept as a String: the click handler parses it with Integer.valueOf only to pick the
     * analytics event prefix, and it goes unchanged to ShareUtil.share.
     */
    private String articleid;
    private FirebaseAnalytics mAnalytics;

    public ShareDialogListAdapter(Activity mActivity, List<GetShareInfoResponse> shareInfoResponseList, String articleid){
        this.mActivity=mActivity;
        this.shareInfoResponseList=shareInfoResponseList;
        this.articleid=articleid;
        // Fetched once here and shared by every cell's click listener.
        mAnalytics= MainApplication.getInstance().getDefaultFirebaseAnalytics();
    }

    // 将数据与界面进行绑定
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // getItemViewType returns 1 for every position, so the branch below always runs. The cast
        // to ViewHolder1 holds because onCreateViewHolder only creates ViewHolder1.
        int viewType = getItemViewType(position);
        context = holder.itemView.getContext();
        final ViewHolder1 itemHolder;
        if (viewType == 1) {
            itemHolder = (ViewHolder1) holder;
            itemHolder.tv_share_dialog_item.setText(shareInfoResponseList.get(position).getName());;
            // getCode() must not be null, since switching on a null String throws
            // NullPointerException. A code outside this list clears the image, so a recycled holder
            // does not keep the icon it last showed.
            switch (shareInfoResponseList.get(position).getCode()){
                case "Facebook":
                    itemHolder.iv_share_dialog_item.setImageResource(R.drawable.facebook_share);
                    break;
                case "Messenger":
                    itemHolder.iv_share_dialog_item.setImageResource(R.drawable.messenger_share);
                    break;
                case "Whatsapp":
                    itemHolder.iv_share_dialog_item.setImageResource(R.drawable.whatsapp_share);
                    break;
                case "Wechat":
                    itemHolder.iv_share_dialog_item.setImageResource(R.drawable.wechat_share);
                    break;
                case "WechatMoments":
                    itemHolder.iv_share_dialog_item.setImageResource(R.drawable.icon_wechatmoments);
                    break;
                case "Line":
                    itemHolder.iv_share_dialog_item.setImageResource(R.drawable.line_share);
                    break;
                case "Twitter":
                    itemHolder.iv_share_dialog_item.setImageResource(R.drawable.twitter_share);
                    break;
                case "Zalo":
                    itemHolder.iv_share_dialog_item.setImageResource(R.drawable.zalo_share);
                    break;
                case "Telegram":
                    itemHolder.iv_share_dialog_item.setImageResource(R.drawable.telegram_share);
                    break;
                case "Email":
                    itemHolder.iv_share_dialog_item.setImageResource(R.drawable.email_share);
                    break;
                case "System":
                    itemHolder.iv_share_dialog_item.setImageResource(R.drawable.system_share);
                    break;
                case "Copy":
                    itemHolder.iv_share_dialog_item.setImageResource(R.drawable.copy_share);
                    break;
                default:
                    itemHolder.iv_share_dialog_item.setImageDrawable(null);
                    break;
            }
            // A new listener is set on each bind, replacing the one left by the holder's previous
            // position, so a tap always acts on the entry bound last.
            itemHolder.ll_shareitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Any exception in the logging is caught and dropped, including
                    // NumberFormatException for a non-numeric articleid, so the share below still
                    // runs. For example, articleid "-1" and code "Line" log "invite_share_Line",
                    // while "123" logs "article_share_Line".
                    try {
                        if (Integer.valueOf(articleid) < 0) {
                            mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("invite_share_" + shareInfoResponseList.get(position).getCode()));
                        }else {
                            mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("article_share_" + shareInfoResponseList.get(position).getCode()));
                        }
                    }catch (Exception e){

                    }
                    // Each case passes a literal equal to the code it matched, and default passes
                    // the code itself. Every branch therefore calls ShareUtil.share with the same
                    // channel string and false. "Zalo" has an icon case above but reaches default
                    // here. A null code throws here, outside the try.
                    switch (shareInfoResponseList.get(position).getCode()){
                        case "Facebook":
                            ShareUtil.share(articleid, "Facebook", mActivity,false);
                            break;
                        case "Messenger":
                            ShareUtil.share(articleid, "Messenger", mActivity,false);
                            break;
                        case "Whatsapp":
                            ShareUtil.share(articleid, "Whatsapp", mActivity,false);
                            break;
                        case "Wechat":
                            ShareUtil.share(articleid, "Wechat", mActivity,false);
                            break;
                        case "WechatMoments":
                            ShareUtil.share(articleid, "WechatMoments", mActivity,false);
                            break;
                        case "Line":
                            ShareUtil.share(articleid, "Line", mActivity,false);
                            break;
                        case "Twitter":
                            ShareUtil.share(articleid, "Twitter", mActivity,false);
                            break;
                        case "Telegram":
                            ShareUtil.share(articleid, "Telegram", mActivity,false);
                            break;
                        case "Email":
                            ShareUtil.share(articleid, "Email", mActivity,false);
                            break;
                        case "System":
                            ShareUtil.share(articleid, "System", mActivity,false);
                            break;
                        case "Copy":
                            ShareUtil.share(articleid, "Copy", mActivity,false);
                            break;
                        default:
                            ShareUtil.share(articleid, shareInfoResponseList.get(position).getCode(), mActivity,false);
                            break;
                    }
                }
            });


        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // hasHeaderView returns false, so this block is skipped. If it ran, only the first and
        // last positions of a staggered grid would span its full width.
        if (hasHeaderView()) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp != null
                    && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
                // With 5 items, positions 0 and 4 get full span and positions 1 to 3 take one
                // column each.
                p.setFullSpan(holder.getLayoutPosition() == 0 || holder.getLayoutPosition() == getItemCount() - 1);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // Only a GridLayoutManager receives the lookup; any other manager keeps its own sizing.
        if (lm != null && lm instanceof GridLayoutManager) {
            ((GridLayoutManager) lm).setSpanSizeLookup(new GridSpanSizeLookup((GridLayoutManager) lm, this));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        context = viewGroup.getContext();
        // The parent supplies layout params, but attachToRoot is false because RecyclerView adds
        // the view itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.share_dialog_item, viewGroup, false);
        RecyclerView.ViewHolder vHolder = new ViewHolder1(itemView);
        return vHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // A single type for all positions; onBindViewHolder fills a holder only when this is 1.
        return 1;
    }

    /**
     * Returns the same count as getItemCount.
     */
    public int getDataList(){
        return shareInfoResponseList.size();
    }

    @Override
    public int getItemCount() {
        return shareInfoResponseList.size();
    }


    public boolean hasHeaderView() {
        return false;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

    /**
     * Holds the icon, label and clickable row of one cell, found once per inflated view so binding
     * does not search the view tree again.
     */
    public static class ViewHolder1 extends RecyclerView.ViewHolder {
        public ImageView iv_share_dialog_item;
        public TextView tv_share_dialog_item;
        public LinearLayout ll_shareitem;

        public ViewHolder1(@NonNull View itemView) {
            super(itemView);
            iv_share_dialog_item = itemView.findViewById(R.id.iv_share_dialog_item);
            tv_share_dialog_item = itemView.findViewById(R.id.tv_share_dialog_item);
            ll_shareitem=itemView.findViewById(R.id.ll_shareitem);
        }

    }

    /**
     * Every position takes exactly one span, whatever the stored manager and adapter hold.
     */
    public class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

        private GridLayoutManager gridManager;
        private RecyclerView.Adapter adapter;

        public GridSpanSizeLookup(GridLayoutManager gridManager, RecyclerView.Adapter adapter) {
            this.gridManager = gridManager;
            this.adapter = adapter;
        }

        @Override
        public int getSpanSize(int position) {
            return 1;
        }
    }




    /**
     * Clearing first keeps earlier entries from staying ahead of the new ones, and
     * notifyDataSetChanged rebinds every cell with the new positions.
     */
    public void addDataCommentListResponse(List<GetShareInfoResponse> shareInfoResponseList) {
        this.shareInfoResponseList.clear();
        this.shareInfoResponseList.addAll(shareInfoResponseList);
        notifyDataSetChanged();
    }

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }




}
