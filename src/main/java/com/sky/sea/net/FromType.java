/*
 * Enumerates three source contexts that callers can tag with.
 */
package com.sky.sea.net;

public enum FromType {
  TOPIC,TOPIC_SEEMORE,PK_DETAIL;
}
