/*
 * Binds each Integral to a grid cell and colors it by one of three states (selected, selectable or
 * not selectable), with separate day and night colors. Each cell shows the amount and a tip that
 * reads as points or as not enough points. A tap on a selectable cell toggles single selection
 * across the list, reports the amount or 0 to the listener and redraws all cells. The list given
 * to the constructor is both the adapter's data and integralList, so flag changes show on the next
 * bind.
 */
package com.jalvilia.widget.dialog.reward;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvilia.net.response.PointsConfiguration;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.storyon.R;

import java.util.List;

public class IntegralAdapter extends BaseQuickAdapter<PointsConfiguration.Integral, BaseViewHolder> {


    public Context mContext;
    public GiveRewardDialog.RewardListener2 listener;
    /**
     * This is the same list passed to super, so clearing flags here affects the rows being
     * displayed.
     */
    public List<PointsConfiguration.Integral> integralList;

    public IntegralAdapter(Context context, List<PointsConfiguration.Integral> data,
                           GiveRewardDialog.RewardListener2 listener) {
        super(R.layout.view_show_integral, data);
        this.mContext = context;
        this.listener = listener;
        this.integralList = data;
    }


    @Override
    public void convert(BaseViewHolder helper, PointsConfiguration.Integral item) {
        // A null item is left unbound.
        if (item==null){
        	return ;
        }

        // hasSelect is checked before canSelect, so a selected item always gets the selected look.
        if (ReadSettingUtil.INSTANCE.isDay()){
            if (item.hasSelect){
                helper.setBackgroundResource(R.id.rl_container,R.drawable.bg_reward_select);
                helper.setTextColor(R.id.tv_integral,helper.itemView.getResources().getColor(R.color.color_00c47d));

                helper.setTextColor(R.id.tv_tips,helper.itemView.getResources().getColor(R.color.color_00c47d));
            }else if (item.canSelect){
                helper.setBackgroundResource(R.id.rl_container,R.drawable.bg_reward_unselect);
                helper.setTextColor(R.id.tv_integral,helper.itemView.getResources().getColor(R.color.color333333));

                helper.setTextColor(R.id.tv_tips,helper.itemView.getResources().getColor(R.color.color333333));
            }else{
                helper.setBackgroundResource(R.id.rl_container,R.drawable.bg_reward_unselect);
                helper.setTextColor(R.id.tv_integral,helper.itemView.getResources().getColor(R.color.colorC2C2C2));

                helper.setTextColor(R.id.tv_tips,helper.itemView.getResources().getColor(R.color.colorC2C2C2));
            }

        } else{
            if (item.hasSelect){
                helper.setBackgroundResource(R.id.rl_container,R.drawable.bg_reward_select);
                helper.setTextColor(R.id.tv_integral,helper.itemView.getResources().getColor(R.color.color_00c47d));

                helper.setTextColor(R.id.tv_tips,helper.itemView.getResources().getColor(R.color.color_00c47d));
            }else if (item.canSelect){
                helper.setBackgroundResource(R.id.rl_container,R.drawable.bg_reward_unselect_night);
                helper.setTextColor(R.id.tv_integral,helper.itemView.getResources().getColor(R.color.color8F8F8F));

                helper.setTextColor(R.id.tv_tips,helper.itemView.getResources().getColor(R.color.color8F8F8F));
            }else{
                helper.setBackgroundResource(R.id.rl_container,R.drawable.bg_reward_unselect_disable_night);
                helper.setTextColor(R.id.tv_integral,helper.itemView.getResources().getColor(R.color.color333333));

                helper.setTextColor(R.id.tv_tips,helper.itemView.getResources().getColor(R.color.color333333));
            }
        }

        // The amount is shown as a plain number.
        helper.setText(R.id.tv_integral,item.integrals+"");

        // The tip depends only on canSelect, not on whether the item is selected.
        if (item.canSelect) {
			helper.setText(R.id.tv_tips,R.string.points);
		}else{
            helper.setText(R.id.tv_tips,R.string.points_not_enough);
        }

        // The listener is set again on every bind and captures this row's item.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on items that cannot be selected, or with no listener set, change nothing.
                if (item.canSelect && listener!=null){
                    // Every flag is cleared first, so the tapped item ends up the only selected
                    // one, or none is selected if the tapped item already was.
                    boolean wasSelected = item.hasSelect;
                    for (PointsConfiguration.Integral integral:integralList) {
                        integral.hasSelect = false;
                    }
                    item.hasSelect = !wasSelected;
                    // For example, a first tap on 50 reports 50, and a second tap on the same cell
                    // reports 0.
                    if (item.hasSelect){
                        listener.select(item.integrals);
                    }else{
                        listener.select(0);
                    }



                    // The whole list is refreshed because the previously selected cell must also
                    // be redrawn.
                    notifyDataSetChanged();
                }
            }
        });

    }
}
