package com.jalvilia.page.task.net;

import java.io.Serializable;

/**
 * Reply to saveReadChallengeTaskTime; callers only check that one arrived.
 */
public class SaveReadChallengeTaskTimeResp implements Serializable {
}
