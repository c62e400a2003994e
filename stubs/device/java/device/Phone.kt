/*
 * Stand-in for the phone around the app (screen, touch, the system's activity stack), for running it under
 * Robolectric, its Android host here. It launches the manifest's launcher activity, starts the activities the app
 * asks for (results and permission requests included; a permission request is answered "allow", as a user would,
 * and a document picker with the one picture of Documents),
 * lets time pass while the app's network calls finish, and reads the screen back as text or as a PNG.
 * Intents for other apps (browser, payment checkout) are recorded, not run; one started for a result stays shown until
 * back, which leaves it unanswered (RESULT_CANCELED, as a user leaving that page). A web view's page is fetched as a web
 * engine would, reloaded when it asks for a refresh, and each redirect it answers is offered to the view's WebViewClient
 * as a navigation. It holds the notification shade too: a push is handed to the app's messaging service, as the push
 * service does while the app runs, and a tap on a posted notification sends its content intent. Turning it recreates
 * the shown activity, as a configuration change does; its view models stay.
 */
package device

import android.app.Activity
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.text.Html
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import android.webkit.WebResourceRequest
import android.webkit.WebView
import java.net.HttpURLConnection
import java.net.URL

private const val PERMISSION_REQUEST = "android.content.pm.action.REQUEST_PERMISSIONS"
private val DOCUMENT_PICKERS = setOf(Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_GET_CONTENT)

class Phone {
    private class Entry(val controller: ActivityController<out Activity>, val requester: Activity?, val requestCode: Int)
    private class Outside(val intent: Intent, val requester: Activity)

