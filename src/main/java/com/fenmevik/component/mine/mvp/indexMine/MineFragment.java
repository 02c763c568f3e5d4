/*
 * Shows the "mine" tab: the user's avatar and nickname, a report phone and email fetched from the
 * server, and entries that open other screens by route. Framework hooks drive it:
 * setupFragmentComponent builds the DataService that both network calls use, initData injects the
 * routed service and draws the user, and lazyLoadData fetches the contact info. A login-status
 * event re-runs refreshUser. Clicks are dispatched by view id; the invite-code entry first passes
 * LoginAspect's check and then posts the entered code, and the scan entry requests permissions,
 * starts a capture screen and hands its result to the dispatch service.
 */
package com.fenmevik.component.mine.mvp.indexMine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.annotation.LoginCheck;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.interceptor.LoginAspect;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.base.SettingContainer;
import com.fenmevik.component.mine.mvp.aboutUs.entity.News;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.skateboard.zxinglib.CaptureActivity;
import com.skateboard.zxinglib.help.Constant;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.bzcoder.easyglide.EasyGlide;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.simple.eventbus.Subscriber;

@Route(path = "/mine/mine_fragment")
public class MineFragment extends BaseLazyLoadFragment {
    /**
     * Static join point descriptor for checkInviteCode; null until the static initializer runs,
     * then read by checkInviteCode to build the JoinPoint handed to the aspect.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        // Runs once at class load, so ajc$tjp_0 is set before any instance can call
        // checkInviteCode.
        ajc$preClinit();
    }

    // Join point descriptor for the execution of checkInviteCode
    private static void ajc$preClinit() {
        Factory factory = new Factory("MineFragment.java", MineFragment.class);
        // Describes the execution of the no-argument void checkInviteCode with modifiers "2"
        // (Modifier.PRIVATE); the trailing number is passed through as it stands.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "checkInviteCode", "com.fenmevik.component.mine.mvp.indexMine.MineFragment", "",
                "", "", "void"), 330);
    }

    @BindView(R2.id.iv_head)
    AppCompatImageView ivHead;  //用户头像
    @BindView(R2.id.tv_nickname)
    AppCompatTextView tvNickname;   //用户昵称

    /**
     * Used in refreshUser only as a "views are bound" flag: while it is null, refreshUser changes
     * nothing.
     */
    @BindView(R2.id.root)
    ScrollView mRoot;
    /**
     * Its trimmed text is also the number dialed from rl_report_tel, so an empty text makes that
     * click do nothing.
     */
    @BindView(R2.id.tv_tel)
    AppCompatTextView reportTel;    //举报电话
    @BindView(R2.id.tv_mail)
    AppCompatTextView reportMail;   //举报邮箱

    @BindView(R2.id.ll_comment)
    LinearLayout ll_comment;
    @BindView(R2.id.ll_mine_integral)
    RelativeLayout ll_mine_integral;
    @BindView(R2.id.ll_mine_invite)
    LinearLayout ll_mine_invite; // 我的邀请
    @BindView(R2.id.ll_mine_invite_code)
    LinearLayout ll_mine_invite_code; // 输入邀请码
    @BindView(R2.id.ll_activity)
    LinearLayout ll_activity; // 活动
    @BindView(R2.id.rl_report_tel)
    RelativeLayout rlTel;   //举报电话布局
    @BindView(R2.id.rl_report_mail)
    RelativeLayout rlMail;  //举报邮箱布局
    /**
     * Set in setupFragmentComponent; siteInfo and checkInvitation both dereference it, so it must
     * be set before either runs.
     */
    DataService service;
    /**
     * Written from the dialog's confirm handler and read only within that same handler.
     */
    private String invitationCode;

    @Override
    public boolean useEventBus() {
        // Opts in to event-bus delivery, which the @Subscriber methods below rely on.
        return true;
    }

    @Override
    public void lazyLoadData() {
        // Contact info is fetched on the first lazy load, not in initData.
        siteInfo();
    }

    /**
     * 获取举报电话和邮箱
     */
    private void siteInfo() {
        // Fetches the "Contact" entry on the IO scheduler and observes on the main thread, because
        // onSuccess writes to TextViews.
        service.aboutUs("Contact")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<News>>() {
                    @Override
                    public void onSuccess(BaseEntity<News> newsBaseEntity) {
                        // A failed response or missing data leaves the previous text in place, as
                        // onFail does.
                        if (!newsBaseEntity.isSuccess() || newsBaseEntity.getData() == null) {
                            return;
                        }
                        String intro = newsBaseEntity.getData().getIntro();
                        if(!TextUtils.isEmpty(intro)){
                            // 格式：电话,邮箱
                            String[] split = intro.split("\\,");
                            if (split.length>=2){
                                reportTel.setText(split[0]);
                                reportMail.setText(split[1]);
                            }
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }
                });
    }

    /**
     * Tag shared with senders; events posted under it reach updateNotifications.
     */
    public static final String EVENT_GET_ALL_NOTIFICATIONS = "event_get_all_notifications";

