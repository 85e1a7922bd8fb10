/*
 * Starts a camera or gallery activity for a photo, then turns the result into a scaled JPEG and a
 * square thumbnail, saves both to files and emits them as an Image. Each launch overload builds
 * the intent and starts it with the type's id as the request code. For the camera, createImageName
 * first picks both destination files and stores their paths in preferences. handleActivityResult
 * later dispatches on that request code on the io scheduler. The file fields and
 * isMediaStorageMounted carry state from launch to result, either in this same instance or through
 * the stored paths read by checkImageFile; the size, quality and name setters must be called
 * before the step that reads them.
 */
package com.brilaro.device.util.appUtils.getPhoto

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.provider.MediaStore

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.brilaro.device.util.appUtils.AppUtilImage
import com.brilaro.device.util.appUtils.AppUtilPreferences
import com.brilaro.device.util.appUtils.AppUtilStorage
import com.brilaro.device.util.appUtils.exceptions.FileDoesNotCreated
import com.brilaro.device.util.appUtils.exceptions.MediaStorageIsUnmountedException
import com.brilaro.device.util.appUtils.getPhoto.exceptions.CanNotGetImageFileException
import com.brilaro.device.util.appUtils.getPhoto.exceptions.ImageFileIsNotExistsException
import com.brilaro.device.util.appUtils.getPhoto.exceptions.ImageFileNotFoundException
import com.brilaro.device.util.appUtils.getPhoto.exceptions.IntentIsNullException
import com.brilaro.device.util.appUtils.getPhoto.exceptions.NotEnoughMemoryException
import com.brilaro.device.util.appUtils.getPhoto.exceptions.NotFountCameraException
import com.brilaro.device.util.appUtils.getPhoto.exceptions.NotFountPhotoLibraryException
import com.brilaro.device.util.appUtils.getPhoto.exceptions.OutOfMemoryException
import com.brilaro.device.util.appUtils.getPhoto.exceptions.SdCardNotFoundException
import com.brilaro.device.util.appUtils.getPhoto.exceptions.WrongTypePlacePhotoException
import com.brilaro.presenter.common.base.BaseFragment

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException

import javax.inject.Inject

