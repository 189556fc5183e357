package reward;

/**
 * The other version's reading-reward state shared by its topic pages: whether a topic page is open, whether
 * the no-network tip is wanted, and the day's rewarded-video total the pages keep under
 * "read_incentive_video_total_num".
 */
public final class ReadRewardState {
    public static boolean inPostDetail;
    public static boolean hasNetworkTip;
    public static int readIncentiveVideoTotalNum;

    private ReadRewardState() {
    }
}
