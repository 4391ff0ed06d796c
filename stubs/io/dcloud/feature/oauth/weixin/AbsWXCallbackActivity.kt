// Stand-in for the WeChat sign-in callback; not rebuilt.
package io.dcloud.feature.oauth.weixin

import android.app.Activity

open class AbsWXCallbackActivity : Activity()
