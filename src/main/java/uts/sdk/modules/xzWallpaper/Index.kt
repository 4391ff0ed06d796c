/*
 * Exposes wallpaper rotation, exact-alarm, notification, battery and brand-settings controls as
 * top-level functions. Each function fetches the UTS application context and delegates to XzWp.
 * The ByJs functions forward unchanged to their plain counterparts, so both names behave
 * identically.
 */
package uts.sdk.modules.xzWallpaper

import io.dcloud.uts.UTSAndroid

/**
 * 启动自动换壁纸
 *
 * @param dir 壁纸文件夹
 * @return 启动结果
 */
fun startAutoWallpaper(dir: String): String {
    // The !! assertion throws a NullPointerException if appContext is null, and every function
    // here repeats this.
    return XzWp.start(UTSAndroid.appContext!!, dir)
}

/**
 * 停止自动换壁纸
 */
fun stopAutoWallpaper() {
    XzWp.stop(UTSAndroid.appContext!!)
}

/**
 * 判断自动换壁纸是否开启
 *
 * @return 是否开启
 */
fun isAutoWallpaperOn(): Boolean {
    return XzWp.isOn(UTSAndroid.appContext!!)
}

/**
 * 立即应用一张壁纸（并推进调度）
 *
 * @return 未开启时为 `off`，否则为应用结果
 */
fun applyWallpaperNow(): String {
    val ctx = UTSAndroid.appContext!!
    // When rotation is off, the call returns "off" at once, so nothing is applied and no next run
    // is scheduled.
    if (!XzWp.isOn(ctx)) return "off"
    val r = XzWp.applyWhenIdle(ctx)
    // Rescheduling runs after the apply step whatever string r holds. The caller still gets the
    // apply result, not the scheduling outcome.
    XzWp.scheduleNext(ctx)
    return r
}

/**
 * 是否可设精确闹钟
 *
 * @return 是否可设精确闹钟
 */
fun canExactAlarm(): Boolean {
    return XzWp.canExact(UTSAndroid.appContext!!)
}

/**
 * 跳转系统：精确闹钟授权页
 *
 * @return 是否打开页面
 */
fun openExactAlarmSettings(): Boolean {
    return XzWp.openExactSettings(UTSAndroid.appContext!!)
}

/**
 * 通知权限是否允许
 *
 * @return 是否允许
 */
fun isNotifyOn(): Boolean {
    return XzWp.notifyOk(UTSAndroid.appContext!!)
}

/**
 * 跳通知设置页
 *
 * @return 是否成功
 */
fun openNotifySettings(): Boolean {
    return XzWp.openNotifySettings(UTSAndroid.appContext!!)
}

/**
 * 是否已在电池无限制名单
 *
 * @return 是否已豁免
 */
fun isBatteryUnrestricted(): Boolean {
    return XzWp.batteryOk(UTSAndroid.appContext!!)
}

/**
 * 跳机型后台/自启动页
 *
 * @param kind 品牌标识
 * @return 打开结果
 */
fun openBrandSettings(kind: String): String {
    // kind passes through unchecked, so XzWp alone decides what an unknown brand value yields.
    return XzWp.openBrand(UTSAndroid.appContext!!, kind)
}

// 供 JS 调用的入口，直接转发到上面的函数
fun startAutoWallpaperByJs(dir: String): String {
    return startAutoWallpaper(dir)
}

fun stopAutoWallpaperByJs() {
    stopAutoWallpaper()
}

fun isAutoWallpaperOnByJs(): Boolean {
    return isAutoWallpaperOn()
}

fun applyWallpaperNowByJs(): String {
    return applyWallpaperNow()
}

fun canExactAlarmByJs(): Boolean {
    return canExactAlarm()
}

fun openExactAlarmSettingsByJs(): Boolean {
    return openExactAlarmSettings()
}

fun isNotifyOnByJs(): Boolean {
    return isNotifyOn()
}

fun openNotifySettingsByJs(): Boolean {
    return openNotifySettings()
}

fun isBatteryUnrestrictedByJs(): Boolean {
    return isBatteryUnrestricted()
}

fun openBrandSettingsByJs(kind: String): String {
    return openBrandSettings(kind)
}
