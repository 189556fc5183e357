package com.sky.novel.bean

/**
 * What the user blocked: kindOfBlock 1 blocks a book by its id, any other value an author by theirs;
 * keyWord is that id.
 */
data class ShieldBean(val kindOfBlock: Int, val keyWord: String)
