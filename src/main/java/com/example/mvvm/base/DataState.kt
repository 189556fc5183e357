package com.example.mvvm.base

/**
 * What a page shows: loading, its content, an empty page or an error.
 */
enum class DataState {
    Loading, ShowContent, Empty, Error
}
