package videomanager;

import androidx.media3.common.Player;

import java.util.ArrayList;
import java.util.List;

/**
 * The subtitle side of the drama player: the players whose subtitle views show the cues of the current
 * source (the one that started it, and a full-screen copy while it is shown).
 */
public class VideoPlaybackListener {

    private final List<Player.Listener> outputs = new ArrayList<>();

    void setSource(Player.Listener output) {
        outputs.clear();
        if (output != null) {
            outputs.add(output);
        }
    }

    /** A new (full-screen) player shows the cues too. */
    public void bindNewVideo(Player.Listener output) {
        if (!outputs.contains(output)) {
            outputs.add(output);
        }
    }

    /** A player that closed (the full-screen copy) no longer shows them. */
    public void bindSmallVideo(Player.Listener output) {
        outputs.remove(output);
    }
}
