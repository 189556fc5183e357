package com.sky.sea.util;

import android.content.Context;

import com.google.gson.Gson;
import com.sky.sea.net.request.RecordInfo;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The reading steps a page records until they are reported (articleValidReadReward), kept in a file of
 * the app; its callers fall back to the "ArticleBrowserRecord" preference when the file fails.
 */
public class BrowserRecordStore {
    private final File file;

    public BrowserRecordStore(Context context) {
        file = new File(context.getFilesDir(), "article_browser_record.json");
    }

    /** The records kept so far (none when nothing was saved). */
    public ArrayList<RecordInfo> load() throws IOException {
        if (!file.exists()) {
            return new ArrayList<>();
        }
        List<RecordInfo> records = RecordInfo.getclazz2(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        return records == null ? new ArrayList<>() : new ArrayList<>(records);
    }

    public void save(ArrayList<RecordInfo> records) throws IOException {
        Files.write(file.toPath(), new Gson().toJson(records).getBytes(StandardCharsets.UTF_8));
    }
}
