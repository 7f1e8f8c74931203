package website.jusufinaim.studyaid

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app the way Android would, under Robolectric (the README's start command): the
 * application from the manifest, then its launcher activity; prints what the screen shows and
 * saves a picture of it to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        val activity = Screen.launch()
        println("${activity.javaClass.simpleName} shows:")
        Screen.texts(activity).forEach { println("  $it") }
        File("target/screen.png").also { Screen.save(activity, it) }.let { println("picture: $it") }
    }
}
