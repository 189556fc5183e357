package com.jalvilia.page.splash

import kotlinx.coroutines.CoroutineScope
import java.net.URL

internal class BackupUrlStringLoader {

    @Throws(Exception::class)
    suspend operator fun invoke(coroutineScope: CoroutineScope): String {
        // Blocks the calling thread; connection or read failures are thrown to the caller.
        return URL("https://raw.example/example-owner/example-repo/main/cz-v2.json").readText(
            Charsets.UTF_8
        )
    }

}