class TakePhotoUtils @Inject constructor(
        private val mAppUtilStorage             : AppUtilStorage                ,
        private val mAppUtilPreferences         : AppUtilPreferences	        ,
        private val mAppUtilImage               : AppUtilImage                  ,
        private val mApplication                : Application
){
    /**
     * Target of the full-size photo, set by createImageName; the camera writes here and the scaled
     * result overwrites it.
     */
    private var imageFile                   : File?                     = null
    private var imageThumbFile              : File?                     = null
    /**
     * Records where createImageName put the files, so the result step can tell whether media
     * storage went away in between and which free space to check; it is not persisted and is false
     * in a fresh instance.
     */
    private var isMediaStorageMounted       = false
    /**
     * Only checkMemory reports to it, with NO_SD_CAD, when external free space cannot be read.
     */
    private var mPhotoResultListener        : PhotoResultListener?      = null

    /**
     * Base name for files on media storage only; it is never cleared, so every later launch reuses
     * the same names.
     */
    private var nameFile                    : String?                   = null

    /**
     * minSide, maxSide and targetMaxNumPixels go to scalePhoto for the full image; the defaults
     * are 252, 252 and 252*252 = 63504.
     */
    private var minSide                     = MIN_SIDE
    private var maxSide                     = MAX_SIDE
    private var targetMaxNumPixels          = TARGET_MAX_NUM_PIXELS

    /**
     * Used as both width and height of the thumbnail, so the thumbnail is always square.
     */
    private var thumbMinSide                = THUMB_MIN_SIDE
    private var thumbMaxSide                = THUMB_MAX_SIDE
    private var thumbTargetMaxNumPixels     = THUMB_MAX_NUM_PIXELS

    /**
     * JPEG quality for both the image and the thumbnail, default 30.
     */
    private var compres                     = IMAGE_COMPRES_QUALITI

    /**
     * Setters return this so they can be chained before launching or handling a result.
     */
    fun setMinSide(minSide: Int): TakePhotoUtils {
        this.minSide = minSide
        return this
    }

    fun setMaxSide(maxSide: Int): TakePhotoUtils {
        this.maxSide = maxSide
        return this
    }

    fun setTargetMaxNumPixels(targetMaxNumPixels: Int): TakePhotoUtils {
        this.targetMaxNumPixels = targetMaxNumPixels
        return this
    }

    fun setThumbMinSide(thumbMinSide: Int): TakePhotoUtils {
        this.thumbMinSide = thumbMinSide
        return this
    }

    fun setThumbMaxSide(thumbMaxSide: Int): TakePhotoUtils {
        this.thumbMaxSide = thumbMaxSide
        return this
    }

    fun setThumbTargetMaxNumPixels(thumbTargetMaxNumPixels: Int): TakePhotoUtils {
        this.thumbTargetMaxNumPixels = thumbTargetMaxNumPixels
        return this
    }

    /**
     * Unlike the other setters this returns nothing; with name "avatar" the files become
     * avatar.jpg and avatar_thumb.jpg on media storage.
     */
    fun setNameFile(nameFile: String) {
        this.nameFile = nameFile
    }

    /**
     * Nothing happens until subscription; the Observable then starts the activity and completes
     * without items. A missing handler app becomes NotFountCameraException or
     * NotFountPhotoLibraryException, and exceptions thrown by getIntent inside create reach the
     * subscriber as onError through RxJava.
     */
    fun launch(activity: AppCompatActivity, type: TypePlacePhoto): Observable<Void> {
        return Observable.create { e ->
            try {
                activity.startActivityForResult(getIntent(type), type.id)
                e.onComplete()
            } catch (notFind: ActivityNotFoundException) {
                if (type === TypePlacePhoto.CAMERA)
                    e.onError(NotFountCameraException())
                else
                    e.onError(NotFountPhotoLibraryException())
            }
        }
    }

    /**
     * Same flow as the activity overload, with the Fragment receiving the result.
     */
    fun launch(fragment: Fragment, type: TypePlacePhoto): Observable<Void> {
        return Observable.create { e ->
            try {
                fragment.startActivityForResult(getIntent(type), type.id)
                e.onComplete()
            } catch (notFind: ActivityNotFoundException) {
                if (type === TypePlacePhoto.CAMERA)
                    e.onError(NotFountCameraException())
                else
                    e.onError(NotFountPhotoLibraryException())
            }
        }
    }

    /**
     * Same flow, with the BaseFragment receiving the result.
     */
    fun launch(fragment: BaseFragment, type: TypePlacePhoto): Observable<Void> {
        return Observable.create { e ->
            try {
                fragment.startActivityForResult(getIntent(type), type.id)
                e.onComplete()
            } catch (notFind: ActivityNotFoundException) {
                if (type === TypePlacePhoto.CAMERA)
                    e.onError(NotFountCameraException())
                else
                    e.onError(NotFountPhotoLibraryException())
            }
        }
    }

    /**
     * Same flow, with the dialog fragment receiving the result.
     */
    fun launch(fragment: AppCompatDialogFragment, type: TypePlacePhoto): Observable<Void> {
        return Observable.create { e ->
            try {
                fragment.startActivityForResult(getIntent(type), type.id)
                e.onComplete()
            } catch (notFind: ActivityNotFoundException) {
                if (type === TypePlacePhoto.CAMERA)
                    e.onError(NotFountCameraException())
                else
                    e.onError(NotFountPhotoLibraryException())
            }
        }
    }

    private fun getIntent(type: TypePlacePhoto): Intent {
        var intent: Intent? = null
        // REMOVE_PICTURE has no intent, so it leaves intent null and throws
        // WrongTypePlacePhotoException.
        when (type) {
            TypePlacePhoto.CAMERA -> intent = getCameraIntent()
            TypePlacePhoto.GALLERY -> intent = getGalleryIntent()
            else -> {}
        }
        if (intent == null)
            throw WrongTypePlacePhotoException()

        return intent
    }

    /**
     * createImageName runs before the camera starts so that the output file and its saved path
     * exist when the result arrives.
     */
    private fun getCameraIntent(): Intent {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        createImageName()
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getPathUri(imageFile!!))
        return intent
    }

    private fun getPathUri(file: File): Parcelable {
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
            FileProvider.getUriForFile(mApplication,
                    mApplication.applicationContext.packageName + ".provider",
                    file)
        else
            Uri.fromFile(imageFile)
    }

    /**
     * The current time in milliseconds is the fallback name. Without mounted media storage the
     * files go to the stream path and always use the time, ignoring nameFile. Both paths are
     * written to preferences so checkImageFile can restore them.
     */
    private fun createImageName() {
        val time = System.currentTimeMillis()
        isMediaStorageMounted = mAppUtilStorage.isMediaStorageMounted()
        if (isMediaStorageMounted) {
            val name = nameFile ?: time.toString()
            imageFile = mAppUtilStorage.createImageFileInMediaStorage(name, AppUtilStorage.FileNameExtension.JPG)

            // With nameFile null and time 123 this gives "123_thumb"; with nameFile "avatar" it
            // gives "avatar_thumb".
            val nameThumb = if (nameFile == null) {
                time.toString() + "_thumb"
            } else {
                "$nameFile" + "_thumb"
            }
            imageThumbFile = mAppUtilStorage.createImageFileInMediaStorage(nameThumb, AppUtilStorage.FileNameExtension.JPG)


        } else {
            isMediaStorageMounted = false
            imageFile = mAppUtilStorage.createImageFileStreamPath(time.toString(), AppUtilStorage.FileNameExtension.JPG)
            imageThumbFile = mAppUtilStorage.createImageFileStreamPath(time.toString() + "_thumb", AppUtilStorage.FileNameExtension.JPG)
        }
        mAppUtilPreferences.putSharedPref(PREF_IMAGE_NAME, imageFile.toString())
        mAppUtilPreferences.putSharedPref(PREF_IMAGE_THUMB_NAME, imageThumbFile.toString())

    }

    private fun getGalleryIntent(): Intent {
        // No files are created at launch for the gallery; onTakeResultFromGallery creates them
        // when the picked image comes back.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI)
        intent.type = "image/*"
        return intent
    }

    /**
     * Work runs on Schedulers.io(). A null Intent is an error except for the camera. A non-null
     * Intent with a request code other than camera or gallery emits nothing.
     */
    fun handleActivityResult(requestCode: Int, data: Intent?): Observable<Image> {
        return Observable.create<Image> { e ->
            // The camera writes to EXTRA_OUTPUT and may send no Intent back.
            if (data == null && requestCode != TypePlacePhoto.CAMERA.id) {
                e.onError(IntentIsNullException())
                return@create
            }
            when (requestCode) {
                TypePlacePhoto.CAMERA.id -> onTakeResultFromCamera(e)
                // data is non-null here, because a null Intent for any non-camera request code
                // returned above.
                TypePlacePhoto.GALLERY.id -> onTakeResultFromGallery(data!!, e)
            }
        }.subscribeOn(Schedulers.io())
    }

    private fun onTakeResultFromCamera(e: ObservableEmitter<Image>) {
        // Mount state is checked only when the files were placed on media storage; stream-path
        // files do not depend on it.
        if (isMediaStorageMounted && !mAppUtilStorage.isMediaStorageMounted()) {
            e.onError(SdCardNotFoundException())
            return
        }
        if (!checkMemory()) {
            e.onError(NotEnoughMemoryException())
            return
        }
        val image: Image
        try {
            image = savePhotoAndGetImage()
        } catch (e1: OutOfMemoryError) {
            System.gc()
            e.onError(OutOfMemoryException())
            return
        }catch (_e : FileDoesNotCreated){
            e.onError(ImageFileIsNotExistsException())
            return
        }catch (_e : IOException){
            e.onError(ImageFileNotFoundException())
            return
        }

        e.onNext(image)
        e.onComplete()
    }

    /**
     * Free space is read from the storage where the files were made and must strictly exceed
     * MIN_SIZE_MEMORY (0.02); for example, 0.015 returns false and the caller emits
     * NotEnoughMemoryException.
     */
    private fun checkMemory(): Boolean {
        val free: Double
        try {
            free = if (isMediaStorageMounted) {
                mAppUtilStorage.getFreeExternalSpaceGiga()
            } else {
                mAppUtilStorage.freeInternalSpaceGiga
            }

        } catch (e: MediaStorageIsUnmountedException) {
            mPhotoResultListener?.onError(PhotoResultListener.ErrorType.NO_SD_CAD)
            return false
        }

        return free > MIN_SIZE_MEMORY
    }

    @Throws(FileDoesNotCreated::class , IOException::class)
    private fun savePhotoAndGetImage(): Image {

        // Restores the paths first, because this instance may not be the one that launched the
        // camera.
        checkImageFile()

        val image = Image()

        // A missing file, meaning the camera wrote nothing, surfaces as FileDoesNotCreated and is
        // mapped to ImageFileIsNotExistsException by the caller.
        if (!imageFile!!.exists())
            throw FileDoesNotCreated()

        val bitmap = mAppUtilImage.scalePhoto(imageFile!!, minSide, maxSide, targetMaxNumPixels)
        // The scaled bitmap overwrites the camera's original file in place.
        mAppUtilImage.savePictureFile(imageFile, bitmap!!, compres, Bitmap.CompressFormat.JPEG)

        image.fileImage = imageFile
        image.bitmapImage = bitmap

        // extractThumbnail center-crops and scales to exactly thumbMinSide by thumbMinSide.
        val thumb = ThumbnailUtils.extractThumbnail(bitmap, thumbMinSide, thumbMinSide)
        mAppUtilImage.savePicture(imageThumbFile!!, thumb, compres, Bitmap.CompressFormat.JPEG)

        image.fileThumb = imageThumbFile
        image.bitmapThumb = thumb


        return image
    }

    // Restores the file paths from preferences when this instance lost them (e.g. after the process was recreated)
    private fun checkImageFile() {
        // If no path is stored, getSharedPrefString's null makes !! throw.
        if (imageFile == null) {
            imageFile = File(mAppUtilPreferences.getSharedPrefString(PREF_IMAGE_NAME)!!)
        }

        if (imageThumbFile == null) {
            imageThumbFile = File(mAppUtilPreferences.getSharedPrefString(PREF_IMAGE_THUMB_NAME)!!)
        }
    }

    /**
     * Unlike the camera path, this creates fresh destination files now, which also overwrites the
     * stored paths. It then scales straight from the picked URI and writes the image and thumbnail
     * like savePhotoAndGetImage. There is no mount or free-space check on this path.
     */
    private fun onTakeResultFromGallery(intent: Intent, e: ObservableEmitter<Image>) {
        try {

            // Failures to create the files (IOException or FileDoesNotCreated) both become
            // CanNotGetImageFileException.
            createImageName()
        } catch (error: IOException) {
            e.onError(CanNotGetImageFileException())
            return

        } catch (error : FileDoesNotCreated){
            e.onError(CanNotGetImageFileException())
            return

        }

        val image = Image()

       // Acts only if createImageName left a field null.
       checkImageFile()

        val pathURI = intent.data

        // The picker returned an Intent without a content URI.
        if (pathURI == null) {
            e.onError(ImageFileNotFoundException())
            return
        }

        try {

            val bitmap = mAppUtilImage.scalePhoto(pathURI, minSide, maxSide, targetMaxNumPixels)

            mAppUtilImage.savePictureFile(imageFile, bitmap!!, compres, Bitmap.CompressFormat.JPEG)

            image.fileImage = imageFile
            image.bitmapImage = bitmap

            val bitmapThumb = ThumbnailUtils.extractThumbnail(bitmap, thumbMinSide, thumbMinSide)
            mAppUtilImage.savePicture(imageThumbFile!!, bitmapThumb, compres, Bitmap.CompressFormat.JPEG)

            image.fileThumb = imageThumbFile
            image.bitmapThumb = bitmapThumb

        } catch (error1: OutOfMemoryError) {
            System.gc()
            e.onError(OutOfMemoryException())
            return
        }catch (error : IOException){
            e.onError(ImageFileNotFoundException())
            return
        }

        e.onNext(image)
        e.onComplete()

    }

    /**
     * Quality goes to Bitmap.compress, which expects 0 to 100.
     */
    fun setCompres(compres: Int): TakePhotoUtils {
        this.compres = compres
        return this
    }

    /**
     * Defaults are copied into instance fields at construction; the setters change only those
     * fields.
     */
    companion object {

        /**
         * Preference keys holding the last destination paths, shared by every instance.
         */
        private var PREF_IMAGE_NAME = "pref_image_name"
        private var PREF_IMAGE_THUMB_NAME = "pref_image_thumb_name"
        private var MIN_SIDE = 252
        private var MAX_SIDE = 252
        private var TARGET_MAX_NUM_PIXELS = MIN_SIDE * MAX_SIDE

        private var THUMB_MIN_SIDE = 252
        private var THUMB_MAX_SIDE = 252
        private var THUMB_MAX_NUM_PIXELS = THUMB_MIN_SIDE * THUMB_MAX_SIDE
        private var IMAGE_COMPRES_QUALITI = 30
        /**
         * Compared with the free space in the unit returned by the storage helpers, named in
         * gigabytes.
         */
        private var MIN_SIZE_MEMORY = 0.02
    }


}
