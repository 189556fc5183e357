/*
 * Shows a reading task's progress: the count read, the target, a linear progress bar, a gold
 * reward label and a tip bubble. setReadRewardResponse is the main entry: it derives the count
 * from a reward response, animates the bar, and decides which tip to show. Each tip fades out
 * through fadeOutTip. When the task is complete, the fade's end also resets the count and bar and
 * passes the response to redTipDismisListener. The bar uses 30 units per counted item so
 * animations move smoothly between counts. A new call cancels and replaces the previous
 * fadeAnimator and progressAnimator.
 */
package com.sky.sea.weight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.pointsculture.funflip.R;
import com.sky.sea.callback.IRedTipDismisListener;
import com.sky.sea.net.response.ArticleValidReadRewardResponse;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Random;

import prefs.SharedPrefs;

public class ReadTaskProgressView extends LinearLayout {
    public RelativeLayout tipLayout;
    public TextView tipView;
    public TextView readNumView;
    public TextView countView;
    public TextView goldView;
    public ProgressBar progressBar;
    public ObjectAnimator fadeAnimator;
    public ValueAnimator progressAnimator;
    /**
     * Stays at 100 until a progress setter makes it targetValue * 30.
     */
    public int maxProgress = 100;
    public IRedTipDismisListener redTipDismisListener;

