/*
 * Builds and shows a share sheet in a MessageDialog2: a four-column grid of share targets,
 * optionally with a text-size slider plus collect and report entries. show copies the given
 * entries into items, inflates the sheet, wires the slider and the close and cancel controls, then
 * creates the dialog, shows it and hands it to the list adapter as its listener. textSizeEnabled,
 * textSizeLevel and collected must be set before show; textSizeIndex holds the chosen size
 * afterwards.
 */
package com.jalvilia.widget.dialog;

import com.jalvilia.widget.tickseekbar.OnSeekChangeListener;
import com.jalvilia.widget.tickseekbar.SeekParams;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.App;
import com.jalvilia.net.response.GetShareInfoResponse;
import com.jalvilia.storyon.R;
import com.jalvilia.widget.tickseekbar.TickSeekBar;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog2 {

    public MessageDialog2 messageDialog2;
    public boolean textSizeEnabled ;
    public String textSizeLevel ;
    public boolean collected ;
    /**
     * Zero-based tick chosen on the slider, 0 to 3; seeded from textSizeLevel and updated while
     * the user drags.
     */
    public int textSizeIndex = 0;

    /**
     * Each call to show clears and refills this same list rather than creating a new one.
     */
    public List<GetShareInfoResponse> items = new ArrayList<>();;



    public void show(Activity activity, List<GetShareInfoResponse> infoList, final String flag, String flagExtra){
        // Returns without showing anything for a null or destroyed activity.
        if(activity == null || activity.isDestroyed() || items==null){
            return;
        }else {
            items.clear();
            items.addAll(infoList);
        }
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View alertContainer = layoutInflater.inflate(R.layout.sharedialog, null);
        if(textSizeEnabled){
            alertContainer.findViewById(R.id.ll_textsize_set).   setVisibility(View.VISIBLE);

            // The collect entry's key carries the saved state, yes or no, while both variants
            // share one label; the report entry is added after it, so these two follow the given
            // share targets.
            if(collected){
                items.add(new GetShareInfoResponse("articleCollectyes", activity.getString(R.string.saved)));
            }else {
                items.add(new GetShareInfoResponse("articleCollectno", activity.getString(R.string.saved)));
            }

            items.add(new GetShareInfoResponse("articleReport", activity.getString(R.string.article_complain)));

            TickSeekBar  tickSeekBar =  alertContainer.findViewById(R.id.tsb_text_seting);
            String textSize = textSizeLevel;
            // Maps the level to a slider position and index: if getMax() were 9, level "3" gives
            // progress 9/3*2 = 6 and index 2. Any other string changes neither the slider nor
            // textSizeIndex.
            switch (textSize){
                case "1":
                    tickSeekBar.setProgress(0);
                    textSizeIndex= 0;
                    break;
                case "2":
                    tickSeekBar.setProgress(tickSeekBar.getMax()/3f);
                    textSizeIndex = 1;
                    break;
                case "3":
                    tickSeekBar.setProgress(tickSeekBar.getMax()/3f*2f);
                    textSizeIndex= 2;
                    break;
                case "4":
                    tickSeekBar.setProgress(tickSeekBar.getMax());
                    textSizeIndex= 3;
                    break;
            }
            tickSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {

                @Override
                public void onSeeking(SeekParams seekParams) {
                   int index =  seekParams.tickIndex;
                    // Ignores repeated callbacks for the same tick while dragging; only the tick
                    // index is stored, nothing else is applied here.
                    if(textSizeIndex ==index){
                        return;
                    }
                    textSizeIndex= index;
                }

                @Override
                public void onStartTrackingTouch(TickSeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(TickSeekBar seekBar) {

                }
            });

        }else {
            alertContainer.findViewById(R.id.ll_textsize_set).   setVisibility(View.GONE);
        }

        RecyclerView recyclerView = alertContainer.findViewById(R.id.rec_share_dialog);
        // Four share targets per row.
        GridLayoutManager mylinerlayout = new GridLayoutManager(activity, 4);
        recyclerView.setLayoutManager(mylinerlayout);
        ShareDialogListAdapter shareDialogAdapter = new ShareDialogListAdapter(activity, items,flag);

        recyclerView.setAdapter(shareDialogAdapter);
        // Both close handlers read messageDialog2 when tapped, after it has been assigned below,
        // so they dismiss this sheet's own dialog.
        alertContainer.findViewById(R.id.ll_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                messageDialog2.dismiss();

            }
        });
        TextView tv = (TextView) alertContainer.findViewById(R.id.tv_cancle);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // A non-numeric flag makes Integer.valueOf throw, which is caught, so no
                    // analytics event is logged but the dialog is still dismissed. A negative flag
                    // logs an invite-share cancel, any other number an article-share cancel.
                    if(Integer.valueOf(flag)<0){
                        App.fireBaseInstance.logEvent("Action", App.Companion.getAnalyticsBundle("invite_share_cancel"));
                    }else {
                        App.fireBaseInstance.logEvent("Action", App.Companion.getAnalyticsBundle("article_share_cancel"));

                    }
                }catch (Exception e){

                }

                messageDialog2.dismiss();

            }
        });

        // A fresh dialog for each call; setContentView replaces its default message layout with
        // the sheet.
        this.messageDialog2 = new MessageDialog2(activity);
        this.messageDialog2.setContentView(alertContainer);
        this.messageDialog2.setCancelable(true);
        this.messageDialog2.show();

        // Set after show, so the adapter holds the dialog that is on screen.
        shareDialogAdapter.setListener(this.messageDialog2);

    }


}