    init { FirebaseRoute.install() }
    private val app = RuntimeEnvironment.getApplication()
    private val stack = mutableListOf<Entry>()
    private val answeredPermissions = mutableSetOf<Any>()
    private var toastsShown = 0
    private val frame by lazy { Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)) }

    /** Intents sent to other apps, oldest first. */
    val outsideIntents = mutableListOf<Intent>()
    /** Other apps' screens started for a result and not yet left, the newest on top. */
    private val outsideShown = mutableListOf<Outside>()
    private val notificationsOpened = mutableSetOf<Notification>()

    val activity: Activity? get() = stack.lastOrNull()?.controller?.get()

    /** Opens the app as the launcher does: the activity of the manifest's MAIN/LAUNCHER filter. */
    fun launch(): Phone {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName).let {
                val info = app.packageManager.queryIntentActivities(it, 0).first().activityInfo
                it.setClassName(info.packageName, info.name)
            }
        start(launcher, null, -1)
        return settle(atLeastMillis = 5000)
    }

    /** Lets the app run: the main looper, started and finished activities, and network calls, until quiet. */
    fun settle(atLeastMillis: Long = 300, atMostMillis: Long = 15_000): Phone {
        val begin = System.currentTimeMillis()
        var quiet = 0
        var sinceWork = 0
        while (System.currentTimeMillis() - begin < atMostMillis) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The screen draws a frame, as a phone's does: views that settle in draw (an opening drawer) move on.
            runCatching { activity?.window?.decorView?.draw(frame) }
            val working = handleActivities() || followWebViews() || networkBusy()
            Thread.sleep(25)
            sinceWork = if (working) 0 else sinceWork + 1
            quiet = if (working || dueSoon()) 0 else quiet + 1
            // A ticking cursor or animation keeps a task due soon forever: one second after the last work is enough,
            // and a message bar shown then is still up.
            if ((quiet >= 4 || sinceWork > 20) && System.currentTimeMillis() - begin >= atLeastMillis) break
        }
        return this
    }

    /**
     * Taps the nth shown view with that id name, else the clickable view around a shown text equal to it (a tab), else
     * the link (a clickable span) that covers exactly that text, else the posted notification with that title.
     */
    fun tap(idName: String, nth: Int = 1): Phone {
        val view = find(idName, nth) ?: labelled(idName) ?: return tapLink(idName) ?: tapNotification(idName)
            ?: throw IllegalArgumentException("no shown view with id $idName")
        val list = view.parent as? android.widget.AdapterView<*>
        if (!view.isEnabled) return settle()  // a disabled control takes no tap
        if (list != null) list.performItemClick(view, list.getPositionForView(view), list.getItemIdAtPosition(list.getPositionForView(view)))
        else if (!view.performClick()) view.callOnClick()
        return settle()
    }

    fun type(idName: String, text: String): Phone {
        val found = find(idName)
        val view = found as? TextView ?: found?.let { allViews(it).firstOrNull { v -> v is EditText } } as? TextView
            ?: throw IllegalArgumentException("no shown text field with id $idName")
        view.requestFocus()
        view.text = text
        if (view is EditText) view.setSelection(text.length)
        return settle()
    }

    /** Scrolls the shown view with that id name (a list or a scroll view) down by its own height, as a swipe would. */
    fun scroll(idName: String): Phone {
        val view = find(idName) ?: throw IllegalArgumentException("no shown view with id $idName")
        view.scrollBy(0, view.height)
        return settle()
    }

    fun back(): Phone {
        val outside = outsideShown.removeLastOrNull()
        if (outside != null) {
            // The other app's screen closes unanswered; its requester (an activity or one of its fragments) is told.
            if (!outside.requester.isDestroyed) shadowOf(outside.requester).receiveResult(outside.intent, Activity.RESULT_CANCELED, null)
            return settle()
        }
        val dialog = shownDialogs().lastOrNull()
        if (dialog != null) dialog.onBackPressed() else (activity as? androidx.activity.ComponentActivity)
            ?.onBackPressedDispatcher?.onBackPressed() ?: activity?.finish()
        return settle()
    }

    /** The shown view with that id name; a field with no id goes by its hint, written as the screen shows it. */
    fun find(idName: String, nth: Int = 1): View? {
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        return roots().flatMap { root ->
            allViews(root).filter { it.isShown && (id != 0 && it.id == id || it.id == View.NO_ID && hintName(it) == idName) }
        }.getOrNull(nth - 1)
    }

    private fun roots() = shownPopups().reversed() + shownDialogs().reversed().mapNotNull { it.window?.decorView } + listOfNotNull(activity?.window?.decorView)

    private fun labelled(text: String): View? {
        var view: View? = roots().flatMap { allViews(it) }.firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == text }
        while (view != null && !view.isClickable && view.parent !is android.widget.AdapterView<*>) view = view.parent as? View
        return view
    }

    private fun tapLink(text: String): Phone? {
        for (view in roots().flatMap { allViews(it) }) {
            val spanned = (view as? TextView)?.takeIf { it.isShown }?.text as? Spanned ?: continue
            val span = spanned.getSpans(0, spanned.length, ClickableSpan::class.java)
                .firstOrNull { spanned.subSequence(spanned.getSpanStart(it), spanned.getSpanEnd(it)).toString() == text } ?: continue
            span.onClick(view)
            return settle()
        }
        return null
    }

    private val notificationManager get() = app.getSystemService(NotificationManager::class.java)

    /** Posted notifications not yet opened, oldest first. */
    private fun notifications() = shadowOf(notificationManager).allNotifications.filter { it !in notificationsOpened }

    private fun tapNotification(title: String): Phone? {
        val notification = notifications().lastOrNull { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == title } ?: return null
        notificationsOpened.add(notification)
        notification.contentIntent.send()
        return settle(atLeastMillis = 5000)  // as long as the launcher gives the app's start
    }

    /**
     * A push message, handed to the app's messaging service (the manifest's MESSAGING_EVENT service) as the push service
     * does while the app runs: with a notification title and body, or data only when the title is null.
     */
    fun push(title: String?, body: String?, data: Map<String, String>): Phone {
        val message = RemoteMessage.Builder("synolin@fcm.googleapis.com")
        if (title != null) message.addData("gcm.n.e", "1").addData("gcm.n.title", title).addData("gcm.n.body", body ?: "")
        data.forEach { (key, value) -> message.addData(key, value) }
        val service = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
            .first().serviceInfo.name
        @Suppress("UNCHECKED_CAST")
        (Robolectric.setupService(Class.forName(service) as Class<FirebaseMessagingService>)).onMessageReceived(message.build())
        return settle()
    }

    /** Turns the phone between portrait and landscape: the shown activity is recreated, its view models kept. */
    fun rotate(): Phone {
        val landscape = app.resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE
        RuntimeEnvironment.setQualifiers(if (landscape) "+port" else "+land")
        stack.lastOrNull()?.controller?.recreate()
        return settle()
    }

    /** Opens one of the app's activities directly, as a notification or another app would. */
    fun open(intent: Intent): Phone {
        start(intent, null, -1)
        return settle()
    }

    private fun hintName(view: View) = (view as? EditText)?.hint?.toString()?.lowercase()?.replace(Regex("[^a-z0-9]+"), "_")?.trim('_')

    /** The screen as text: the foreground activity, its shown views, open dialogs, new toasts and outside intents. */
    fun screen(): String = buildString {
        appendLine("== ${activity?.javaClass?.name ?: "(no activity)"}")
        activity?.window?.decorView?.let { describe(it, this) }
        for (dialog in shownDialogs()) {
            appendLine("-- dialog")
            dialog.window?.decorView?.let { describe(it, this) }
        }
        for (popup in shownPopups()) {
            appendLine("-- popup")
            describe(popup, this)
        }
        val toasts = shadowOf(app).shownToasts
        for (toast in toasts.drop(toastsShown)) appendLine("-- toast: ${ShadowToast.getTextOfLatestToast().takeIf { toast == toasts.last() } ?: toast.view?.let { textOf(it) } ?: ""}")
        toastsShown = toasts.size
        for (intent in outsideIntents) appendLine("-- sent outside: $intent ${intent.extras?.keySet()?.associateWith { intent.extras?.get(it) } ?: ""}")
        outsideIntents.clear()
        for (outside in outsideShown) appendLine("-- outside: ${outside.intent.component?.className ?: outside.intent} (back leaves it)")
        for (notification in notifications()) appendLine("-- notification: ${notification.extras.getCharSequence(Notification.EXTRA_TITLE)}: " +
            "${notification.extras.getCharSequence(Notification.EXTRA_TEXT)}")
    }

    fun shot(file: File) {
        val root = activity?.window?.decorView ?: return
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        shownDialogs().mapNotNull { it.window?.decorView }.forEach { it.draw(Canvas(bitmap)) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun describe(root: View, out: StringBuilder) {
        for (view in allViews(root)) {
            if (!view.isShown) continue
            val name = if (view.id != View.NO_ID) runCatching { app.resources.getResourceEntryName(view.id) }.getOrNull() else hintName(view)
            val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
            if (name == null && text == null) continue
            if (name != null && name.startsWith("action_bar") || name == "content" || name == "statusBarBackground" || name == "navigationBarBackground") continue
            out.append("  ").append(name ?: "-").append(" [").append(view.javaClass.simpleName).append("]")
            if (text != null) out.append(" \"").append(text.replace("\n", " / ")).append("\"")
            if (view is CompoundButton) out.append(if (view.isChecked) " (checked)" else " (unchecked)")
            if (!view.isEnabled) out.append(" (disabled)")
            out.appendLine()
            if (view is WebView) webPages[view]?.text?.forEach { out.append("    | ").appendLine(it) }
        }
    }

    private fun textOf(view: View) = allViews(view).mapNotNull { (it as? TextView)?.text }.joinToString(" ")

    private fun allViews(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())

    /** Open dialogs of the foreground screen: one left open by a screen below stays hidden behind it. */
    private fun shownDialogs(): List<Dialog> =
        ShadowDialog.getShownDialogs().filter { it.isShowing && (it.ownerActivity == null || it.ownerActivity === activity) }

    /** Shown popup windows (drop-down lists, popup menus), oldest first. */
    private fun shownPopups(): List<View> =
        android.view.WindowManagerGlobal.getInstance().windowViews.filter { it.javaClass.name.startsWith("android.widget.PopupWindow") && it.isShown }

    /** A main-thread task due within the next 600 ms (a short delay, not a ticking timer's next second). */
    private fun dueSoon(): Boolean {
        val next = shadowOf(Looper.getMainLooper()).nextScheduledTaskTime
        return next != Duration.ZERO && next.toMillis() - SystemClock.uptimeMillis() < 600
    }

    private fun networkBusy() = Thread.getAllStackTraces().any { (thread, trace) ->
        (thread.name.startsWith("OkHttp") && !thread.name.contains("TaskRunner") || thread.name.startsWith("DefaultDispatcher-worker")) &&
            trace.isNotEmpty() && trace[0].methodName != "park" && trace[0].className != "jdk.internal.misc.Unsafe"
    }

    /** Starts what the app asked for, drops finished activities (handing results back), answers permission requests. */
    private fun handleActivities(): Boolean {
        var moved = false
        // Robolectric hands starts back newest first: take them all, then start them in the order the app asked.
        val pending = mutableListOf<Pair<Intent, org.robolectric.shadows.ShadowActivity.IntentForResult?>>()
        while (true) {
            // Each start stands in two lists of Robolectric's: the one with request codes and the plain one.
            val forResult = activity?.let { shadowOf(it).nextStartedActivityForResult }
            val plain = shadowOf(app).nextStartedActivity ?: forResult?.intent ?: break
            pending.add(0, plain to forResult)
        }
        for ((plain, forResult) in pending) {
            if (plain.action == PERMISSION_REQUEST) continue
            if (forResult != null && plain.action in DOCUMENT_PICKERS) {
                shadowOf(activity!!).callOnActivityResult(forResult.requestCode, Activity.RESULT_OK, Intent().setData(Documents.pick()))
                moved = true
                continue
            }
            start(plain, activity, forResult?.requestCode ?: -1)
            moved = true
        }
        for (entry in stack.toList()) {
            val finished = entry.controller.get()
            if (!finished.isFinishing && !finished.isDestroyed) continue
            val wasTop = entry === stack.last()
            stack.remove(entry)
            if (!finished.isDestroyed) entry.controller.pause().stop().destroy()
            if (entry.requester != null && entry.requestCode >= 0 && !entry.requester.isDestroyed) {
                shadowOf(entry.requester).callOnActivityResult(entry.requestCode, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
            }
            if (wasTop) stack.lastOrNull()?.controller?.let { if (!it.get().isFinishing) it.restart().resume() }
            moved = true
        }
        for (entry in stack) {
            val request = shadowOf(entry.controller.get()).lastRequestedPermission ?: continue
            if (!answeredPermissions.add(request)) continue
            shadowOf(app).grantPermissions(*request.requestedPermissions)
            entry.controller.get().onRequestPermissionsResult(
                request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
            moved = true
        }
        return moved
    }

    private fun start(intent: Intent, requester: Activity?, requestCode: Int) {
        val className = intent.component?.className
        if (className == null || !className.startsWith(app.packageName + ".")) {
            outsideIntents.add(intent)
            if (requester != null && requestCode >= 0) outsideShown.add(Outside(intent, requester))
            return
        }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            stack.toList().forEach { finishEntry(it) }
        } else if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
            val index = stack.indexOfLast { it.controller.get().javaClass.name == className }
            if (index >= 0) {
                stack.drop(index + 1).forEach { finishEntry(it) }
                if (intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0) {
                    stack[index].controller.newIntent(intent).restart().resume()
                    return
                }
                finishEntry(stack[index])
            }
        }
        activity?.let { top -> stack.last().controller.pause(); if (!top.isFinishing) stack.last().controller.stop() }
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(className) as Class<Activity>, intent).setup()
        stack.add(Entry(controller, requester, requestCode))
    }

    /** A web view's page: the URL the app loaded, the URL shown after redirects, its text, when it reloads (wall clock; -1: never). */
    private class Page(val loaded: String, var shown: String, var text: List<String> = emptyList(), var refreshAt: Long = -1)
    private class Answer(val location: String?, val text: List<String>, val refreshSeconds: Int)

    private val webPages = java.util.WeakHashMap<WebView, Page>()

    /** Fetches a web view's newly loaded page, or reloads it when its refresh is due, and follows its redirects. */
    private fun followWebViews(): Boolean {
        val root = activity?.window?.decorView ?: return false
        var moved = false
        for (web in allViews(root).filterIsInstance<WebView>()) {
            val loaded = shadowOf(web).lastLoadedUrl?.takeIf { it.startsWith("http") } ?: continue
            var page = webPages[web]
            if (page?.loaded == loaded && (page.refreshAt < 0 || System.currentTimeMillis() < page.refreshAt)) continue
            if (page?.loaded != loaded) page = Page(loaded, loaded).also { webPages[web] = it }
            page.refreshAt = -1
            moved = true
            for (hop in 1..10) {
                val answer = runCatching { fetch(page.shown) }.getOrNull() ?: break
                if (answer.location == null) {
                    page.text = answer.text
                    if (answer.refreshSeconds > 0) page.refreshAt = System.currentTimeMillis() + answer.refreshSeconds * 1000L
                    break
                }
                val next = URL(URL(page.shown), answer.location).toString().also { page.shown = it }
                val request = object : WebResourceRequest {
                    override fun getUrl() = android.net.Uri.parse(next)
                    override fun isForMainFrame() = true
                    override fun isRedirect() = true
                    override fun hasGesture() = false
                    override fun getMethod() = "GET"
                    override fun getRequestHeaders() = emptyMap<String, String>()
                }
                if (web.webViewClient.shouldOverrideUrlLoading(web, request)) break
            }
        }
        return moved
    }

    /** One GET, redirects not followed: the redirect's target, else the page's title and paragraphs and its refresh time. */
    private fun fetch(url: String): Answer = (URL(url).openConnection() as HttpURLConnection).run {
        instanceFollowRedirects = false; connectTimeout = 3000; readTimeout = 3000
        try {
            val location = getHeaderField("Location")
            if (responseCode / 100 == 3 && location != null) return Answer(location, emptyList(), 0)
            val html = ((if (responseCode >= 400) errorStream else inputStream) ?: return Answer(null, emptyList(), 0)).bufferedReader().readText()
            val title = Regex("<title>(.*?)</title>", RegexOption.DOT_MATCHES_ALL).find(html)?.groupValues?.get(1)
            val body = Regex("<body[^>]*>(.*)</body>", RegexOption.DOT_MATCHES_ALL).find(html)?.groupValues?.get(1) ?: html
            val text = listOfNotNull(title) + Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY).toString().lines().map { it.trim() }.filter { it.isNotEmpty() }
            val refresh = Regex("<meta\\s+http-equiv=\"refresh\"\\s+content=\"(\\d+)", RegexOption.IGNORE_CASE).find(html)?.groupValues?.get(1)?.toInt() ?: 0
            Answer(null, text, refresh)
        } finally {
            disconnect()
        }
    }

    private fun finishEntry(entry: Entry) {
        stack.remove(entry)
        val activity = entry.controller.get()
        if (!activity.isDestroyed) {
            activity.finish()
            entry.controller.pause().stop().destroy()
        }
    }
}
