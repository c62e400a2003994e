/*
 * Stand-in for the phone's network toward Firebase's servers: the Firebase SDK's https connections to the
 * Installations and Remote Config hosts go to the replacement backend on this machine (stubs/server), over plain http
 * at the app's base URL (system property synolin.baseUrl), path unchanged. Every other https URL keeps the JDK's own
 * handler. The SDK opens them as java.net URLs and casts them to HttpURLConnection only, so an http connection serves.
 * java.net takes one handler factory per JVM: it is set once, and reads the base URL at each connection, so the
 * backend of each test gets the calls.
 */
package device

import com.synolin.app.BuildConfig
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler

private val FIREBASE_HOSTS = setOf("firebaseinstallations.googleapis.com", "firebaseremoteconfig.googleapis.com")

object FirebaseRoute {
    private var installed = false

    /** Sets the routing, once. */
    @Synchronized
    fun install() {
        if (installed) return
        installed = true
        // Made before the factory is set, so it holds the JDK's https handler; a URL made in its context reuses that.
        val jdkHttps = URL("https://127.0.0.1/")
        val https = object : URLStreamHandler() {
            override fun getDefaultPort() = 443

            override fun openConnection(url: URL): URLConnection {
                if (url.host !in FIREBASE_HOSTS) return URL(jdkHttps, url.toString()).openConnection()
                val base = URL(System.getProperty("synolin.baseUrl") ?: BuildConfig.BASE_URL)
                return URL(base.protocol, base.host, base.port, url.file).openConnection()
            }
        }
        try {
            URL.setURLStreamHandlerFactory { protocol -> if (protocol == "https") https else null }
        } catch (e: Error) {
            // Set already by an earlier Robolectric sandbox (class loader) of this JVM: that one routes the same way.
        }
    }
}
