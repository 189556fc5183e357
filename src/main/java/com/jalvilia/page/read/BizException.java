package com.jalvilia.page.read;

/** The server answered a chapter request without a chapter. */
public class BizException extends Exception {
}
