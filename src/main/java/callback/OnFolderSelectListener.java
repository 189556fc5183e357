/*
 * Listener given the position and LocalMediaFolder of a selected folder.
 */
package callback;

import com.luck.picture.lib.entity.LocalMediaFolder;

public interface OnFolderSelectListener {
    void onFolderSelect(int position, LocalMediaFolder folder);
}
