/*
 * Forwards tagged debug, info and error messages to SLF4J loggers looked up by tag name, and lists
 * files under the app's Logs data directory.
 */
package com.gartavio

import android.content.Context
import java.io.File
import org.slf4j.Logger
import org.slf4j.LoggerFactory

object HyperLog {
    private fun getLogger(clazz: Class<*>): Logger = LoggerFactory.getLogger(clazz)

    private fun getLogger(tag: String): Logger = LoggerFactory.getLogger(tag)

    @JvmOverloads
    fun d(tag: String, message: String, tr: Throwable? = null) {
        getLogger(tag).debug(message, tr)
    }

    @JvmOverloads
    fun i(tag: String, message: String, tr: Throwable? = null) {
        getLogger(tag).info(message, tr)
    }

    @JvmOverloads
    fun e(tag: String, message: String?, tr: Throwable? = null) {
        getLogger(tag).error(message, tr)
    }

    @JvmOverloads
    fun exception(tag: String, message: String?, tr: Throwable? = null) {
        getLogger(tag).error(message, tr)
    }

    @JvmStatic
    fun exception(tag: String, e: Exception?) {
        // A null exception is dropped; otherwise only its message is logged, and the stack trace
        // is lost because null is passed as the throwable.
        if (e == null)
            return
        exception(tag, e.message, null)
    }

    fun getDeviceLogsInFile(mContext: Context): Array<File>? {
        val logPath = File(mContext.dataDir, "Logs")
        // listFiles returns null when Logs is missing or unreadable.
        return logPath.listFiles()
    }
}
