/*
 * Wraps Android storage work for the app: building a path under external storage, deleting and
 * copying files, measuring free space, summing folder sizes, resolving content URIs to file paths
 * and creating image files. Free-space values for the external and internal volumes both come from
 * StatFs as available blocks times block size, and the external one first checks the mount state
 * and throws if the volume is not mounted. Image creation picks the app's external pictures
 * directory when media is mounted, or the private file-stream directory otherwise, and then
 * creates the file if it is absent.
 */
package com.brilaro.device.util.appUtils

import android.app.Application
import android.content.ContentResolver
import android.net.Uri
import android.os.Environment
import android.os.StatFs
import android.provider.MediaStore
import android.text.format.Formatter

import com.brilaro.device.util.appUtils.exceptions.FileDoesNotCreated
import com.brilaro.device.util.appUtils.exceptions.FileDoesNotExistOrNotFolder
import com.brilaro.device.util.appUtils.exceptions.MediaStorageIsUnmountedException

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

import javax.inject.Inject

class AppUtilStorage @Inject constructor(private val mAppUtilInfo: AppUtilInfo, private val mApplication: Application) {

    /**
     * Stores the bare extension, and getExtension adds the dot, so JPG gives ".jpg", which the
     * createImageFile methods append to the base name.
     */
    enum class FileNameExtension(private val extension: String) {
        JPG("jpg");

        fun getExtension(): String {
            return ".$extension"
        }
    }

    /**
     * The result ends with a separator: the external storage root, then Android/data, then the
     * package name, then a trailing separator.
     */
    fun getAppExternalDataDirectory(): String {
        return (Environment.getExternalStorageDirectory().toString()
                + File.separator + "Android" + File.separator + "data"
                + File.separator + mAppUtilInfo.packageName + File.separator)
    }

    /**
     * Returns false both for a null file and when delete fails.
     */
    fun removeFile(file: File?): Boolean {
        return file?.delete() ?: false
    }

    fun removeFile(path: String): Boolean {
        return removeFile(File(path))
    }

    @Throws(IOException::class)
    fun copyFile(srcFile: File, targetFile: File) {
        val src = FileInputStream(srcFile).channel
        // If the target cannot be opened, the already opened source channel is closed before
        // rethrowing so it is not leaked.
        val dst = try {
            FileOutputStream(targetFile).channel
        } catch (e: Throwable) {
            src.close()
            throw e
        }
        try {
            // Copies from position 0 to the source size in one transferTo call, and the finally
            // block closes both channels even if the transfer throws.
            src.transferTo(0, src.size(), dst)
        } finally {
            src.close()
            dst.close()
        }
    }

    @Throws(IOException::class)
    fun copyFile(srcPath: String, targetPath: String) {
        copyFile(File(srcPath), File(targetPath))
    }

    fun isMediaStorageMounted(): Boolean {
        val storageState = Environment.getExternalStorageState()
        return storageState == Environment.MEDIA_MOUNTED
    }

    @Throws(MediaStorageIsUnmountedException::class)
    fun getFreeExternalSpace(): Long {
        // The mount check runs before StatFs, so callers must handle
        // MediaStorageIsUnmountedException.
        if (!isMediaStorageMounted()) {
            throw MediaStorageIsUnmountedException()
        }
        val sdcard = Environment.getExternalStorageDirectory()
        val stat = StatFs(sdcard.path)
        val blockSize = getBlockSize(stat)
        val availableBlocks = getAvailableBlocks(stat)

        // For example, 1000 available blocks of 4096 bytes give 4,096,000 free bytes.
        return availableBlocks * blockSize
    }

    @Throws(MediaStorageIsUnmountedException::class)
    fun getFreeExternalSpaceGiga(): Double {
        // Dividing by 1024^3 means 2,147,483,648 bytes gives 2.0.
        return getFreeExternalSpace() / BYTES_IN_GIGABYTE
    }

    /**
     * Uses the same block arithmetic on the data directory, with no mount check.
     */
    val freeInternalSpace: Long
        get() {
            val sdcard = Environment.getDataDirectory()
            val stat = StatFs(sdcard.path)
            val blockSize = getBlockSize(stat)
            val availableBlocks = getAvailableBlocks(stat)

            return availableBlocks * blockSize
        }

    val freeInternalSpaceGiga: Double
        get() = freeInternalSpace / BYTES_IN_GIGABYTE

    private fun getBlockSize(stat: StatFs): Long {
        return stat.blockSizeLong
    }

    private fun getAvailableBlocks(stat: StatFs): Long {
        return stat.availableBlocksLong
    }

    @Throws(FileDoesNotExistOrNotFolder::class)
    fun getFolderSize(file: File): Long {
        // Throws for a missing path or a regular file, and child directories are summed by
        // recursion.
        if (!file.exists() || !file.isDirectory) {
            throw FileDoesNotExistOrNotFolder()
        }
        var size: Long = 0
        // If listFiles returns null, the folder counts as 0 bytes.
        val list: Array<File> = file.listFiles() ?: return size
        for (child in list) {
            size += if (child.isDirectory) {
                getFolderSize(child)
            } else {
                child.length()
            }
        }
        return size
    }

    fun getFormattedFileSize(size: Long): String {
        return Formatter.formatFileSize(mApplication, size)
    }

    /**
     * Reads the DATA column of the first row. It falls back to the URI's own path when there is no
     * cursor, no row, no such column or a null value, and to an empty string if that path is also
     * null; use closes the cursor.
     */
    fun getRealPathFromURI(contentURI: Uri): String {
        val cursor = contentResolver.query(contentURI, null, null, null, null)
        return if (cursor == null) {
            contentURI.path ?: ""
        } else {
            cursor.use {
                val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                (if (cursor.moveToFirst() && idx >= 0) cursor.getString(idx) else null)
                    ?: contentURI.path ?: ""
            }
        }
    }

    val contentResolver: ContentResolver
        get() = mApplication.contentResolver

    @Throws(IOException::class, FileDoesNotCreated::class, Throwable::class)
    fun createImageName(name: String, extension: FileNameExtension): File {
        val imageFile = if (isMediaStorageMounted()) {
            createImageFileInMediaStorage(name, extension)
        } else {
            createImageFileStreamPath(name, extension)
        }
        // An existing file is returned as it is, not recreated.
        if (!imageFile.exists()) {
            if (!imageFile.createNewFile()) {
                throw FileDoesNotCreated()
            }
        }
        return imageFile
    }

    fun createImageFileInMediaStorage(
        name: String,
        extension: FileNameExtension
    ): File {
        return File(
            mApplication.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            name + extension.getExtension()
        )
    }

    fun createImageFileStreamPath(
        name: String,
        extension: FileNameExtension
    ): File {
        return mApplication.getFileStreamPath(
            name + extension.getExtension()
        )
    }

    companion object {
        /**
         * Equals 1,073,741,824, stored as a Double so the gigabyte divisions keep their fractions.
         */
        private val BYTES_IN_GIGABYTE = (1024L * 1024L * 1024L).toDouble()
    }
}
