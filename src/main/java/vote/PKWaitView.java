/*
 * Shows an unvoted PK as two side buttons on the shared vote layout, with the counts and the say
 * control hidden. A tap checks the stored data and the sign-in, then sends the chosen option. The
 * page's callback runs only when the reply parses and has code 1000. setData must follow initView,
 * since it writes into the views found there.
 */
package vote;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.pointsculture.funflip.R;
import com.sky.sea.net.FromType;
import com.sky.sea.net.PKType;
import com.sky.sea.net.request.CommitHuatiVoteRequest;
import com.sky.sea.net.response.GetHuatiVoteInfoResponse;
import com.sky.sea.util.ToastUtils;

import java.util.List;

import callback.BackDataCallBack;
import http.HttpRequestSender;
import http.ResponseParser;
import login.LoginNavigator;
import session.UserSession;

/**
 * The vote panel of a PK the user has not voted in: the two sides as buttons. A tap (signed in) sends
 * the vote (commitHuatiVote); once it is taken, the page holding it is told (code 39321, with the side
 * voted for). The page passes where it was opened from and its topic with the vote.
 */
public class PKWaitView extends LinearLayout {
    public static final int ACTION_VOTED = 39321;

    private TextView positive;
    private TextView reverse;
    private BackDataCallBack callBack;
    /**
     * Kept from the last setData, even when the panel is hidden, so that vote can check it again
     * at tap time.
     */
    private GetHuatiVoteInfoResponse data;

    public PKWaitView(Context context) {
        super(context);
    }

    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_pk_vote_layout, this, true);
        positive = findViewById(R.id.tv_pk_positive);
        reverse = findViewById(R.id.tv_pk_reverse);
        // The layout is shared with the voted panel, so the parts that only make sense after
        // voting are hidden here.
        findViewById(R.id.tv_pk_positive_votes).setVisibility(View.GONE);
        findViewById(R.id.tv_pk_reverse_votes).setVisibility(View.GONE);
        findViewById(R.id.tv_pk_say).setVisibility(View.GONE);
        // Index 0 is the first option and the POSITIVE side; index 1 is the second option and the
        // REVERSE side.
        positive.setOnClickListener(v -> vote(0));
        reverse.setOnClickListener(v -> vote(1));
    }

    public void setCallBack(BackDataCallBack callBack) {
        this.callBack = callBack;
    }

    public void setData(GetHuatiVoteInfoResponse data, FromType from, String topicTitle, String topicId, String articleId) {
        this.data = data;
        List<GetHuatiVoteInfoResponse.VoteOptionItem> options = data == null ? null : data.getVoteOption();
        if (options == null || options.size() < 2) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        positive.setText(options.get(0).getItem());
        reverse.setText(options.get(1).getItem());
    }

    private void vote(int index) {
        // A tap before any data, or on a side with no matching option, does nothing.
        if (data == null || data.getVoteOption() == null || data.getVoteOption().size() <= index) {
            return;
        }
        // An empty user id means no one is signed in; the login screen opens and no vote is sent.
        if (UserSession.getUserId().isEmpty()) {
            new LoginNavigator().openLogin(getContext());
            return;
        }
        // The side is fixed before the request, so the callback reports the side that was tapped
        // even if the data changes meanwhile.
        PKType side = index == 0 ? PKType.POSITIVE : PKType.REVERSE;
        String optionId = data.getVoteOption().get(index).getOptionId();
        HttpRequestSender.send(new CommitHuatiVoteRequest(data.getSubjectId(), data.getVoteId(), optionId), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                ResponseParser parser = ResponseParser.parse(responseInfo.result);
                // A reply that cannot be parsed is dropped with no message and no callback.
                if (parser == null) {
                    return;
                }
                if (parser.getMsg() != null) {
                    String[] parts = parser.getMsg().split("\\|");
                    // Same rule as elsewhere: only a message starting "1|" is shown, and only its
                    // second part.
                    if (parts.length > 1 && "1".equals(parts[0])) {
                        ToastUtils.showText(getContext(), parts[1]);
                    }
                }
                // Any code other than 1000 ends here, and the page is not told of a vote.
                if (parser.getCode() != 1000) {
                    return;
                }
                if (callBack != null) {
                    callBack.onBackData(ACTION_VOTED, side);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // On a network failure the user sees a general failure message, and the page is
                // not told.
                ToastUtils.show(getContext(), R.string.net_request_failure);
            }
        });
    }
}
