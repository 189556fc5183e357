package com.sky.sea.util;

import android.text.TextUtils;

import com.sky.sea.net.response.ReadTaskRecordResponse;

import prefs.SharedPrefs;

/** The other version's reading-task state (reward, total, shown flag, remaining), kept between its pages. */
public final class ReadTaskUtil {
    private static final String KEY = "read_task_record";

    private ReadTaskUtil() {
    }

    public static void saveReadTask(int readRewardgold, int readTotalNum, int readIsShow, int readRemainNum) {
        SharedPrefs.putString(KEY, new ReadTaskRecordResponse(readRewardgold, readTotalNum, readIsShow, readRemainNum).getJsonString());
    }

    /** The state last saved, or null when none was. */
    public static ReadTaskRecordResponse getReadTaskRecord() {
        String json = SharedPrefs.getString(KEY, "");
        return TextUtils.isEmpty(json) ? null : ReadTaskRecordResponse.getclazz(json);
    }
}
