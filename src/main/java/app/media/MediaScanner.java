package app.media;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;

public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

    /**
     * 文件路径
     */
    public final String path;

    /**
     * 媒体扫描连接对象
     */
    public final MediaScannerConnection connection;

    public MediaScanner(Context context, String filePath) {
        this.path = filePath;
        // The application context keeps the connection from holding on to the caller's context.
        connection = new MediaScannerConnection(context.getApplicationContext(), this);
        connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        // With an empty path no scan is requested, so onScanCompleted never runs and the
        // connection is closed here instead.
        if (!TextUtils.isEmpty(path)) {
            connection.scanFile(path, null);
        } else {
            connection.disconnect();
        }
    }

    @Override
    public void onScanCompleted(String filePath, Uri uri) {
        // Disconnects after the first completed scan, so each instance scans one path.
        connection.disconnect();
    }
}
