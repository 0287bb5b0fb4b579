/*
 * Encodes a bitmap as a PNG data URI string, or returns an empty string when the bitmap is null.
 */
package li.vin.my.apikit.network

import android.graphics.Bitmap
import android.util.Base64

import java.io.ByteArrayOutputStream

fun getImageString(bitmap: Bitmap?): String {
    var resultString = ""
    if (bitmap != null) {

        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)

        val bitmapdata = outputStream.toByteArray()

        // NO_WRAP keeps the Base64 text free of line breaks, so the URI stays one continuous
        // string.
        resultString = "data:image/png;base64," +
                Base64.encodeToString(bitmapdata, Base64.NO_WRAP)
    }
    return resultString
}
