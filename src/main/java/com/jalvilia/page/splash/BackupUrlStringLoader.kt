/*
 * Downloads the text at ApiConfig.backupDomainUrl as UTF-8; readText blocks, so callers run it on
 * an I/O dispatcher.
 */
package com.jalvilia.page.splash

import kotlinx.coroutines.CoroutineScope
import java.net.URL
import com.jalvilia.util.ApiConfig

internal class BackupUrlStringLoader {

    @Throws(Exception::class)
    suspend operator fun invoke(coroutineScope: CoroutineScope): String {
        return URL(ApiConfig.backupDomainUrl).readText(
            Charsets.UTF_8
        )
    }

}
