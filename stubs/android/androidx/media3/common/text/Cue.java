// Stand-in for AndroidX Media3 (not served): one subtitle cue (its text).
package androidx.media3.common.text;

public final class Cue {
    public final CharSequence text;

    public Cue(CharSequence text) {
        this.text = text;
    }
}