    /**
     * 刷新所有通知的接口
     */
    @Subscriber(tag = EVENT_GET_ALL_NOTIFICATIONS)
    public void updateNotifications(int event) {
    }

    /**
     * 刷新用户登录状态的接口
     *
     * @param event event_refresh_login_status
     */
    @Subscriber(tag = "event_refresh_login_status")
    public void updateUserStatus(Object event) {
        // The event payload is ignored; only the cached login state decides what is drawn.
        refreshUser();
    }

    /**
     * Reassigned on each setUserVisibleHint call to the first child of the host's LinearLayout
     * root, so it follows the current host activity.
     */
    View mTopView; //宿主页面的顶部view

    @Override
    protected int getLayoutId() {
        return R.layout.mine_fragment_by_yuhang2;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Looks up the component through getActivity(), so the fragment must already be attached
        // when this runs.
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fills dispatchNewsDetailService through MineFragment$$ARouter$$Autowired; this must
        // happen before onActivityResult, which dereferences that field.
        ARouter.getInstance().inject(this);
        // Draws the current user at once; later login changes arrive through updateUserStatus.
        refreshUser();
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getActivity() != null) {
            // Precondition: the first child of the host's content view is a ViewGroup; only a
            // LinearLayout one goes on to toggle the header.
            ViewGroup childAt = (ViewGroup) ((ViewGroup) getActivity().findViewById(android.R.id.content)).getChildAt(0);
            if (!(childAt instanceof LinearLayout)) {
                return;
            }
            //本页面可见时隐藏顶部view，不可见时再显示
            mTopView = ((LinearLayout) childAt).getChildAt(0);
            // Example: switching to this tab sets the header GONE, so it takes no space; switching
            // away makes it VISIBLE again.
            if (isVisibleToUser) {
                if (mTopView != null) {
                    mTopView.setVisibility(View.GONE);
                }
            } else if (mTopView != null) {
                mTopView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 刷新用户
     */
    public void refreshUser() {
        //已登录
        if (UserInfoContainer.isIsLogin() && UserInfoContainer.getPeople() != null && mRoot != null) {
            PersonalInfo.UserBean user = UserInfoContainer.getPeople().getUser();
            // A null or empty avatar is passed as "", with the default head drawable given as the
            // placeholder.
            EasyGlide.loadCircleImage(mContext,
                    TextUtils.isEmpty(user.getAvatar()) ? "" : user.getAvatar(),
                    ivHead, R.drawable.mine_ico_default_head);
            tvNickname.setText(TextUtils.isEmpty(user.getNickname()) ? "" : user.getNickname());
        } else if (!UserInfoContainer.isIsLogin() && mRoot != null) {   //没有登录
            ivHead.setImageDrawable(getResources().getDrawable(R.drawable.mine_ico_default_head));
            tvNickname.setText(getResources().getString(R.string.mine_login_register));

        }
    }
    /**
     * Suppressed because the Disposable from the permission request is not kept.
     */
    @SuppressLint("CheckResult")
    @OnClick({
            R2.id.ll_activity, R2.id.ll_mine_invite_code, R2.id.ll_mine_invite, R2.id.ll_mine_integral,
            R2.id.ll_comment, R2.id.login, R2.id.ll_tip_off, R2.id.ll_collect,
            R2.id.rl_feedback, R2.id.rl_about_us, R2.id.rl_report_tel, R2.id.rl_system_setting, R2.id.san_a_sanId
    })
    public void onViewClicked(View view) {
        // Matches on R.id while the annotation lists R2.id; every branch opens a route except the
        // tel, invite-code and scan branches.
        int id = view.getId();
        if (id == R.id.login) {
            ARouter.getInstance().build("/mine/personal_info_activity").navigation();
        } else if (id == R.id.ll_message) {
            ARouter.getInstance().build("/sns/sns_message_list").navigation();
        } else if (id == R.id.ll_moments) {
            ARouter.getInstance().build("/sns/sns_user_personal_center").navigation();
        } else if (id == R.id.ll_release) {
            ARouter.getInstance().build("/sns/sns_mine_dynamic_publish_activity").navigation();
        } else if (id == R.id.ll_tip_off) {
            ARouter.getInstance().build("/report/report_my_list_activity").navigation();
        } else if (id == R.id.ll_collect) {
            ARouter.getInstance().build("/mine/my_favorite_activity").navigation();
        } else if (id == R.id.rl_feedback) {
            ARouter.getInstance().build("/mine/feedback_activity").navigation();
        } else if (id == R.id.rl_about_us) {
            ARouter.getInstance().build("/mine/about_us_activity_kaihua").navigation();
        } else if (id == R.id.rl_report_tel) {
            // With no number shown, the click opens no dialog.
            if (TextUtils.isEmpty(reportTel.getText().toString().trim())) return;
            new QMUIDialog.MessageDialogBuilder(getActivity())
                    .setTitle("")
                    .setMessage(reportTel.getText().toString().trim())
                    .addAction("呼叫", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                            //用intent启动拨打电话
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            // The TextView is read again when the action fires; ACTION_DIAL with a
                            // "tel:" URI only prefills the dialer, so no call permission is
                            // needed.
                            Uri data = Uri.parse("tel:" + reportTel.getText().toString().trim());
                            intent.setData(data);
                            startActivity(intent);
                        }
                    })
                    .create(SettingContainer.mCurrentDialogStyle)
                    .show();
        } else if (id == R.id.ll_comment) {
            ARouter.getInstance().build("/mine/my_comments_activity").navigation();
        } else if (id == R.id.ll_mine_integral) {
            ARouter.getInstance().build("/mine/MyPointActivity").navigation();
        } else if (id == R.id.ll_mine_invite) {
            ARouter.getInstance().build("/mine/invite_code_activity").navigation();
        } else if (id == R.id.ll_mine_invite_code) {
            checkInviteCode();
        } else if (id == R.id.ll_activity) { // 活动
            ARouter.getInstance().build("/mine/my_activity_activity").navigation();
        } else if (id == R.id.rl_system_setting) {
            ARouter.getInstance().build("/mine/system_setting_activity").navigation();

        }else if(id == R.id.san_a_sanId){       //扫码
            RxPermissions rxPermissions = new RxPermissions(getActivity());
            // request emits a single boolean that is true only if both permissions are granted, so
            // denying either one shows the toast.
            rxPermissions.request(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            //跳转到扫码的页面
                            startActivityForResult(new Intent(getActivity(), CaptureActivity.class), Constant.SCAN_RESULT_CODE);
                        } else {
                            ToastUtils.showShort("请允许开启相应的相机或者存储权限");
                        }
                    });
        }

    }

    /**
     * The body is reached only through checkInviteCode_aroundBody0: this hands
     * LoginAspect.beforePlay a closure over this instance and a JoinPoint built from ajc$tjp_0, so
     * the aspect controls whether checkInviteCodeBody runs.
     */
    @LoginCheck
    private void checkInviteCode() {
        // The login check runs first (hand-woven around advice, as ajc would weave it)
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
            LoginAspect.aspectOf().beforePlay(new MineFragment$AjcClosure1(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked ones included, is rethrown unchecked so the
            // method keeps its throws-free signature.
            throw new RuntimeException(throwable);
        }
    }

    /**
     * Static entry that runs the body on the given instance; the point argument is not read.
     */
    static final void checkInviteCode_aroundBody0(MineFragment target, JoinPoint point) {
        target.checkInviteCodeBody();
    }

    private void checkInviteCodeBody() {
        // With no cached user it returns silently. Otherwise the flag decides: 0 opens the entry
        // dialog, and any other value shows the already-filled toast.
        if (UserInfoContainer.getPeople() == null)
            return;
        if (UserInfoContainer.getPeople().getUser().getUsedInvitationCode() == 0) {
            inputInviteCode();
        } else {
            ToastUtils.showShort("已填写邀请人");
        }

    }

    private void inputInviteCode() {
        // Kept in a local variable so the confirm lambda can read its EditText.
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(getActivity());
        builder.setTitle("填写邀请码")
                .setPlaceholder("在此输入邀请人的邀请码")
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("确定", (dialog, index) -> {
                    // The offline check comes before the input is read, and the dialog stays open
                    // so the user can confirm again.
                    if (!NetUtils.isConnected(getActivity())) {
                        ToastUtils.showShort("当前网络已断开");
                        return;
                    }
                    invitationCode = builder.getEditText().getText().toString().trim();
                    // Empty input keeps the dialog open and sends nothing; the dialog closes as
                    // soon as the request starts, not when the server answers.
                    if (!TextUtils.isEmpty(invitationCode)) {
                        Map<String, String> map = new HashMap<>();
                        map.put("invitationCode", invitationCode);
                        checkInvitation(map);
                        dialog.dismiss();
                    }
                }).create(SettingContainer.mCurrentDialogStyle).show();
    }

    /**
     * Filled by ARouter.inject in initData and null before that.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    /**
     * 提交邀请码
     *
     * @param params 包含 invitationCode
     */
    private void checkInvitation(Map<String, String> params) {
        service.checkInvitation(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        // Success sets the cached flag to 1, so the next tap on the invite-code
                        // entry shows the toast instead of the dialog; the server message is shown
                        // either way.
                        if (baseEntity.isSuccess()) {
                            UserInfoContainer.getPeople().getUser().setUsedInvitationCode(1);
                        }
                        ToastUtils.showShort(baseEntity.getMsg());
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a finished scan with the matching request code is dispatched; a cancelled scan
        // returns a different result code and is ignored.
        if (requestCode == Constant.SCAN_RESULT_CODE && resultCode == Activity.RESULT_OK) {
            // KEY_DATA carries the scanned text, which is handed to the dispatch service as a
            // link.
            String link = intent.getStringExtra(CaptureActivity.KEY_DATA);
            dispatchNewsDetailService.startLinkActivity(-1, link);
        }
    }
}
