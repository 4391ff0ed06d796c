// Stand-in for the uni-app runtime; the host sets appContext.
package io.dcloud.uts

import android.content.Context

object UTSAndroid {
    var appContext: Context? = null
}
