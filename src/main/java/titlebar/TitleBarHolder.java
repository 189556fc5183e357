package titlebar;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pointsculture.funflip.R;

/**
 * The other version's title bar: the views of a screen's title (left image, title, right text, right
 * image, left text). Its callers name the same views under several names; each name below is one of
 * those views. A view the screen's layout lacks is null.
 */
public class TitleBarHolder {

    /** The left image (back). */
    public final ImageView backButton, backView, leftIcon, leftButton, ivLeft, leftImage, noticeIcon;
    /** The title. */
    public final TextView titleText, titleView, tvTitle;
    /** The right text. */
    public final TextView rightText, rightView, rightActionView, rightButton, publishView;
    /** The right image. */
    public final ImageView ivRight, rightImage, rightIcon, settingIcon;
    /** The left text. */
    public final TextView closeButton;
    /** The whole bar. */
    public final View titleLayout;

    public TitleBarHolder(Activity activity) {
        this(activity.getWindow().getDecorView());
    }

    public TitleBarHolder(View root) {
        ImageView left = root.findViewById(R.id.title_iv_left_image);
        backButton = backView = leftIcon = leftButton = ivLeft = leftImage = noticeIcon = left;
        TextView title = root.findViewById(R.id.title_tv_title);
        titleText = titleView = tvTitle = title;
        TextView right = root.findViewById(R.id.title_tv_right_text);
        rightText = rightView = rightActionView = rightButton = publishView = right;
        ImageView rightImg = root.findViewById(R.id.title_iv_right_image);
        ivRight = rightImage = rightIcon = settingIcon = rightImg;
        closeButton = root.findViewById(R.id.title_tv_left_text);
        titleLayout = root.findViewById(R.id.title_bar_layout);
    }
}
