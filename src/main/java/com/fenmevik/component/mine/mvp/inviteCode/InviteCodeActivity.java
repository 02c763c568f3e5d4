/*
 * Shows the signed-in user's invitation code, reward points and invitee count, plus a paged list
 * of invitees, all fetched through the DataService Retrofit interface obtained in
 * setupActivityComponent. initData wires the views and calls getData, which requests the code
 * summary and the invitee page named by the page field. inviteeList merges each page into the
 * adapter and clears isLoadMore once a short page arrives. Pull-to-refresh resets page to 1 and
 * reloads, while load-more advances page and rolls it back on failure. savePic renders an
 * off-screen card with the nickname and code to an image file, and the other buttons copy the code
 * or share it through DispatchCommonPageService.
 */
package com.fenmevik.component.mine.mvp.inviteCode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.ClipboardManager;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.base.SettingContainer;
import com.fenmevik.component.mine.common_adapter.adapter.CommonAdapter;
import com.fenmevik.component.mine.mvp.inviteCode.entity.Invitee;
import com.fenmevik.component.mine.mvp.inviteCode.entity.MyInviteCode;
import com.fenmevik.component.mine.mvp.inviteCode.holder.MyInviteHistoryListHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * 邀请好友
 */
@Route(path = "/mine/invite_code_activity")
public class InviteCodeActivity extends BaseActivity {
    @BindView(R2.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.invite_code)
    AppCompatTextView inviteCode;
    @BindView(R2.id.invite_code_none)
    AppCompatTextView inviteNoneCode;
    @BindView(R2.id.invite_get_code)
    AppCompatTextView canGetCode;
    @BindView(R2.id.invite_people_number)
    AppCompatTextView numberOfPeople;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Filled by ARouter.inject in initData, so it is null until then; onViewClicked uses it for
     * sharing.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    @BindView(R2.id.multiple_status_view)
    LoadingLayout multipleStatusView;
    /**
     * Set in setupActivityComponent; every request in this class goes through it.
     */
    DataService service;
    /**
     * Null until the first successful code response; savePic checks for null and leaves the card's
     * code text unset in that case.
     */
    MyInviteCode myInviteCode;

    /**
     * One-based index of the last requested invitee page, sent as the "page" query value.
     */
    int page = 1;
    /**
     * Cleared by inviteeList when a page holds fewer than 10 entries; onLoadMore sends no request
     * while it is false.
     */
    boolean isLoadMore = true;
    private CommonAdapter<Invitee,MyInviteHistoryListHolder> adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Resolves the Retrofit-backed DataService through the app component's repository manager
        // rather than through field injection.
        service = ArmsUtils.obtainAppComponentFromContext(this.getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base activity inflates this layout id, and the view bindings used in initData depend
        // on it.
        return R.layout.mine_activity_invite_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the share button is used, because it fills dispatchNewsDetailService.
        ARouter.getInstance().inject(this);
        toolbar.setTitle("");
        tvTitle.setText("邀请好友");
        // Hidden up front and shown only when the code request fails, in place of inviteCode.
        inviteNoneCode.setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        // The adapter is created before getData so that responses always have a list to fill.
        initAdapter();
        getData();
        setOnRefreshLoadMoreListener();
        // Retry from the error state reruns the full load with the current page value.
        multipleStatusView.setOnRetryClickListener(v -> getData());
    }

    void initAdapter(){
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = CommonAdapter.create(this, MyInviteHistoryListHolder.class).attach(recyclerView);
    }

