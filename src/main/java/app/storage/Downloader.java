/*
 * Declares one download operation taking a Context, a MediaPlayer2, a URL, a Map and a File.
 */
package app.storage;

import android.content.Context;

import app.player.MediaPlayer2;

import java.io.File;
import java.util.Map;

public interface Downloader {

    void download(Context context, MediaPlayer2 params, String url, Map map, File gridCellSize);
}
