package uts.sdk.modules.xzWallpaper

import io.dcloud.uts.UTSAndroid
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

/** 示例：代宿主启动轮换并换两次 */
@RunWith(RobolectricTestRunner::class)
class Example {
    @Test
    fun run() {
        UTSAndroid.appContext = RuntimeEnvironment.getApplication()
        println(startAutoWallpaperByJs(System.getProperty("dir")))
        println(applyWallpaperNowByJs())
        println(applyWallpaperNowByJs())
    }
}
