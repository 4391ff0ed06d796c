package uts.sdk.modules.xzWallpaper

import android.app.*
import android.graphics.Bitmap
import io.dcloud.uts.UTSAndroid
import java.io.File
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class XzWpTest {
    private val app = RuntimeEnvironment.getApplication().also { UTSAndroid.appContext = it }

    private fun width() = shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM)?.width

    @Test
    fun rotation() {
        val dir = app.filesDir
        assertEquals("empty", startAutoWallpaperByJs(dir.path))
        for (w in 1..2) File(dir, "$w.png").outputStream().use {
            Bitmap.createBitmap(w, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        assertEquals("ok", startAutoWallpaperByJs(dir.path))
        assertEquals("ok", applyWallpaperNowByJs())
        assertEquals(1, width())
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!.operation
        XzWpReceiver().onReceive(app, shadowOf(alarm).savedIntent)
        assertEquals(2, width())
        stopAutoWallpaperByJs()
        assertEquals("off", applyWallpaperNowByJs())
    }

    @Test
    fun permissionPages() {
        assertFalse(canExactAlarmByJs())
        assertTrue(openExactAlarmSettingsByJs())
        assertTrue(openNotifySettingsByJs())
        assertTrue(isNotifyOnByJs())
        assertFalse(isBatteryUnrestrictedByJs())
        assertEquals("detail", openBrandSettingsByJs("nokia"))
        shadowOf(app).checkActivities(true)
        assertEquals("fail", openBrandSettingsByJs("xiaomi"))
    }
}
