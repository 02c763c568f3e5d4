/*
 * Receives callbacks from the WeChat SDK. The activity builds an API handle on each creation and
 * hands it the launching intent, and any later one. The SDK then calls back onReq or onResp.
 * Responses for login, sharing and mini-program launch become EventBus posts or a toast, and every
 * response finishes the activity.
 */
package com.fenmevik.shengsi.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {


    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = "WECHAT_APP_ID";
        api = WXAPIFactory.createWXAPI(this,id);
        // handleIntent must run after the API is created; it parses the intent and dispatches to
        // this handler.
        api.handleIntent(getIntent(), this);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent() in step with the newest callback after
        // onCreate.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override //微信发送请求到第三方应用时，会回调到该方法
    public void onReq( BaseReq baseReq ) {
        // Every request type is ignored; nothing is sent back.
        switch( baseReq.getType() ) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                break;
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                break;
            default:
                break;
        }
    }

    @Override //第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    public void onResp (BaseResp baseResp) {


        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH ){//微信的登录

            SendAuth.Resp  resp = (SendAuth.Resp) baseResp;
            // Posts the auth code under the tag EVENT_WEXIN_AUTH_STATUS; errCode is not checked
            // here.
            EventBus.getDefault().post(resp.code,"EVENT_WEXIN_AUTH_STATUS");
            this.finish();
        }  else if (baseResp.getType() ==  ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX){ //分享文章
            // Only a successful share shows a toast; failures or cancels close silently.
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK ) {
                ToastUtils.showShort("分享成功");
            }
            this.finish();

        } else if (baseResp.getType()== ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM){ //跳转小程序
            WXLaunchMiniProgram.Resp resp = (WXLaunchMiniProgram.Resp)baseResp;
            String extraData =resp.extMsg; //对应小程序组件 <button open-type="launchApp"  app-parameter="abc=test" binderror="error"> 中的app-parameter 属性

            EventBus.getDefault().post(extraData,"EVENT_WEXIN_CALLBACK");
            this.finish();
        } else {
            // Unhandled response types are just logged.
            Log.d("wxjump", "onResp=" + baseResp.toString());
            this.finish();
        }
    }



}
