/*
 * Declares callbacks for a reward amount and for a plain close.
 */
package com.jalvilia.widget.dialog;

public interface ShareRewardListener {

    void add(int rewardAmount);

    void justClose();

}
