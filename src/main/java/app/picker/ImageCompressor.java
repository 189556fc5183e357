/*
 * Compresses picked images with Luban and records each outcome on its LocalMedia entry before
 * handing the list back to the picker's callback. Each item's path becomes a Uri, and Luban's
 * per-index callbacks write the compressed path into the entry at the same index, or clear it when
 * that item fails. The callback runs when the entry at the last index reports, whether it
 * succeeded or failed.
 */
package app.picker;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.SdkVersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

public class ImageCompressor implements CompressEngine {


    @Override
    public void onStartCompress(Context context, ArrayList<LocalMedia> list, OnCallbackListener<ArrayList<LocalMedia>> onObjectCallback) {
        List<Uri> downloadUrls = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String downloadUrl = ((LocalMedia) list.get(i)).getAvailablePath();
            downloadUrls.add(PictureMimeType.isContent(downloadUrl) || PictureMimeType.isHasHttp(downloadUrl) ? Uri.parse(downloadUrl) : Uri.fromFile(new File(downloadUrl)));
        }
        // With an empty input list the callback receives the unchanged list at once and Luban is
        // not started.
        if (downloadUrls.size() == 0) {
            onObjectCallback.onCall(list);
            return;
        }
        // ignoreBy(100) makes Luban leave files of 100 KB or less uncompressed.
        Luban.with(context)
                .load(downloadUrls)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String url) {
                        // Only local image paths are compressed; remote http(s) sources and
                        // non-image paths are skipped.
                        return (PictureMimeType.isUrlHasImage(url) && !PictureMimeType.isHasHttp(url));
                    }
                }).setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String src) {
                        int index = src.lastIndexOf(".");
                        // Keeps the source extension, so "a/b.png" gets a CMP_-prefixed generated
                        // name ending in ".png"; a path with no dot gets ".jpg".
                        String suffix = index != -1 ? src.substring(index) : ".jpg";
                        return DateUtils.getCreateFileName("CMP_") + suffix;
                    }
                }).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onSuccess(int index, File downFile) {
                        LocalMedia localMedia = (LocalMedia) list.get(index);
                        if (downFile.exists() && !TextUtils.isEmpty(downFile.getAbsolutePath())) {
                            localMedia.setCompressed(true);
                            localMedia.setCompressPath(downFile.getAbsolutePath());
                            // The sandbox path points at the compressed file only when
                            // SdkVersionUtils.isQ() is true, and is null otherwise.
                            localMedia.setSandboxPath(SdkVersionUtils.isQ() ? localMedia.getCompressPath() : null);
                        }
                        // Completion is tied to the last index, not to a count of finished items.
                        if (index == list.size() - 1) {
                            onObjectCallback.onCall(list);
                        }
                    }

                    @Override
                    public void onError(int id, Throwable e) {
                        // An id of -1 belongs to no entry, so nothing is updated and no callback
                        // is made for it.
                        if (id != -1) {
                            LocalMedia localMedia = (LocalMedia) list.get(id);
                            localMedia.setCompressed(false);
                            localMedia.setCompressPath(null);
                            localMedia.setSandboxPath(null);
                            if (id == list.size() - 1) {
                                onObjectCallback.onCall(list);
                            }
                        }
                    }

                    @Override
                    public void onStart() {

                    }
                }).launch();
    }
}
