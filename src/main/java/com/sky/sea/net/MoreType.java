package com.sky.sea.net;

/**
 * Actions offered for an item. Reordering changes their ordinal values.
 */
public enum MoreType
{
  NOT_INTERESTED,//不注意
  COPY_LINK,//复制链接
  COMPLAINT  //投诉
}
