package com.sky.sea.net;

/** The row closing a list of posts or comments (its footer delegate shows "no more"). */
public class CommentFootBean {
}