    public ReadTaskProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_read_task_progress_layout, this, true);
        tipLayout = findViewById(R.id.rl_tip);
        tipView = findViewById(R.id.tv_tip);
        readNumView = findViewById(R.id.tv_read_num);
        countView = findViewById(R.id.tv_read_count);
        goldView = findViewById(R.id.tv_read_gold);
        progressBar = findViewById(R.id.pb_read_task);
        progressBar.setMax(maxProgress);
    }

    /**
     * 提示框渐隐动画
     */
    public final void fadeOutTip(View view, final boolean resetProgress, ArticleValidReadRewardResponse articleValidReadRewardResponse) {
        // cancel() also delivers onAnimationEnd. Removing the listeners first stops the old fade
        // from hiding the new tip or resetting progress.
        if (fadeAnimator != null) {
            fadeAnimator.removeAllListeners();
            fadeAnimator.cancel();
        }
        // The four alpha keyframes are evenly spaced over 4000 ms: the tip stays fully opaque for
        // about the first third, reaches 0.8 at two thirds, then fades to 0.
        fadeAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 1f, 0.8f, 0f);
        fadeAnimator.setDuration(4000);
        fadeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (tipLayout != null) {
                    tipLayout.setVisibility(View.GONE);
                }
                // The count and bar are reset and the listener is notified only for a completed
                // task. Fades for an incomplete task just hide the tip.
                if (resetProgress) {
                    if (progressBar != null) {
                        progressBar.setProgress(0);
                    }
                    if (readNumView != null) {
                        readNumView.setText("0");
                    }
                    if (redTipDismisListener != null) {
                        redTipDismisListener.onRedTipDismis(articleValidReadRewardResponse);
                    }
                }
            }
        });
        fadeAnimator.start();
    }

    public final void animateProgress(int currentValue, int targetValue) {
        // Only one progress animation writes to the bar at a time.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        progressAnimator = ValueAnimator.ofInt(currentValue, targetValue);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (progressBar != null) {
                    // The value is boxed as an Integer because the animator was created with
                    // ofInt.
                    progressBar.setProgress((Integer) animation.getAnimatedValue());
                }
            }
        });
        progressAnimator.setStartDelay(10);
        progressAnimator.setDuration(1000);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.start();
    }

    public void setReadProgress(int currentValue, int targetValue) {
        if (readNumView != null) {
            readNumView.setText(currentValue + "");
        }
        if (countView != null) {
            countView.setText("/" + targetValue);
            if (currentValue == targetValue) {
                countView.setTextColor(ContextCompat.getColor(getContext(), R.color.red_eb562d));
            } else {
                countView.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_777777));
            }
        }
        if (progressBar != null) {
            // Example: a target of 5 and a current value of 2 give a maximum of 150 and a progress
            // of 60.
            maxProgress = targetValue * 30;
            progressBar.setMax(maxProgress);
            progressBar.setProgress((maxProgress / targetValue) * currentValue);
        }

    }

    public void setReadGold(int articleValidReadRewardgold) {
        if (goldView != null) {
            // The pattern groups thousands, so 12345 shows as "+12,345".
            NumberFormat nf = new DecimalFormat("#,###");
            goldView.setText("+" + nf.format(articleValidReadRewardgold));
        }
    }

    public void setReadRewardResponse(ArticleValidReadRewardResponse articleValidReadRewardResponse) {
        // Example: a total of 5 with 2 remaining gives a current value of 3.
        int currentValue = articleValidReadRewardResponse.getReadTotalNum() - articleValidReadRewardResponse.getReadRemainNum();
        int targetValue = articleValidReadRewardResponse.getReadTotalNum();

        if (readNumView != null) {
            readNumView.setText(currentValue + "");
        }

        if (countView != null) {
            countView.setText("/" + targetValue);
            if (currentValue == targetValue) {
                countView.setTextColor(ContextCompat.getColor(getContext(), R.color.red_eb562d));
            } else {
                countView.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_777777));
            }
        }

        if (progressBar != null) {
            maxProgress = targetValue * 30;
            progressBar.setMax(maxProgress);
            // Completion animates all the way to maxProgress; otherwise the bar moves to 30 units
            // per item read, starting from its current value.
            if (currentValue == targetValue) {
                animateProgress(progressBar.getProgress(), maxProgress);
            } else {
                animateProgress(progressBar.getProgress(), (maxProgress / targetValue) * currentValue);
            }
        }

        // When getReadFristReward() returns 1, a tip appears only on completion. In every branch,
        // completion shows the congratulation tip and resets progress after the fade.
        if (articleValidReadRewardResponse.getReadFristReward() == 1) {
            if (currentValue == targetValue) {
                tipView.setText(getContext().getString(R.string.congratulations_got_gold, "" + articleValidReadRewardResponse.getReadRewardgold()));
                tipLayout.setVisibility(View.VISIBLE);
                fadeOutTip(tipLayout, true, articleValidReadRewardResponse);
            }
        } else {
            // While the preference flag is unset, the next incomplete read shows the
            // remaining-count tip once and sets the flag. Later incomplete reads fall to the
            // random branch below.
            boolean firstReadTipWidget = SharedPrefs.getBoolean("first_show_read_task_tip", false);
            if (!firstReadTipWidget) {
                if (currentValue == targetValue) {
                    tipView.setText(getContext().getString(R.string.congratulations_got_gold, "" + articleValidReadRewardResponse.getReadRewardgold()));
                    tipLayout.setVisibility(View.VISIBLE);
                    fadeOutTip(tipLayout, true, articleValidReadRewardResponse);
                } else {
                    SharedPrefs.putBoolean("first_show_read_task_tip", true);
                    // The plural string is used when more than one item remains; the arguments are
                    // the remaining count and the reward gold.
                    tipView.setText(getContext().getString(targetValue - currentValue > 1 ? R.string.read_rewarded_mores : R.string.read_rewarded_more, "" + (targetValue - currentValue), "" + articleValidReadRewardResponse.getReadRewardgold()));
                    tipLayout.setVisibility(View.VISIBLE);
                    fadeOutTip(tipLayout, false, articleValidReadRewardResponse);
                }
            } else {
                if (currentValue == targetValue) {
                    tipView.setText(getContext().getString(R.string.congratulations_got_gold, "" + articleValidReadRewardResponse.getReadRewardgold()));
                    tipLayout.setVisibility(View.VISIBLE);
                    fadeOutTip(tipLayout, true, articleValidReadRewardResponse);
                } else {
                    // ratio works as a percentage: 0 never shows the tip, and 100 or more always
                    // does. Otherwise the tip shows when the draw from 0 to 99 is at most ratio;
                    // for example, a ratio of 30 shows it for 31 of the 100 possible draws.
                    int ratio = SharedPrefs.getInt("read_task_tips_ratio", 0);
                    int radom = new Random().nextInt(100);
                    if (ratio != 0 && (ratio >= 100 || ratio >= radom)) {
                        tipView.setText(getContext().getString(targetValue - currentValue > 1 ? R.string.read_rewarded_mores : R.string.read_rewarded_more, "" + (targetValue - currentValue), "" + articleValidReadRewardResponse.getReadRewardgold()));
                        tipLayout.setVisibility(View.VISIBLE);
                        fadeOutTip(tipLayout, false, articleValidReadRewardResponse);
                    }
                }
            }
        }
    }

    /**
     * The listener is only called when a completed task's tip finishes fading.
     */
    public void setRedTipDismisListener(IRedTipDismisListener redTipDismisListener) {
        this.redTipDismisListener = redTipDismisListener;
    }
}
