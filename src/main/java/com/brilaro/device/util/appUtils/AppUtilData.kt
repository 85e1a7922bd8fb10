/*
 * Provides stateless helpers: text dumps of an Intent or Bundle for logging, blank-text and email
 * checks, null-or-empty checks for arrays, lists and maps, and a PDF download into app storage
 * wrapped in an RxJava Observable. The Application is used only to reach filesDir for the
 * download. Each download writes to the same shared_pdf/temp.pdf path, so a later download
 * replaces the previous file.
 */
package com.brilaro.device.util.appUtils

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.net.URLConnection
import java.util.regex.Pattern
import javax.inject.Inject

class AppUtilData @Inject constructor(val context: Application) {

    /**
     * Builds one "name = value" line per Intent field, then one line per extra prefixed with the
     * value's class simple name. With no extras, the text ends in "extras = null" without a
     * trailing newline.
     */
    fun logIntent(intent: Intent): String {
        val builder = StringBuilder()
        builder.append("component = ")
            .append(intent.component).append("\n")
        builder.append("action = ")
            .append(intent.action).append("\n")
        builder.append("flags = ")
            .append(intent.flags).append("\n")
        builder.append("data = ")
            .append(intent.data).append("\n")
        builder.append("type = ")
            .append(intent.type).append("\n")
        builder.append("categories = ")
            .append(intent.categories).append("\n")
        builder.append("package = ")
            .append(intent.`package`).append("\n")
        val extras = intent.extras
        if (extras != null) {
            for (key in extras.keySet()) {
                val o = extras[key]
                builder.append("extra ")
                // An extra that maps to a null value has no class, so its type is logged as null,
                // since javaClass needs an instance.
                builder.append(o?.javaClass?.simpleName).append(" ")
                builder.append(key).append(" = ").append(o).append("\n")
            }
        } else {
            builder.append("extras = null")
        }
        return builder.toString()
    }

    /**
     * Uses the same per-extra line format as logIntent. A Bundle with no keys yields an empty
     * string.
     */
    fun logBundle(extras: Bundle?): String {
        val builder = StringBuilder()
        if (extras != null) {
            for (key in extras.keySet()) {
                val o = extras[key]
                builder.append("extra ")
                builder.append(o?.javaClass?.simpleName).append(" ")
                builder.append(key).append(" = ").append(o).append("\n")
            }
        } else {
            builder.append("extras = null")
        }
        return builder.toString()
    }

    /**
     * Text made only of spaces, carriage returns and newlines counts as empty: " \n " becomes ""
     * after the replaces. Tabs are not stripped, so "\t" counts as non-empty.
     */
    fun isEmpty(text: String): Boolean {
        if (TextUtils.isEmpty(text)) {
            return true
        }
        val s = text.replace(" ", "").replace("\r", "").replace("\n", "")
        return TextUtils.isEmpty(s)
    }

    /**
     * Returns true at the first blank argument. Called with no arguments, the loop never runs and
     * the result is false.
     */
    fun isEmpty(vararg text: String): Boolean {
        for (s in text) {
            if (isEmpty(s)) {
                return true
            }
        }
        return false
    }

    fun isValidEmail(email: String): Boolean {
        if (isEmpty(email)) {
            return false
        }
        val pattern = Pattern.compile(
            "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+\\&\\!\\$\\*\\=\\^\\`\\'\\|\\~\\#\\'\\/\\?\\{\\}]{1,256}" +
                    "\\@" +
                    "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                    "(" +
                    "\\." +
                    "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                    ")+"
        )
        val matcher = pattern.matcher(email)
        return matcher.matches() //Imperatively checks whether *all* input can be matched to the pattern
    }


    /**
     * The download runs on the io scheduler and is delivered on the main thread. IOExceptions are
     * printed and then passed to onError.
     */
    fun openPdfFromUrl(pdfUrl: String): Observable<File?> {
        return Observable.fromCallable<File?> {
            // Want to download the pdf
            try { // Open a connection to that URL.
                val url = URL(pdfUrl)
                val ucon: URLConnection = url.openConnection()
                ucon.connect()

                // Define InputStreams to read from the URLConnection.
                val inputStream =
                    BufferedInputStream(ucon.getInputStream())
                inputStream.use {

                // The leading slash still resolves under filesDir. mkdir's result is ignored, so
                // an existing directory is simply reused.
                val data = File(context.filesDir, "/shared_pdf")
                data.mkdir()
                // Because the name is fixed, each call overwrites the previous download.
                val pdf = File(data, "temp.pdf")

                // Create a new file output stream
                val fileOutput = FileOutputStream(pdf)
                fileOutput.use {
                var current: Int
                // Copies in 1024-byte chunks until read returns -1 at end of stream.
                val buffer = ByteArray(1024)

                // Write the bytes to the File.
                current = inputStream.read(buffer)
                while (current != -1) {
                    fileOutput.write(buffer, 0, current)
                    current = inputStream.read(buffer)
                }

                // The use blocks close both streams.
                fileOutput.flush()



                // Returns from the callable lambda, so the Observable emits this file as its
                // single item before the use blocks close the streams.
                return@fromCallable pdf
                }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                throw e
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    companion object {
        /**
         * All three overloads treat null and empty the same way.
         */
        fun isEmpty(objects: Array<Any?>?): Boolean {
            return objects == null || objects.isEmpty()
        }

        fun <T> isEmpty(list: List<T>?): Boolean {
            return list == null || list.isEmpty()
        }

        fun <K, V> isEmpty(list: Map<K, V>?): Boolean {
            return list == null || list.isEmpty()
        }

    }
}
