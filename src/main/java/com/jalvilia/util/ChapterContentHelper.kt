package com.jalvilia.util

import com.jalvilia.net.response.ChapterBean

/**
 * Builds a chapter's plain text from its decoded paragraphs, one paragraph a line.
 */
object ChapterContentHelper {
    fun buildContent(chapter: ChapterBean): String =
        chapter.paragraphList.orEmpty().joinToString("\n") { it.paragraphContent.orEmpty() }
}
