/*
 * Builds the SDK's log pipeline of disk writer, file store, rotator, repository, backend sender,
 * exporter and escalation watcher. Each part is created lazily on first use, so the shared
 * rotator, store and repository are single instances. App state changes drive the pipeline. Going
 * to the foreground starts the sender's scheduling and, if enabled, shake-to-email export. Going
 * to the background stops both, rotates the log file when escalation is enabled, and uploads the
 * stored lines once remote config is available. recordLog is the entry point for each log item.
 */
package io.privonor.logging

import android.content.Context
import io.privonor.executor.JoExecutorScope
import io.privonor.foundation.LogBackendSender
import io.privonor.foundation.LogDiskWriter
import io.privonor.foundation.LogEscalationWatcher
import io.privonor.foundation.LogFileExporter
import io.privonor.foundation.LogFileRotator
import io.privonor.foundation.LogFileStore
import io.privonor.foundation.LogRepository
import io.privonor.internal.lifecycle.AppStateNotifier
import io.privonor.johttp.JoHttp
import io.privonor.joshi.Joshi
import io.privonor.logger.LogConfig
import io.privonor.utils.ActivityTracker
import io.privonor.utils.ShakeDetector

internal class SDKLoggingService(
    private val joshi: Joshi,
    private val joHttp: JoHttp,
    private val appContext: Context,
    private val executorScope: JoExecutorScope,
    private val appStateNotifier: AppStateNotifier,
    private val sdkLoggingRemoteConfigProvider: SDKLoggingRemoteConfigProvider,
    private val sdkLoggingMetadataProvider: SDKLoggingMetadataProvider,
    private val logConfig: LogConfig? = null,
    private val activityTracker: ActivityTracker,
) {

    private val logFileRotator: LogFileRotator by lazy {
        // Retention falls back to 3 days when there is no logConfig or it sets no value.
        LogFileRotator(appContext, executorScope, logConfig?.maxBufferRetentionDays ?: 3)
    }

    private val logFileStore: LogFileStore by lazy {
        // Shares the one rotator with the disk writer, so both use the same files.
        LogFileStore(appContext, logFileRotator)
    }

    private val logDiskWriter: LogDiskWriter by lazy {
        LogDiskWriter(
            appContext,
            logFileRotator,
            logFileStore,
            executorScope,
            sdkLoggingRemoteConfigProvider.logLevelProducer(),
            logConfig,
        )
    }

    private val logRepository: LogRepository by lazy {
        // The backend sender and the escalation watcher both read from this one repository.
        LogRepository(
            joshi,
            executorScope,
            logFileStore,
        )
    }

    private val logBackendSender: LogBackendSender by lazy {
        LogBackendSender(
            joshi,
            joHttp,
            logRepository,
            sdkLoggingMetadataProvider,
            sdkLoggingRemoteConfigProvider,
            executorScope,
            appStateNotifier,
        )
    }

    private val logFileExporter: LogFileExporter by lazy {
        LogFileExporter(
            appContext,
            logFileStore,
            executorScope,
        )
    }

    private val logEscalationWatcher: LogEscalationWatcher by lazy {
        LogEscalationWatcher(
            executorScope,
            logRepository,
            sdkLoggingMetadataProvider,
            sdkLoggingRemoteConfigProvider,
        )
    }

    private val shakeDetector: ShakeDetector by lazy {
        // Shaking exports the log file by email, but only when an activity is on top to launch it
        // from.
        ShakeDetector(appContext) {
            if (activityTracker.getTopActivity() != null) {
                logFileExporter.exportLogFileToEmail(activityTracker.getTopActivity()!!)
            }
        }
    }

    init {
        // Registered at construction, so transitions are followed from the moment the service
        // exists. Each one is handled on the io executor.
        appStateNotifier.onStateChange { state ->
            executorScope.io {
                state.onForeground {
                    if (sdkLoggingRemoteConfigProvider.isShakeToSendEmailLoggingEnabled) {
                        shakeDetector.init()
                    }
                    // Posts a separate io task to the sender rather than calling it inline.
                    startScheduling()
                }
                state.onBackground {
                    if (sdkLoggingRemoteConfigProvider.isShakeToSendEmailLoggingEnabled) {
                        shakeDetector.unInit()
                    }
                    stopScheduling()
                    // A null escalation config counts as disabled, so no rotation happens then.
                    if (sdkLoggingRemoteConfigProvider.logEscalationConfig?.isEnabled == true) {
                        logFileRotator.rotate()
                    }
                    // The upload runs in its own io task, inside the block given to
                    // whenRemoteConfigAvailable.
                    executorScope.io {
                        sdkLoggingRemoteConfigProvider.whenRemoteConfigAvailable {
                            if (sdkLoggingRemoteConfigProvider.isRemoteLoggingEnabled) {
                                // An empty repository skips the send. The lines are loaded a
                                // second time for the call itself.
                                if (logRepository.loadLines().isNotEmpty()) {
                                    // Invokes the sender as a function with the lines, the
                                    // metadata provider and a freshly fetched auth token.
                                    logBackendSender(logRepository.loadLines(), sdkLoggingMetadataProvider, sdkLoggingRemoteConfigProvider.fetchSDKLoggingAuthToken())
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun startScheduling() {
        executorScope.io {
            logBackendSender.startScheduling()
        }
    }

    private fun stopScheduling() {
        executorScope.io {
            logBackendSender.stopScheduling()
        }
    }

    /**
     * The first call creates the disk writer and, through it, the rotator and store. Whatever the
     * writer passes to the callback is forwarded to the escalation watcher.
     */
    fun recordLog(logItem: io.privonor.logger.JoeLogger.LogItem) {
        logDiskWriter.writeLogToDisk(
            logItem,
        ) {
            logEscalationWatcher.onIncomingLogMessage(it)
        }
    }
}
