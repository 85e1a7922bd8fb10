package com.brilaro.device.util.appUtils

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The avatar picture: scaled and saved when taken, sent as Base64 at sign-up (jobs A2 sign-up, C15). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppUtilImageTest {

    private val app = RuntimeEnvironment.getApplication()
    private val appUtilImage = AppUtilImage(app)

    @Test
    fun avatarFileIsSentAsOneLineOfBase64OfItsBytes() {
        val file = File(app.filesDir, "avatar.jpg")
        val picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        appUtilImage.savePicture(file, picture, 30, Bitmap.CompressFormat.JPEG)

        val encoded = appUtilImage.encode2FileToBase64(file)

        assertFalse(encoded.contains('\n'))
        assertArrayEquals(file.readBytes(), java.util.Base64.getDecoder().decode(encoded))
    }

    @Test
    fun takenPhotoIsScaledDownToTheAvatarSize() {
        val file = File(app.filesDir, "photo.jpg")
        val photo = Bitmap.createBitmap(1000, 800, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        appUtilImage.savePicture(file, photo, 90, Bitmap.CompressFormat.JPEG)

        val scaled = appUtilImage.scalePhoto(file, 252, 252, 252 * 252)!!

        assertEquals(252, scaled.width)
        assertEquals(202, scaled.height)
    }
}
