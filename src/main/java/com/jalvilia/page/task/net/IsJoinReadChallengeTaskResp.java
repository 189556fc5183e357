package com.jalvilia.page.task.net;

import java.io.Serializable;

/**
 * Reply to isJoinReadChallengeTask; callers only check that one arrived.
 */
public class IsJoinReadChallengeTaskResp implements Serializable {
}
