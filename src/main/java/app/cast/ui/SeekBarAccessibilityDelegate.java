/*
 * Presents a CastSeekBar to accessibility services as a standard SeekBar. Events report
 * seekBar.丨丨丨丨.ILil as the item count and the progress as the current index. When
 * PlatformVersion.IL1Iii() is true and the host is enabled, the node also offers scroll forward
 * (4096) and scroll backward (8192). Those actions move progress by a twentieth of ILil, between
 * calls to CastSeekBar.ILil and CastSeekBar.I1I.
 */
package app.cast.ui;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;
import com.google.android.gms.cast.framework.media.widget.zzf;
import com.google.android.gms.common.util.PlatformVersion;

public final class SeekBarAccessibilityDelegate extends View.AccessibilityDelegate {
    public SeekBarAccessibilityDelegate(CastSeekBar seekBar, zzf listener) {
        super();
        this.seekBar = seekBar;
    }


    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        event.setClassName(SeekBar.class.getName());
        event.setItemCount(this.seekBar.丨丨丨丨.ILil);
        event.setCurrentItemIndex(this.seekBar.getProgress());
    }


    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(SeekBar.class.getName());
        if (PlatformVersion.IL1Iii() && host.isEnabled()) {
            info.addAction(4096);
            info.addAction(8192);
        }
    }


    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        // A disabled host handles no action, not even the default ones from super.
        if (!host.isEnabled()) {
            return false;
        } else if (super.performAccessibilityAction(host, action, args)) {
            return true;
        } else {
            // Only the two scroll actions fall through here, and only when IL1Iii() holds,
            // matching the actions added to the node info.
            if (!PlatformVersion.IL1Iii() || action != 4096 && action != 8192) {
                return false;
            }
            CastSeekBar.ILil(this.seekBar);
            // Scroll by a twentieth of the range, backwards for 8192
            int i = this.seekBar.丨丨丨丨.ILil / 20;
            if (action == 8192) {
                i = -i;
            }
            // With ILil 1000 the step is 50, so a backward scroll from progress 300 asks for 250;
            // with ILil below 20, integer division makes the step 0.
            CastSeekBar.IL1Iii(this.seekBar, this.seekBar.getProgress() + i);
            CastSeekBar.I1I(this.seekBar);
            return true;
        }
    }

    public final CastSeekBar seekBar;
}
