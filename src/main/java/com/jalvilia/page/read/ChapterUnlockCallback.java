/*
 * Takes the server's reply to a chapter content request made through requestChapterToEmitter and
 * turns it into a laid-out chapter on the waiting emitter. A usable ChapterBean is written into
 * the loader's list, its reward flag copied to every bean, and the chapter rebuilt and cached
 * before it is emitted. An empty list, empty content, a build failure or a request error emits a
 * placeholder chapter instead. VIP beans still lacking full content also post a reward ad event.
 */
package com.jalvilia.page.read;

import android.text.TextUtils;

import com.jalvilia.net.response.ChapterBean;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.model.ReadEvent;

import io.reactivex.ObservableEmitter;

import java.util.Iterator;
import java.util.List;

public class ChapterUnlockCallback implements ChapterRequestCallback {

    public final ChapterLoader loader;

    public final ObservableEmitter emitter;

    public final int index;

    public ChapterUnlockCallback(ChapterLoader loader, ObservableEmitter emitter, int index) {
        this.loader = loader;
        this.emitter = emitter;
        this.index = index;
    }

    @Override
    public void onResult(Object result, int reason) {
        // A null result, or a missing or finishing reading screen, emits nothing.
        if (result == null
                || ChapterLoader.getActivity(loader) == null
                || ChapterLoader.getActivity(loader).isFinishing()) {
            return;
        }

        // 문자열 결과는 무시
        if (result instanceof String) {
            return;
        }

        if (result instanceof ChapterBean) {
            ChapterBean bean = (ChapterBean) result;

            // 챕터 리스트가 비어있는지 확인
            List list = loader.chapters;
            if (list == null || list.size() == 0) {
                emitter.onNext(new TxtChapter(-10000));
                return;
            }

            //广告
            if (bean.getVip() == 1) {
                String fullContent = bean.getFullContent();
                if (fullContent != null && !fullContent.equals("true")) {
                    // Posted when fullContent is set but not "true"; the event carries 1 when
                    // unlock_ad_type is "rewarded_video" and 0 otherwise.
                    LiveEventBus.get("requestrewardadevent").post(new ReadEvent(ReadEvent.UNLOCK_CHAPTER, "rewarded_video".equals(bean.unlock_ad_type) ? 1 : 0));
                }
            }

            // 텍스트 내용이 있는지 확인
            if (TextUtils.isEmpty(bean.getContent())) {
                emitter.onNext(new TxtChapter(-10000));
                return;
            }

            // 데이터 처리 및 캐시 업데이트
            try {
                ChapterLoader.updateChapterBean(loader, bean);
                // The bean is written twice: by chapterNo through updateChapterBean, then at this
                // callback's index.
                loader.chapters.set(index, bean);

                // 모든 챕터에 대해 보상 정보 공통 업데이트
                Iterator it = loader.chapters.iterator();
                while (it.hasNext()) {
                    ChapterBean item = (ChapterBean) it.next();
                    item.whetherToReward = bean.whetherToReward;
                }

                TxtChapter txtChapter = ChapterLoader.getInstance().decorateChapter(index);
                ChapterLoader.getChapterCache(loader).put(index, txtChapter);
                // Posted once the cache holds the bought chapter, which the reader's reload reads.
                if (bean.getVip() == 1 && bean.isUnLock == 1) {//章节解锁
                    LiveEventBus.get("LockChapterStateChange").post(index);
                }

                emitter.onNext(txtChapter);
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onNext(new TxtChapter(-10000));
            }
        }
    }

    @Override
    public void onError(Exception exception) {
        // Errors, including the BizException for a null reply, emit the same placeholder as the
        // other failures.
        emitter.onNext(new TxtChapter(-10000));
    }

}
