package com.sky.sea.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sky.sea.net.request.RecordInfo;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import prefs.SharedPrefs;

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

    /** Puts reported records back in front of those kept since, with their count, after a failed report. */
    public void restore(ArrayList<RecordInfo> sent, int showAllCount) {
        ArrayList<RecordInfo> values = new ArrayList<>(sent);
        ArrayList<RecordInfo> current;
        try {
            current = load();
        } catch (Exception e) {
            current = (ArrayList<RecordInfo>) RecordInfo.getclazz2(SharedPrefs.getString("ArticleBrowserRecord", ""));
        }
        if (current != null) {
            values.addAll(current);
        }
        try {
            save(values);
        } catch (Exception e) {
            SharedPrefs.putString("ArticleBrowserRecord", new GsonBuilder().disableHtmlEscaping().create().toJson(values));
        }
        SharedPrefs.putInt("articlebrowserrecordshowallcount", showAllCount + SharedPrefs.getInt("articlebrowserrecordshowallcount", 0));
    }
}
