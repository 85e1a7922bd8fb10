/*
 * Converts strings to and from Base64, computes Adler-32 checksums as numbers or hex, and returns
 * SHA-1 digests as lowercase hex. The methods share no state; each turns its input into UTF-8
 * bytes, except SHA-1, which uses ISO-8859-1.
 */
package com.brilaro.device.util.appUtils

import android.util.Base64

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.zip.Adler32

import kotlin.experimental.and
import kotlin.text.Charsets

class AppUtilEncrypt {

    fun getBase64Encode(stringToEncode: String, flags: Int): String {
        val textToEncode = stringToEncode.toByteArray(Charsets.UTF_8)
        return Base64.encodeToString(textToEncode, flags)
    }

    fun getBase64Decode(stringToDecode: String, flags: Int): String {
        val bb = stringToDecode.toByteArray(Charsets.UTF_8)
        val decodedString = Base64.decode(bb, flags)
        return String(decodedString, Charsets.UTF_8)
    }

    /**
     * The unsigned 32-bit checksum fits in a Long, so it is never negative.
     */
    fun getAdler32(string: String): Long {
        val adler = Adler32()
        adler.update(string.toByteArray(Charsets.UTF_8))
        return adler.value
    }

    fun getAdler32Hex(string: String): String {
        val result = getAdler32(string)
        // The hex has no leading zeros; an empty string has checksum 1 and gives "1".
        return java.lang.Long.toHexString(result)
    }

    @Throws(NoSuchAlgorithmException::class)
    fun getSHA1(text: String): String {
        val messageDigest = MessageDigest.getInstance("SHA-1")
        val sha1 = text.toByteArray(charset("iso-8859-1"))
        // ISO-8859-1 may give fewer bytes than text.length, so the byte array's size is used.
        messageDigest!!.update(sha1, 0, sha1.size)
        val sha1Hash = messageDigest.digest()
        return convertToHex(sha1Hash)
    }

    // Writes each byte as two lowercase hex digits, high half first
    private fun convertToHex(data: ByteArray): String {
        val buf = StringBuilder()
        for (aData in data) {
            var halfByte = aData.toInt()
            // Masking after the unsigned shift removes sign extension, so byte 0xAB gives 0xA here
            // and 0xB below, written as "ab".
            halfByte = halfByte ushr 4 and 0x0F
            var twoHalves = 0
            // The body runs twice, high half and then low half, because the check fails once
            // twoHalves reaches 1.
            do {
                if (halfByte in 0..9) {
                    buf.append((48 + halfByte).toChar())
                } else {
                    buf.append((97 + (halfByte - 10)).toChar())
                }
                halfByte = (aData and 0x0F.toByte()).toInt()
            } while (twoHalves++ < 1)
        }
        return buf.toString()
    }

}
