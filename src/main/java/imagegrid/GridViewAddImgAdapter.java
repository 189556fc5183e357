/*
 * Shows a list of picture paths as grid cells, followed by one trailing add cell that disappears
 * once the list reaches max. The list is held by reference, so the owner edits it and refreshes
 * the adapter itself. A tap on a delete mark is reported by position through the listener, and the
 * adapter removes nothing on its own.
 */
package imagegrid;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pointsculture.funflip.R;
import com.sky.sea.util.ImageLoader;

import java.util.List;

/**
 * The picture grid of the other version's new-post page: the chosen pictures, then an add cell while fewer
 * than max are chosen. Each picture has a delete mark (OnDeleteListener).
 */
public class GridViewAddImgAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> pictures;
    private final int max;
    private OnDeleteListener onDeleteListener;

    public GridViewAddImgAdapter(Context context, List<String> pictures, int max) {
        this.context = context;
        this.pictures = pictures;
        this.max = max;
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        onDeleteListener = listener;
    }

    @Override
    public int getCount() {
        // With max 9, three pictures give four cells, the last being the add cell. Nine pictures
        // give nine cells and no add cell.
        return pictures.size() < max ? pictures.size() + 1 : pictures.size();
    }

    @Override
    public Object getItem(int position) {
        return position < pictures.size() ? pictures.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh cell is built on every call and convertView is not used.
        FrameLayout cell = new FrameLayout(context);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (position < pictures.size()) {
            ImageLoader.loadImage(context, pictures.get(position), image);
            ImageView delete = new ImageView(context);
            delete.setImageResource(android.R.drawable.ic_delete);
            // The listener is read at tap time, so one set after the cell was built still gets the
            // tap. The position passed is the picture's index in the list.
            delete.setOnClickListener(v -> {
                if (onDeleteListener != null) {
                    onDeleteListener.onDelete(position);
                }
            });
            cell.addView(delete, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        } else {
            // Only the position just past the last picture reaches here, and getItem returns null
            // for it.
            image.setImageResource(R.mipmap.icon_auth_add);
        }
        return cell;
    }

    public interface OnDeleteListener {
        void onDelete(int position);
    }
}
