/*
 * Inflates a reader-page card that shows a caller-supplied text and a watch-video button, and
 * styles it for day or night reading. When the host is ReadActivity, tapping the button sets the
 * activity's flag to 3. It then either plays a rewarded ad through a loading dialog or shows an
 * ad-not-available popup. After a successful playback it posts a card request and stores the
 * response on ReadActivity. init only binds views and the click handler, so setData must be called
 * to fill the text and apply colours.
 */
package xyz.jaldedex.myreader.widget.page;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pointsculture.funflip.R;
import com.sky.novel.dialog.AdNotAvailableDialog2;
import com.jalvilia.page.read.ReadActivity;
import com.jalvilia.widget.dialog.AdRewardLoadingDialog;
import com.belsavan.ad.reward.RewardAdUtil;
import com.sky.sea.net.PostEngine;
import com.sky.sea.net.RtReqCallBack;
import com.jalvilia.net.request.IssueCardRequest;
import com.jalvilia.page.read.entity.IssueCardItem;

import com.lxj.xpopup.XPopup;

public class AdVideoView extends RelativeLayout {

    /**
     * One key serves both the readiness check and the loading dialog, so both calls refer to the
     * same ad slot.
     */
    private static final String UNLOCK_CHAPTER_AD = "novel_chapter_point_miss";

    private TextView tv_info;
    /**
     * Public, unlike the other views, so code outside this class can reach this view and the two
     * below directly.
     */
    public ImageView iv_cover2;
    private TextView tv_watch_ad_video;
    public ImageView iv_cover;

    private RelativeLayout rl_ad;

    public RelativeLayout rl_container;

    public AdVideoView(Context context) {
        super(context);
        init();
    }

    /**
     * Inflates the layout with this view as parent and attaches it, so the views found below are
     * children of this RelativeLayout; every constructor calls this once, so each instance gets
     * one click listener.
     */
    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_ad_video, this);
        tv_info = (TextView) view.findViewById(R.id.tv_info);
        iv_cover2 = (ImageView) view.findViewById(R.id.iv_cover2);
        rl_ad = (RelativeLayout) view.findViewById(R.id.rl_ad);//整体的背景
        tv_watch_ad_video = (TextView) view.findViewById(R.id.tv_watch_ad_video);
        tv_watch_ad_video.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Only a ReadActivity host does anything; in any other context the tap is
                    // ignored, because the cast and the static ReadActivity calls below need that
                    // activity.
                    if (getContext() instanceof ReadActivity) {
                        // The flag is set before the readiness check, so it changes even when no
                        // ad is ready and only the fallback popup appears.
                        ReadActivity.Companion.setFlag(3);
                        ReadActivity readActivity = (ReadActivity)getContext();
                        // The reader's unlock-chapter rewarded ad is the app's point-miss
                        // placement; its loading dialog plays it.
                        if (RewardAdUtil.getInstance().isRewardAdReady(UNLOCK_CHAPTER_AD)) {
                            // The dialog receives the current day/night setting along with the
                            // placement key.
                            AdRewardLoadingDialog.Companion.showDialong(readActivity, UNLOCK_CHAPTER_AD,
                                    DrawConfig.getInstance().mSettingManager.isDayStyle(), new AdRewardLoadingDialog.RewardAdDismiss() {
                                @Override
                                public void dismissAd(boolean isSuccess) {
                                    // The card request goes out only once the ad reports its reward
                                    // earned. Only a successful response replaces the static
                                    // issueCardItem; on failure it keeps its previous value.
                                    if (isSuccess) {
                                        // getContext() here is the view's context, which the
                                        // instanceof check above has already shown to be the
                                        // ReadActivity.
                                        PostEngine.request(new IssueCardRequest("readNovel"), getContext(), new RtReqCallBack<IssueCardItem>() {
                                            @Override
                                            public void onSuccess(IssueCardItem response) {
                                                ReadActivity.issueCardItem = response;
                                            }
                                        });
                                    }
                                }
                            });
                        } else {
                            // Fallback when no ad is loaded: an XPopup custom popup is shown
                            // instead of starting playback.
                            AdNotAvailableDialog2 adNotAvailableDialog2 = new AdNotAvailableDialog2(readActivity);
                            new XPopup.Builder(readActivity).asCustom(adNotAvailableDialog2).show();
                        }
                    }
                } catch (Exception exception) {
                    // Any failure in the click path (cast, ad, dialog) is only logged,
                    // and the tap has no visible effect.
                    exception.printStackTrace();
                }
            }
        });

         iv_cover = (ImageView) view.findViewById(R.id.iv_cover);//封面
        rl_container = (RelativeLayout) view.findViewById(R.id.rl_container);
    }

    /**
     * Sets the info text, then applies day or night colours read fresh on each call, so calling
     * again after a theme switch restyles the card; the cover image is the same in both themes and
     * the second cover is visible only at night. An exception part way through is printed and
     * leaves the earlier steps applied.
     */
    public void setData(String number) {
        try {
            tv_info.setText(number);
            if (DrawConfig.getInstance().mSettingManager.isDayStyle()) {
                rl_container.setBackgroundResource(R.drawable.bg_video_day);
                iv_cover.setImageResource(R.drawable.bg_get_card_video);
                tv_watch_ad_video.setBackgroundResource(R.drawable.bg_watch_video);
                tv_watch_ad_video.setTextColor(Color.parseColor("#ffffff"));
                iv_cover2.setVisibility(View.GONE);
                tv_info.setTextColor(Color.parseColor("#ff563605"));
            } else {
                rl_container.setBackgroundResource(R.drawable.bg_video_night);
                iv_cover.setImageResource(R.drawable.bg_get_card_video);
                tv_watch_ad_video.setBackgroundResource(R.drawable.bg_watch_video_night);
                tv_watch_ad_video.setTextColor(Color.parseColor("#B0B0B0"));
                iv_cover2.setVisibility(View.VISIBLE);
                tv_info.setTextColor(Color.parseColor("#999999"));
            }
            // The outer background takes the reader's current page colour from settings, so the
            // card's surround matches the page in either theme.
            rl_ad.setBackgroundColor(DrawConfig.getInstance().mSettingManager.getBgColor());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Inflation-from-XML constructor; like the other two it calls init, so all views exist before
     * setData.
     */
    public AdVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Also calls init, so styled instances get the same views and click handler.
     */
    public AdVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
