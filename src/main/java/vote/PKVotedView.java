/*
 * Shows a voted PK with its first two options as the two sides, each with its vote count and
 * rounded share, and marks the side the user picked. initView must run before setData, because
 * setData writes into the views it finds. The say tap passes the side that the latest setData
 * worked out.
 */
package vote;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pointsculture.funflip.R;
import com.sky.sea.net.PKType;
import com.sky.sea.net.response.GetHuatiVoteInfoResponse;

import java.util.List;

import callback.BackDataCallBack;

/**
 * The vote panel of a PK the user has voted in: the two sides with their votes and shares, the
 * user's side marked; "say" asks the page (code 2451, with the user's side) to open the comment box.
 */
public class PKVotedView extends LinearLayout {
    public static final int ACTION_SAY = 2451;

    private TextView positive;
    private TextView reverse;
    private TextView positiveVotes;
    private TextView reverseVotes;
    private BackDataCallBack callBack;
    /**
     * POSITIVE until setData has run, so a say tap before any data reports POSITIVE.
     */
    private PKType mySide = PKType.POSITIVE;

    public PKVotedView(Context context) {
        super(context);
    }

    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_pk_vote_layout, this, true);
        positive = findViewById(R.id.tv_pk_positive);
        reverse = findViewById(R.id.tv_pk_reverse);
        positiveVotes = findViewById(R.id.tv_pk_positive_votes);
        reverseVotes = findViewById(R.id.tv_pk_reverse_votes);
        findViewById(R.id.tv_pk_say).setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onBackData(ACTION_SAY, mySide);
            }
        });
    }

    public void setCallBack(BackDataCallBack callBack) {
        this.callBack = callBack;
    }

    public void setData(GetHuatiVoteInfoResponse data) {
        // Null data, or fewer than two options, hides the whole panel; any options after the
        // second are ignored.
        List<GetHuatiVoteInfoResponse.VoteOptionItem> options = data == null ? null : data.getVoteOption();
        if (options == null || options.size() < 2) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        GetHuatiVoteInfoResponse.VoteOptionItem red = options.get(0);
        GetHuatiVoteInfoResponse.VoteOptionItem blue = options.get(1);
        // The side is REVERSE only when the second option's id equals the user's option id; every
        // other case, including a null id, gives POSITIVE.
        mySide = blue.getOptionId() != null && blue.getOptionId().equals(data.getMyOptionId()) ? PKType.REVERSE : PKType.POSITIVE;
        positive.setText(mark(red.getItem(), mySide == PKType.POSITIVE));
        reverse.setText(mark(blue.getItem(), mySide == PKType.REVERSE));
        // Each share is a rounded percentage of this sum: 1 of 3 gives 33 and 2 of 3 gives 67, so
        // the two may not add up to 100.
        int total = red.getVotes() + blue.getVotes();
        positiveVotes.setText(share(red.getVotes(), total));
        reverseVotes.setText(share(blue.getVotes(), total));
    }

    private static String mark(String item, boolean mine) {
        String text = item == null ? "" : item;
        // The user's side gets a check mark before its text; a null item becomes empty text.
        return mine ? "✓ " + text : text;
    }

    /** "votes (percent%)", e.g. 3 of 4 gives "3 (75%)". */
    private static String share(int votes, int total) {
        int percent = total == 0 ? 0 : Math.round(votes * 100f / total);
        return votes + " (" + percent + "%)";
    }
}
