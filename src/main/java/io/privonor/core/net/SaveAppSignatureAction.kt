package io.privonor.core.net

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

/**
 * A [Function0] that persists an app signature to the local database.
 *
 * It inserts the row inside a transaction and, if the insert is ignored because of a
 * conflict, updates the existing row for the package instead.
 *
 * @property databaseProvider A [AppSignatureRepository] that provides access to the database helper.
 * @property packageName The package name of the app whose signature is being saved.
 * @property signature The signature that is stored for the app.
 */
internal class SaveAppSignatureAction(
    private val databaseProvider: AppSignatureRepository,
    private val packageName: String,
    private val signature: String,
) : Function0<Unit> {

    /**
     * Executes the action to save the app signature via an insert or update.
     */
    override fun invoke() {
        val database = databaseProvider.databaseHelper.value.writableDatabase
        val values = ContentValues(2).apply {
            put("package_name", this@SaveAppSignatureAction.packageName)
            put("signature", this@SaveAppSignatureAction.signature)
        }

        // Insert and fallback update share one transaction, so they commit or roll back together.
        database.beginTransaction()
        try {
            // With CONFLICT_IGNORE a clashing row makes the insert return -1 instead of throwing,
            // which triggers the update.
            if (
                database.insertWithOnConflict(
                    "AppSignature",
                    null,
                    values,
                    SQLiteDatabase.CONFLICT_IGNORE,
                ) == -1L
            ) {
                database.update(
                    "AppSignature",
                    values,
                    "package_name = ?",
                    arrayOf(packageName)
                )
            }
            // If this is not reached, endTransaction rolls back everything written above.
            database.setTransactionSuccessful()
        } finally {
            // The transaction always ends, even if insert or update throws; the exception still
            // propagates.
            database.endTransaction()
        }
    }
}
