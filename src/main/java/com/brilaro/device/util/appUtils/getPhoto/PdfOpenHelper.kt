/*
 * Copies the response body of a URL into temp.pdf under filesDir/shared_pdf and returns it as a
 * cold Observable. The download runs on the IO scheduler and the File is delivered on the main
 * thread. Nothing happens until subscription, and each run overwrites the same file.
 */
package com.brilaro.device.util.appUtils.getPhoto

import androidx.appcompat.app.AppCompatActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.net.URLConnection

object PdfOpenHelper {

    fun openPdfFromUrl(pdfUrl: String, activity: AppCompatActivity): Observable<File?> {
        return Observable.fromCallable {
            try {
                val url = URL(pdfUrl)
                val connection: URLConnection = url.openConnection()
                connection.connect()

                // download the file
                BufferedInputStream(connection.getInputStream()).use { input ->
                // Output stream
                val dir = File(activity.filesDir, "/shared_pdf")
                // The result is ignored because mkdir returns false when the folder already
                // exists. If the folder is truly missing, FileOutputStream fails with an
                // IOException.
                dir.mkdir()
                val outputFile = File(dir, "temp.pdf")

                FileOutputStream(outputFile).use { output ->

                val data = ByteArray(1024)
                // read returns -1 at end of stream, so each pass writes only the bytes just read,
                // such as 300 for a short final chunk.
                var count: Int = input.read(data)
                while (count != -1) {
                    output.write(data, 0, count)
                    count = input.read(data)
                }
                output.flush()
                return@fromCallable outputFile
                }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // Rethrowing makes fromCallable deliver onError to the subscriber after logging.
                throw e
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
