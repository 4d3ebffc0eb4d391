package app.ads

import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue as ConfigValue

/**
 * Builds a table that compares the local default Remote Config values with the values
 * in [rcAll] and logs it as a single message.
 */
internal class RemoteConfigReport(private val rcAll: Map<String, ConfigValue>, private val defaultsMap: Map<String, Any>) {
    /**
     * rcAll must be non-empty; maxOf throws NoSuchElementException on an empty collection.
     */
    private val keyWidth = rcAll.keys.maxOf { it.length }
    /**
     * Both value columns use the widest remote value; a longer local default is padded to nothing
     * and pushes its row out of line.
     */
    private val valueWidth = rcAll.values.maxOf { it.asString().length }
    private val rowFormat = "| %-${keyWidth}s | %-${valueWidth}s | %-${valueWidth}s |"
    private val buffer = StringBuilder()
    private fun appendLine(line: String) { buffer.appendLine(line) }
    /**
     * Replacing spaces turns the padding into dashes, e.g. "|-RC-KEY-|"; the separator becomes a
     * line of dashes only.
     */
    private fun writeHeader() { appendLine(java.lang.String.format(rowFormat, "RC KEY", "LOCAL", "REMOTE").replace(" ", "-")) }
    private fun writeSeparator() { appendLine(java.lang.String.format(rowFormat, "", "", "").replace(" ", "-")) }
    private fun writeRows(keys: List<String>, valuesMap: Map<String, Any?>, remoteMap: Map<String, ConfigValue>) {
        for (key in keys) {
            appendLine(java.lang.String.format(rowFormat, key, valuesMap[key] ?: "", remoteMap[key]?.asString() ?: ""))
        }
    }

    fun printReport() {
        // Value source 2 marks values that came from the remote fetch
        val remoteKeys   = rcAll.filterValues { it.getSource() == 2 }.keys
        val allLocalKeys = defaultsMap.keys
        val bothKeys     = rcAll.keys union allLocalKeys
        // Includes keys in rcAll whose source is not 2 even if absent from defaults; their local
        // cell is empty.
        val localOnly    = (bothKeys - remoteKeys).toList()
        val remoteOnly   = (remoteKeys - allLocalKeys).toList()
        val same         = (bothKeys - localOnly - remoteOnly)

        // Compared as strings, so a default of 1 matches a remote "1".
        val diff = same.filter { rcAll[it]?.asString() != defaultsMap[it]?.toString() }.toList()
        val diffSet      = diff.toSet()
        val sameMatch    = (same - diffSet).toList()

        /**
         * Groups in order:
         * [1] keys without a remote value (remote column empty)
         * [2] keys in remote and local with different values
         * [3] keys only in remote (local column empty)
         * [4] keys in remote and local with the same value
         */
        writeHeader()
        writeRows(localOnly, defaultsMap, emptyMap())
        writeSeparator()
        writeRows(diff, defaultsMap, rcAll)
        writeSeparator()
        writeRows(remoteOnly, emptyMap(), rcAll)
        writeSeparator()
        writeRows(sameMatch, defaultsMap, rcAll)
        writeSeparator()

        Log.d("QW_RemoteConfig", buffer.toString())
    }
}
