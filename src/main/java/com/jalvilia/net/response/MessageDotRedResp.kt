package com.jalvilia.net.response

/**
 * Reply to messageDotRed; callers only check that one arrived.
 */
class MessageDotRedResp
