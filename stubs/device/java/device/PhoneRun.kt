/*
 * The start command's entry (stand-in for turning the phone on): starts the replacement backend, then the app on the
 * phone stand-in, and reads typed commands from standard input, one a line, printing the screen after each:
 *   tap <id> [n] (the nth view with that id) | tap <text> (a tab, row or list item, a link in a text, or a notification
 *   by its title; spaces allowed) | type <id> <text> | scroll <id> | back | launch (the app's icon) |
 *   push <title> | <body> | key=value ... (a push message; data only without " | ") | screen | shot <file.png> | wait <seconds> | quit
 * Run through JUnit so that Robolectric hosts the app: stubs/device/run does it.
 */
package device

import backend.StubBackend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class PhoneRun {
    @Test
    fun run() {
        val backend = StubBackend.start(Integer.getInteger("synolin.port", 8080))
        println("backend: ${backend.baseUrl()}")
        val phone = Phone().launch()
        print(phone.screen())
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> ")
            System.out.flush()
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            val words = line.split(Regex("\\s+"), limit = 3)
            try {
                when (words[0]) {
                    "tap" -> if (words.size == 3 && words[2].toIntOrNull() == null) phone.tap(line.substringAfter(' ').trim())
                        else phone.tap(words[1], words.getOrNull(2)?.toIntOrNull() ?: 1)
                    "type" -> phone.type(words[1], words.getOrElse(2) { "" })
                    "back" -> phone.back()
                    "rotate" -> phone.rotate()
                    "launch" -> phone.launch()
                    "push" -> push(phone, line.substringAfter("push").trim())
                    "scroll" -> phone.scroll(words[1])
                    "screen" -> phone.settle()
                    "shot" -> phone.shot(File(words[1]))
                    "wait" -> phone.settle(atLeastMillis = (words[1].toDouble() * 1000).toLong(), atMostMillis = (words[1].toDouble() * 1000).toLong() + 15_000)
                    "quit" -> break
                    else -> println("commands: tap <id> [n], tap <text>, type <id> <text>, scroll <id>, back, rotate, launch, push <title> | <body> | key=value ..., screen, shot <file.png>, wait <seconds>, quit")
                }
            } catch (e: Exception) {
                println("! ${e.javaClass.simpleName}: ${e.message}")
            }
            print(phone.screen())
        }
        backend.stop()
    }

    /** "title | body | key=value ..." is a notification message with data; "key=value ..." alone, a data message. */
    private fun push(phone: Phone, words: String) {
        val parts = words.split(" | ", limit = 3)
        val data = (if (parts.size > 1) parts.getOrElse(2) { "" } else parts[0]).split(Regex("\\s+")).filter { '=' in it }
            .associate { it.substringBefore('=') to it.substringAfter('=') }
        if (parts.size > 1) phone.push(parts[0], parts[1], data) else phone.push(null, null, data)
    }
}