    /**
     * Fires two independent requests, one for the user's own code and one for the current page of
     * invitees. Without a connection it sends neither and only shows the error state, and retry
     * calls this method again.
     */
    final void getData(){
        if (NetUtils.isConnected(Utils.getApp())){
            // 我的邀请码信息
            service.getInvitationAndTotal()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity<MyInviteCode>>(){
                        @Override
                        public void onSuccess(BaseEntity<MyInviteCode> myInviteCodeBaseEntity) {

                            // A response with isSuccess false leaves the previous texts in place.
                            if (myInviteCodeBaseEntity.isSuccess()) {
                                myInviteCode = myInviteCodeBaseEntity.getData();
                                inviteCode.setText(myInviteCode.getInvitationCode());
                                canGetCode.setText("每成功邀请一位新用户注册并填写该邀请码可获得" + myInviteCode.getInvitationPoint() + "积分");
                                // An empty or null user count is shown as "0" rather than as blank
                                // text.
                                numberOfPeople.setText(TextUtils.isEmpty(myInviteCode.getUserCount()) ? "0" : myInviteCode.getUserCount());
                            }
                        }

                        @Override
                        public void onFail(Throwable e) {
                            inviteCode.setVisibility(View.GONE);
                            inviteNoneCode.setVisibility(View.VISIBLE);
                        }
                    });

            //邀请人列表
            Map<String, String> map = new HashMap<>();
            // Sends the current page, which is 1 on the first load and after pull-to-refresh.
            map.put("page", page + "");
            service.queryMyInvitationList(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity<LinkedList<Invitee>>>() {
                        @Override
                        public void onSuccess(BaseEntity<LinkedList<Invitee>> t) {
                            if (t.isSuccess()) {
                                LinkedList<Invitee> data = t.getData();
                                inviteeList(data);
                            }
                        }

                        // A failed invitee request leaves both the list and the status layout
                        // unchanged.
                        @Override
                        public void onFail(Throwable t) {

                        }
                    });
        }else {
            multipleStatusView.showError();
        }

    }

    /**
     * Merges one page of invitees into the adapter. A null or empty list is ignored entirely, so
     * the status view is not switched to content and isLoadMore keeps its value. A page of fewer
     * than 10 entries is taken as the last one: pages of 10 and then 4 give 14 rows and stop
     * further loads. Page 1 replaces the current rows, and later pages append to them.
     */
    public void inviteeList(LinkedList<Invitee> inviteeList) {
        if (inviteeList != null && inviteeList.size() != 0) {
            if (inviteeList.size() < 10) {
                isLoadMore = false;
            }
            if (page == 1){
                adapter.clear();
            }
            adapter.addAll(inviteeList);
            adapter.notifyDataSetChanged();
            multipleStatusView.showContent();
        }
    }

    /**
     * Handles the three clickable views bound in the view binding; the ids are compared against R
     * while the annotation uses R2.
     */
    @OnClick({R2.id.copy_invite_code, R2.id.save_to_pic, R2.id.share_invite})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.copy_invite_code) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the displayed code, trimmed, so after a failed code request it copies
            // whatever text the code view still holds.
            cmb.setText(inviteCode.getText().toString().trim());
            ToastUtils.showShort("复制成功");
        } else if (id == R.id.save_to_pic) {
            savePic();
        } else if (id == R.id.share_invite) {
            // The share link is built from the cached user's nickname and the code text currently
            // shown in the view.
            String shareUrl = "http://news.example/invitateCode.html?nickname=" + UserInfoContainer.getUser().getNickname() + "&code=" + inviteCode.getText().toString();
            dispatchNewsDetailService.doShare(null, "", InviteCodeActivity.this, getSupportFragmentManager(),shareUrl,"邀好友，下载"+ getResources().getString(R.string.global_app_name)+"拿积分好礼",null,null,"看"+ getResources().getString(R.string.global_app_name)+"，拿积分好礼");
        }
    }

    /**
     * Hooks both gestures of the SmartRefreshLayout: refresh reloads from page 1, and load-more
     * fetches the next page.
     */
    private void setOnRefreshLoadMoreListener() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page only increases when another request will actually go out. This keeps page
                // from running past the last page while isLoadMore is false.
                if (isLoadMore) {
                    // Advanced before the request so that inviteeList sees the new page number and
                    // appends rather than clears.
                    page++;
                    Map<String, String> map = new HashMap<>();
                    map.put("page", page + "");
                    service.queryMyInvitationList(map)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<BaseEntity<LinkedList<Invitee>>>() {
                                @Override
                                public void onSuccess(BaseEntity<LinkedList<Invitee>> listBaseEntity) {
                                    if (listBaseEntity.isSuccess()) {
                                        inviteeList(listBaseEntity.getData());
                                    }
                                }

                                @Override
                                public void onFail(Throwable throwable) {
                                    // Rolls page back so that the next load-more asks for the same
                                    // page again.
                                    page--;
                                }
                            });
                }
                // The load-more indicator is closed after 1000 ms, whether or not a request was
                // sent or has finished.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // When the layout is disabled, the gesture is closed at once without reloading.
                if (!refresh.isEnabled()) {
                    refreshLayout.finishRefresh();
                    return;
                }
                // Resetting to 1 makes inviteeList clear the adapter before adding the fresh first
                // page.
                page = 1;
                getData();
                refreshLayout.finishRefresh(1000);
            }
        });
    }

    /**
     * Opens the code entry dialog only when the cached user has not used an invitation code (flag
     * 0); otherwise it only shows a toast. It returns silently when no user is cached.
     */
    private void checkInviteCode(){
        if (UserInfoContainer.getPeople() == null){
            return;
        }

        if (UserInfoContainer.getPeople().getUser().getUsedInvitationCode() == 0) {
            inputInviteCode();
        } else {
            ToastUtils.showShort("已填写邀请人");
        }
    }

    /**
     * Holds the last text entered in the dialog, trimmed.
     */
    private String invitationCode;

    /**
     * Builds a text dialog with cancel and confirm actions. Confirm keeps the dialog open while
     * offline, or when the input is empty or longer than the mine_nickname_length integer
     * resource. Valid input is sent to checkInvitation and the dialog closes.
     */
    private void inputInviteCode(){
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);
        builder.setTitle("填写邀请码")
                .setPlaceholder("在此输入邀请人的邀请码")
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("确定", (dialog, index) -> {
                    if (!NetUtils.isConnected(InviteCodeActivity.this)) {
                        ToastUtils.showShort("当前网络已断开");
                        return;
                    }
                    invitationCode = builder.getEditText().getText().toString().trim();
                    if (!TextUtils.isEmpty(invitationCode) && invitationCode.length() <= getResources().getInteger(R.integer.mine_nickname_length)) {
                        Map<String,String> map = new HashMap<>();
                        map.put("invitationCode",invitationCode);
                        checkInvitation(map);
                        dialog.dismiss();
                    }else {
                        ToastUtils.showShort("邀请码不能为空");
                    }
                })
                .create(SettingContainer.mCurrentDialogStyle).show();
    }

    /**
     * Submits the entered code. On success it sets the cached user's flag to 1 so checkInviteCode
     * stops offering the dialog, and in both outcomes it shows the server's message.
     */
    private void checkInvitation(Map<String,String> map){
        service.checkInvitation(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        if (baseEntity.isSuccess()) {
                            UserInfoContainer.getPeople().getUser().setUsedInvitationCode(1);
                        }
                        com.fenmevik.component.commonsdk.utils.ToastUtils.showShort(baseEntity.getMsg());
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Adds the menu whose save_to_pic item shares its id with the button, so both reach
        // savePic.
        getMenuInflater().inflate(R.menu.mine_menu_save_pic, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The home (up) item leaves through normal back navigation.
        if (itemId == android.R.id.home) {
            onBackPressed();
        } else if (itemId == R.id.save_to_pic) {
            savePic();
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * Builds an image of the invite card off-screen. The layout is inflated without a parent,
     * given the nickname and code, and measured at exactly the screen width with a height of up to
     * 10000 pixels. On a 1080-pixel-wide screen the card is therefore 1080 wide and as tall as its
     * content. Drawing and writing the file run on a new thread, and any failure there is only
     * printed.
     */
    private void savePic(){
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int w = dm.widthPixels;
        int h = dm.heightPixels;
        //初始化排列的布局
        View baseView = LayoutInflater.from(this).inflate(R.layout.mine_invite_save_picture, null, false);
        AppCompatTextView userName = baseView.findViewById(R.id.userName);
        AppCompatTextView intro = baseView.findViewById(R.id.app_intro);
        intro.setText("看"+ getResources().getString(R.string.global_app_name)+"，知晓天下事");
        PersonalInfo peopleInfo = UserInfoContainer.getPeople();
        if (peopleInfo != null) {
            userName.setText(peopleInfo.getUser().getNickname());
        }
        AppCompatTextView inviteCode = baseView.findViewById(R.id.inviteCode);
        if (myInviteCode != null)
            inviteCode.setText(myInviteCode.getInvitationCode() + "");
        //指定绘画的位置跟baseview的大小位置
        baseView.layout(0, 0, w, h);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST);
        baseView.measure(widthSpec, heightSpec);
        baseView.layout(0, 0, baseView.getMeasuredWidth(), baseView.getMeasuredHeight());

        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap returnedBitmap = loadBitmapFromView(baseView);
                try {
                    boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
                    // The millisecond timestamp keeps repeated saves from reusing a name.
                    String fileName = "pic" + System.currentTimeMillis() + ".jpg";
                    if (!sdCardExist) {
                        throw new Exception("创建文件失败!");
                    }
                    String path;
                    // For these brand values the file goes under the Camera subfolder of DCIM; all
                    // other devices use DCIM directly.
                    if (Build.BRAND.equals("Xiaomi") || Build.BRAND.equals("Huawei") || Build.BRAND.equals("HUAWEI")) { // 小米、华为手机
                        path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;
                    } else {
                        path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + fileName;
                    }
                    File vFile = new File(path);
                    // Removes a file of the same name before writing.
                    if (vFile.exists()) {
                        vFile.delete();
                    }
                    Log.e("ssh", vFile.toString());
                    FileOutputStream out = new FileOutputStream(vFile);
                    returnedBitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                    out.flush();
                    out.close();
                    ToastUtils.showShort("保存成功!");
                    // Adds the saved picture to the media store so that it appears in the system
                    // gallery.
                    MediaStore.Images.Media.insertImage(getContentResolver(), vFile.getAbsolutePath(), fileName, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                baseView.destroyDrawingCache();
            }
        }).start();

    }
    /**
     * Draws the view onto a white ARGB_8888 bitmap of the view's current size. The view must
     * therefore already be measured and laid out, as savePic does.
     */
    private Bitmap loadBitmapFromView(View v) {
        int targetWidth = v.getWidth();
        int targetHeight = v.getHeight();
        Bitmap returnedBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(returnedBitmap);
        c.drawColor(Color.WHITE);
        v.layout(0, 0, targetWidth, targetHeight);
        v.draw(c);
        return returnedBitmap;
    }
}
