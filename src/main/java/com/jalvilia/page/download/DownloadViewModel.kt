/*
 * Loads a novel's downloadable chapter list and downloads selected chapters, publishing results
 * through LiveData. getList checks each listed chapter against local storage to set isDownload,
 * then moves the data state from Loading to Empty, ShowContent or Error. downloadFile first awaits
 * the collect request, then requests each selected chapter and posts every non-null result on the
 * main thread, with vmDownloadState going from Downloading to Success or Fail. cacheNovelList
 * saves a non-empty book rack as JSON in collect.json.
 */
package com.jalvilia.page.download

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.google.gson.Gson
import com.jalvilia.App
import com.jalvilia.net.request.AddCollectReq
import com.jalvilia.net.request.ChapterDownloadListReq
import com.jalvilia.net.request.ChapterDownloadReq
import com.jalvilia.net.request.GetBookRack
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.ChapterListResp
import com.jalvilia.page.follow.BookRackRepository
import com.jalvilia.util.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.ChapterRepository
import java.util.concurrent.locks.ReentrantLock

class DownloadViewModel : BaseRecyclerViewModel() {

    private val downloadRepository: DownloadRepository by lazy { DownloadRepository() }

    private val bookRackRepository: BookRackRepository by lazy { BookRackRepository() }

    fun cacheNovelList() {
        launch({
            val bookRackBean = bookRackRepository.getBookRack(GetBookRack())
            // A null or empty rack writes nothing, so collect.json is not touched by this call.
            if (!bookRackBean.isNullOrEmpty()) {
                async {
                    FileUtils.writeFile(
                        App.instance,
                        "collect.json",
                        Gson().toJson(bookRackBean)
                    )
                }
            }
        })
    }

    /**
     * Held only around the vmDownloadBean assignment in downloadFile.
     */
    val lock = ReentrantLock()
    
    val vmChapterListResp = MutableLiveData<ChapterListResp>()
    val vmDownloadBean = MutableLiveData<ChapterBean>()
    var vmDownloadState = MutableLiveData<DownloadState>()

    fun downloadFile(novelId: Long, selectedList: List<ChapterListResp.ChapterChild>) {
        launch({
            vmDownloadState.value = DownloadState.Downloading
            async {
                // This request finishes before the first chapter request starts.
                downloadRepository.addCollect(AddCollectReq(novelId.toString()))
            }.await()

            // Chapters are downloaded one after another
            selectedList.map {
                async {
                    downloadRepository.downloadChapter(ChapterDownloadReq(it.chapterId))
                        ?.let { m ->
                            withContext(Dispatchers.Main) {
                                // Copies the selected child's downloadType onto the response,
                                // replacing its own value. This runs on Main because
                                // MutableLiveData.setValue must be called on the main thread.
                                m.downloadType = it.downloadType
                                lock.lock()
                                vmDownloadBean.value = m
                                lock.unlock()
                            }
                        }
                }.await()
            }

            // Reached after every chapter has been awaited. A null response posts nothing. An
            // empty selectedList goes straight from Downloading to Success.
            vmDownloadState.value = DownloadState.Success

        }, {
            cancelAllJob()
            vmDownloadState.value = DownloadState.Fail
        })

    }

    fun getList(novelId: Long){
        launch({
            setDataState(DataState.Loading)
            val chapterList = downloadRepository.getDownloadList(ChapterDownloadListReq(novelId))
            // A null response and an empty chapterMsg both lead to Empty, and vmChapterListResp is
            // not posted.
            if (chapterList == null || chapterList.chapterMsg.isEmpty()) {
                setDataState(DataState.Empty)
            } else {
                async {
                    chapterList.chapterMsg.forEach {
                        // Chapters not found locally keep their isDownload value. A found chapter
                        // becomes true only when fullContent is non-null and non-empty.
                        ChapterRepository.getInstance().findByChapterId(it.chapterId)?.apply {
                            it.isDownload = !fullContent.isNullOrEmpty()
                        }
                    }
                }.await()

                // The state is set before the list is posted.
                setDataState(DataState.ShowContent)

                vmChapterListResp.value = chapterList
            }

        }, {
            setDataState(DataState.Error)
        })
    }

}
