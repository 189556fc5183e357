package com.jalvilia.page.download

/**
 * Progress of a chapter download run, published by DownloadViewModel.downloadFile.
 */
enum class DownloadState {
    Downloading,
    Success,
    Fail
}
