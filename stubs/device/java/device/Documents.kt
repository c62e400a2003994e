/*
 * Stand-in for the phone's documents app (the system file picker): it holds one picture, document.png, and Phone
 * answers every "open a document" request with it, as a user picking that file would. The picture is addressed as
 * content://device.documents/document.png; its content is served through Robolectric's content resolver, since a
 * provider's file descriptor cannot be closed on this JVM.
 */
package device

import android.content.ContentProvider
import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import java.io.ByteArrayOutputStream

class Documents : ContentProvider() {
    override fun onCreate() = true
    override fun getType(uri: Uri) = "image/png"
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?) = null
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        /** The picked document's address; it is set up once in each test's application. */
        fun pick(): Uri {
            val uri = Uri.parse("content://device.documents/document.png")
            if (ShadowContentResolver.getProvider(uri) == null) {
                Robolectric.setupContentProvider(Documents::class.java, uri.authority)
                val png = ByteArrayOutputStream().also { Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
                shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(uri) { png.inputStream() }
            }
            return uri
        }
    }
}
