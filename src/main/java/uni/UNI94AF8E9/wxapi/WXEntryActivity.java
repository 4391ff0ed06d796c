/*
 * Empty subclass that inherits all of its behavior from AbsWXCallbackActivity unchanged.
 */
package uni.UNI94AF8E9.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {

}
