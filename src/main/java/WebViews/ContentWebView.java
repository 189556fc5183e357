package WebViews;

import android.content.Context;
import android.webkit.WebView;

/**
 * The other version's article web view: tells its listener when the page's content height changes,
 * so the host can size the view to the page.
 */
public class ContentWebView extends WebView {

    public interface OnContentChangeListener {
        void onContentChange();
    }

    private OnContentChangeListener onContentChangeListener;
    private int lastContentHeight;

    public ContentWebView(Context context) {
        super(context);
    }

    public void setOnContentChangeListener(OnContentChangeListener listener) {
        this.onContentChangeListener = listener;
    }

    @Override
    public void invalidate() {
        super.invalidate();
        int height = getContentHeight();
        if (height != lastContentHeight) {
            lastContentHeight = height;
            if (onContentChangeListener != null) {
                onContentChangeListener.onContentChange();
            }
        }
    }
}
