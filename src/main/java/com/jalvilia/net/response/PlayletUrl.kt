/*
 * Holds one episode's URL, quality, vod id and play auth token, and is Java-serializable.
 */
package com.jalvilia.net.response

data class PlayletUrl(
    var playletEpisodesId: Long,
    var episodesUrl: String,
    var episodesQuality: String,
    var vodId: String,
    var playAuthToken: String
) : java.io.Serializable
