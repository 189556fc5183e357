package com.sky.sea.net;

/**
 * The two sides of a PK (debate) topic.
 */
public enum PKType {
    POSITIVE, REVERSE
}
