/*
 * Enumerates five dialog kinds that callers can choose between.
 */
package com.sky.sea.net;

public enum DialogType {
    TOPIC, ARTICLE, POINTVIEW,POINTVIEWANDTopic,NOVEL
}
