/*
 * Collects a report title, body text and up to six images or one video, then submits them through
 * the presenter. mData holds the picked media plus a "default" placeholder entry that the grid
 * shows as the add tile; tapping it opens SmartMediaPicker, whose limits are narrowed as media are
 * added or deleted. On submit, fileRecord is reset and filled; media then go through osspolicy, a
 * file upload and finally createtip. The presenter reports back through the success and failure
 * callbacks, which dismiss tipDialog and then either finish the activity or show an error toast.
 * Text and visibility changes keep the submit button state and keyboard focus in step.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.annotation.LoginCheck;
import com.fenmevik.component.commonsdk.interceptor.LoginAspect;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.R2;
import com.fenmevik.component.fact.mvp.FactSubmit.di.DaggerFactSubmitComponent;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.Osspolicy;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.UpLoadFacFileRecord;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.UploadFile;
import com.fenmevik.component.fact.mvp.FactSubmit.holder.SubmitFactImgHolder;
import com.fenmevik.component.fact.mvp.FactSubmit.util.BitMapUtils;
import com.fenmevik.component.fact.mvp.PicBrower.PhotoPreviewActivity;
import com.fenmevik.component.fact.mvp.utils.GeneralTool;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import me.bzcoder.mediapicker.SmartMediaPicker;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 爆料提交
 */
@Route(path = "/report/report_submit_fragment")
public class FactSubmitFragment extends BaseLazyLoadFragment<FactSubmitPresenter> implements FactSubmitContract.View, TextWatcher  {

    /**
     * Filled by FactSubmitFragment_ViewBinding; together with mFactContent it drives the submit
     * button state in onTextChanged and supplies the trimmed title for submit.
     */
    @BindView(R2.id.et_fact_title)
    AppCompatEditText mFactTitle;
    @BindView(R2.id.et_fact_content)
    AppCompatEditText mFactContent;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.tv_submit_fact)
    AppCompatTextView mSubmitFact;
    /**
     * Must be checked before a submit click gets past the first check in onClick.
     */
    @BindView(R2.id.agreement)
    AppCompatCheckBox agreement;

    /**
     * Injected by Dagger and shown in the grid; every handler that changes mData calls
     * notifyDataSetChanged on it afterwards.
     */
    @Inject
    BaseRecyclerAdapter mAdapter;

    /**
     * Image cap, used both as the picker's image limit and as the size below which the placeholder
     * entry is appended.
     */
    private int MaxImageSize = 6;
    /**
     * Shared with mAdapter; the code finds the placeholder with contains and remove on a fresh
     * MediaSelectorFile("default") and removes it before appending picks, so the add tile ends up
     * last.
     */
    @Inject
    ArrayList<MediaSelectorFile> mData;
    /**
     * Built lazily by goSelectPictureOrVideo and then kept, so limits set by the delete handler
     * and onActivityResult carry over to the next pick.
     */
    private SmartMediaPicker.Builder builder;
    /**
     * onActivityResult treats an OK result with this code as the edited list returned from
     * PhotoPreviewActivity and any other OK result as picker output.
     */
    public final static int REQUEST_PREVIEW_CODE = 20;
    /**
     * Created on each submit; the failure and success callbacks dismiss it and show their toasts
     * only when it is non-null.
     */
    QMUITipDialog tipDialog = null;
    /**
     * Time in milliseconds of the last accepted submit; submit clicks within 2000 ms of it are
     * ignored.
     */
    private  long firstTime=0;
    /**
     * Carries title, content, local files, the upload policy values and the uploaded URLs across
     * the asynchronous presenter callbacks; setEmpty clears it at the start of each submit.
     */
    private   UpLoadFacFileRecord fileRecord = new UpLoadFacFileRecord();

    /**
     * Injected by ARouter in setupFragmentComponent and checked for null before tracking.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    // Join point descriptor for the execution of submit (LoginAspect, hand-woven)
    private static final JoinPoint.StaticPart ajc$tjp_0 = new Factory("FactSubmitFragment.java", FactSubmitFragment.class).makeSJP("method-execution",
            "1", "submit", "com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitFragment", "java.lang.String:java.lang.String", "title:content", "", "void", 306);

    /**
     * ARouter injection fills pointService and Dagger fills mAdapter and mData; both must be done
     * before initData uses the adapter and the list.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        DaggerFactSubmitComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fact_fragment_submit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mFactTitle.addTextChangedListener(this);
        mFactContent.addTextChangedListener(this);
        // 获取焦点
        mFactTitle.requestFocus();
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(mAdapter);
        // Seeds the placeholder so an empty form still shows an add tile.
        mData.add(new MediaSelectorFile("default"));
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                // Storage permission is requested on every tap; the callback gets true only if
                // every requested permission is granted.
                new RxPermissions(getActivity()).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                // The placeholder opens the picker; any other entry opens
                                // PhotoPreviewActivity with the whole list, whose edited copy
                                // later comes back through onActivityResult.
                                if ("default".equals(mData.get(position).path)) {
                                    goSelectPictureOrVideo();
                                }else{
                                    // A list of exactly one video is not opened in the photo
                                    // preview; only image lists are previewed.
                                    if (!(mData.size()==1 && mData.get(0).isVideo)){
                                        PhotoPreviewActivity.start(FactSubmitFragment.this,position,mData);
                                    }
                                }
                                } else {
                                        ToastUtils.showShort("请允许开启存储权限");
                                    } }});
            }
        }).setOnBindListener(new BaseRecyclerAdapter.OnBindListener<MediaSelectorFile, SubmitFactImgHolder>() {
            @Override
            public void onBind(final int position, MediaSelectorFile item, SubmitFactImgHolder holder) {
                holder.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes the tapped entry, then puts the placeholder back if it is gone,
                        // as it is after six images or a video.
                        mData.remove(position);
                        if (!mData.contains(new MediaSelectorFile("default"))) {
                            mData.add(new MediaSelectorFile("default"));
                        }
                        // With only the placeholder left, video picking is allowed again, undoing
                        // the limit of 0 that onActivityResult sets after an image pick.
                        if (mData.size() == 1 && mData.contains(new MediaSelectorFile("default"))) {
                            builder.withMaxVideoSelectable(1);
                        }
                        // Example: MaxImageSize 6 and 3 entries left (2 images plus placeholder)
                        // gives 6 - 3 + 1 = 4; a negative result is clamped to 1.
                        int maxSelectable = MaxImageSize - mData.size() +1;
                        builder.withMaxImageSelectable(maxSelectable < 0 ? 1 : maxSelectable);
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * The limits are set only when the builder is first created; later calls reuse it with
     * whatever limits other handlers have set since.
     */
    private void goSelectPictureOrVideo() {
        if (builder == null) {
            builder = SmartMediaPicker
                    .builder(this)
                    .withMaxImageSelectable(MaxImageSize)
                    .withMaxVideoSelectable(1)
                    .withCountable(true)
                    .withMaxVideoLength(15000)//默认15秒  w
                    .withMaxVideoSize(10)//10M-w
                    .withMaxHeight(20000)///2w
                    .withMaxWidth(19200)//1.92w
                    .withMaxImageSize(5)//5M-w
                    .withImageEngine(new GlideFactSubEngine());
        }
        builder.build().show();
    }

    /**
     * Only RESULT_OK is handled, so a cancelled picker or preview leaves mData as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_PREVIEW_CODE) {
                // loadAdapter replaces mData with this returned list.
                ArrayList<MediaSelectorFile> resultArrList = data.getParcelableArrayListExtra(PhotoPreviewActivity.EXTRA_RESULT);
                loadAdapter(resultArrList);
            } else {
                List<String> files = SmartMediaPicker.getResultData(getActivity(), requestCode, resultCode, data);
                ArrayList<MediaSelectorFile> pickedFiles = new ArrayList<>();
                for (String result : files) {
                    MediaSelectorFile mediaSelectorFile = new MediaSelectorFile(result);
                    //这样标记的视频文件最多只有一个。
                    if (result.lastIndexOf(".") != -1 && result.length() > result.lastIndexOf(".") && GeneralTool.isVideoByPostfix(result.substring(result.lastIndexOf(".") + 1))) {
                        mediaSelectorFile.isVideo = true;
                        mediaSelectorFile.duration = SmartMediaPicker.getVideoDuration(result);
                        if (mData.contains(new MediaSelectorFile("default"))) {
                            mData.remove(new MediaSelectorFile("default"));
                        }
                        mData.add(mediaSelectorFile);
                        mAdapter.notifyDataSetChanged();
                        return;
                    } else {
                        //第一次选中video生效，如果后面还有选过图片，则这里还是原来的最多可视频1个。下面逻辑禁止了
                        builder.withMaxVideoSelectable(0);
                    }
                    pickedFiles.add(mediaSelectorFile);
                }
                // Removing the placeholder first keeps it last. Example: two images plus
                // placeholder, pick three: 2 left, 5 after addAll, 5 < 6, so the image limit
                // becomes 1 and the placeholder is re-added, giving six entries.
                if (mData.contains(new MediaSelectorFile("default"))) {
                    mData.remove(new MediaSelectorFile("default"));
                }
                mData.addAll(pickedFiles);
                if (mData.size() < MaxImageSize) {
                    //第一次选中图片生效，如果后面还有选过视频或者直接按返回，则这里还是原来的最多可图片6个。
                    if (pickedFiles.size() > 0 && pickedFiles.get(0).isVideo == false) {
                        builder.withMaxImageSelectable(MaxImageSize - mData.size());
                    }
                    mData.add(new MediaSelectorFile("default"));
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Clears mData and rebuilds it from the preview result, after removing the placeholder from
     * that list and appending it again only when fewer than MaxImageSize entries remain; the
     * passed list itself is changed.
     */
    private void loadAdapter(ArrayList<MediaSelectorFile> paths) {
        if (mData != null && mData.size() > 0) {
            mData.clear();
        }
        if (paths.contains(new MediaSelectorFile("default"))) {
            paths.remove(new MediaSelectorFile("default"));
        }
        if (paths.size() < MaxImageSize) {
            paths.add(new MediaSelectorFile("default"));
        }
        mData.addAll(paths);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Dispatches on the clicked view's id; the annotation names the R2 ids, while the comparisons
     * use R ids.
     */
    @OnClick({R2.id.tv_submit_fact, R2.id.fact_call_phoneId, R2.id.tv_agreement})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_agreement) {
            ARouter.getInstance().build("/mine/user_agreement_activity").navigation();
        } else if(viewId == R.id.tv_submit_fact){
            if (!agreement.isChecked()) {
                ToastUtils.showShort("请勾选协议");
                return;
            }
            long secondTime = System.currentTimeMillis();
            // firstTime is updated only after a submit with a non-empty title and content, so an
            // empty-field toast does not start the window. Example: accepted at 10000, ignored at
            // 11500 (gap 1500), accepted at 12500 (gap 2500).
            if (secondTime-firstTime>2000) {
                String title = mFactTitle.getText().toString().trim();
                String content = mFactContent.getText().toString().trim();
                if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("请完善爆料标题和内容");
                    return;
                }
                submit(title,content);
                firstTime=secondTime;
            }
        }else if (viewId == R.id.fact_call_phoneId) {
            // The routed fragment is cast to DialogFragment and shown under the tag "TEL" in the
            // child fragment manager.
            DialogFragment fragment = (DialogFragment) ARouter.getInstance()
                    .build("/common_page/tel_dialog_fragment")
                    .navigation();
            fragment.show(getChildFragmentManager(), "TEL");
        }
    }

    @LoginCheck
    public void submit(String title, String content) {
        try {
            // The arguments and join point are wrapped in a closure and handed to
            // LoginAspect.beforePlay; any Throwable from there is rethrown as an unchecked
            // RuntimeException.
            LoginAspect.aspectOf().beforePlay(new FactSubmitFragment$AjcClosure1(new Object[]{this, title, content, Factory.makeJP(ajc$tjp_0, this, this, title, content)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }

    // The real body of submit, reached only through LoginAspect via FactSubmitFragment$AjcClosure1
    final void submit_aroundBody0(String title, String content) {
        tipDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在发送")
                .create();
        tipDialog.show();
        // Clears leftovers from an earlier attempt before the new title and content are stored.
        fileRecord.setEmpty();
        fileRecord.setTitle(title);
        fileRecord.setContent(content);
        // Only mData with exactly one entry that is not the placeholder, the state a video pick
        // leaves, takes the video path. A lone placeholder sends text only with an empty file
        // list; any larger list goes to uploadImg.
        if (mData.contains(new MediaSelectorFile("default")) || mData.size()!=1) {
            if (mData.size()>1){
                uploadImg();
            }else{
                createtip(title,content,new ArrayList<UploadFile>());
            }
        } else {
            uploadVideo();
        }
    }

    /**
     * Collects non-placeholder video files into fileRecord, then requests an upload policy with
     * isVideo true; osspolicySuccess continues the flow.
     */
    private void uploadVideo() {
        for (MediaSelectorFile mediaSelectorFile : mData) {
             if (!"default".equals(mediaSelectorFile.path) && mediaSelectorFile.isVideo) {
                 fileRecord.getVideoFiles().add(new File(mediaSelectorFile.path));
            }
        }
        mPresenter.osspolicy(true);
    }

    /**
     * Each non-placeholder image is written to a new file named by its list index; a file that
     * throws FileNotFoundException is skipped, and if all fail osspolicySuccess reports "无图片".
     */
    private void uploadImg() {
        for (int i=0;i<mData.size();i++) {
            if (!"default".equals(mData.get(i).path)) {
                try {
                    fileRecord.getImageFiles().add(BitMapUtils.bitMap2NewFile(mData.get(i).path, i+".jpg", 750));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        mPresenter.osspolicy(false);
    }

    private  void createtip(String title, String content, List<UploadFile> uploadFiles) {
        mPresenter.createtip(title, content, uploadFiles);
    }

    /**
     * Turns each returned name into an "image" UploadFile; title and content are read again from
     * the fields rather than from fileRecord.
     */
    @Override
    public void uploadImgSuccess(ArrayList<String> uploadFileNames) {
        ArrayList<UploadFile> uploadFiles = new ArrayList<UploadFile>();
        for (String uploadFileName : uploadFileNames) {
            final UploadFile uploadFile = new UploadFile();
            uploadFile.setUrl(uploadFileName);
            uploadFile.setType("image");
            uploadFiles.add(uploadFile);
        }
        createtip(mFactTitle.getText().toString().trim(), mFactContent.getText().toString().trim(),uploadFiles);
    }

    @Override
    public void uploadImgFailure(ArrayList<String> uploadFileNames) {
        if (tipDialog != null) {
            tipDialog.dismiss();
            ToastUtils.showShort("发表爆料失败，请重新发送");
        }
    }

    /**
     * Reports an exposure point, if the service was injected, then finishes the host activity.
     */
    @Override
    public void createtipSuccess( ) {
        if (tipDialog != null) {
            tipDialog.dismiss();
            ToastUtils.showShort("发表爆料成功");
        }
        if (pointService != null) {
            pointService.track(PointBehavior.Expose,"");
        }

        getActivity().finish();
    }

    @Override
    public void createtipFailure() {
        onSubmitFailed();
    }

    /**
     * Continues both upload paths: rejects a failed policy response or a missing file list, copies
     * the policy into fileRecord, and builds the form fields. Video goes with these fields to
     * upLoadVideoFile at the policy host; images go to imageUpload.
     */
    @Override
    public void osspolicySuccess( BaseEntity<Osspolicy> osspolicyEntity,boolean isVideo) {
        if (!osspolicyEntity.isSuccess()) {
            onSubmitFailed();
            return;
        }
        Osspolicy osspolicy = osspolicyEntity.getData();
        List<File> files = fileRecord.getVideoFiles();
        if (isVideo) {
            if (files==null || files.size()<1) {
                onSubmitFailed();
                ToastUtils.showShort("无视频");
                return;
            }
        } else {
            if (fileRecord == null || fileRecord.getImageFiles() == null || fileRecord.getImageFiles().size()<1) {
                onSubmitFailed();
                ToastUtils.showShort("无图片");
                return;
            }
        }
        fileRecord.setDir(osspolicy.getDir());
        fileRecord.setPolicy(osspolicy.getPolicy());
        fileRecord.setOSSAccessKeyId(osspolicy.getAccessid());
        fileRecord.setSignature(osspolicy.getSignature());
        fileRecord.setOssHost(osspolicy.getHost());
        Map<String, RequestBody> bodyMap = new HashMap<String, RequestBody>();
        if (isVideo) {
            // The object key is the policy directory plus the first file's name, e.g. dir "d/" and
            // "a.mp4" give "d/a.mp4".
            bodyMap.put("key", toRequestBody(fileRecord.getDir() + files.get(0).getName()));
        }else {
            bodyMap.put("key", toRequestBody(fileRecord.getDir() + (fileRecord.getImageFiles().get(0)).getName()));
        }
        bodyMap.put("policy", toRequestBody(fileRecord.getPolicy()));
        bodyMap.put("OSSAccessKeyId", toRequestBody(fileRecord.getOSSAccessKeyId()));
        bodyMap.put("success_action_status", toRequestBody("200"));
        bodyMap.put("signature", toRequestBody(fileRecord.getSignature()));
        if (isVideo) {
            mPresenter.upLoadVideoFile(fileRecord.getOssHost(), bodyMap, files.get(0));
        } else {
            mPresenter.imageUpload(fileRecord.getImageFiles());
        }
    }

    /**
     * The stored URL joins host, "/", directory and file name, e.g. host H, dir "d/" and "a.mp4"
     * give "H/d/a.mp4"; only the first video is used.
     */
    @Override
    public void upLoadVideoFileSuccess(ResponseBody responseBody) {
        List<File>  files = fileRecord.getVideoFiles();
        final UploadFile uploadFile = new UploadFile();
        uploadFile.setType("video");
        uploadFile.setUrl(fileRecord.getOssHost() + "/" + fileRecord.getDir() + files.get(0).getName());
        fileRecord.getUploadFiles().add(uploadFile);
        createtip(fileRecord.getTitle(), fileRecord.getContent(),fileRecord.getUploadFiles());
    }

    /**
     * Wraps a string as a text/plain part for the multipart form map.
     */
    public static RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * The reset and toast run only while a submit dialog exists.
     */
    private void onSubmitFailed() {
        if (tipDialog != null) {
            tipDialog.dismiss();
            fileRecord.setEmpty();
            ToastUtils.showShort("发表爆料失败，请重新发送");
        }

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Enables and recolours the submit button only when both trimmed fields are non-empty; onClick
     * repeats the emptiness check regardless.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (mFactTitle.getText().toString().trim().length() > 0 && mFactContent.getText().toString().trim().length() > 0) {
            mSubmitFact.setBackgroundResource(R.drawable.fact_corner30_globalcolor_yuanjiao);
            mSubmitFact.setClickable(true);
        } else {
            mSubmitFact.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
            mSubmitFact.setClickable(false);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void lazyLoadData() {

    }



    /**
     * Starts at 1, so the first restore focuses the content field.
     */
    private int recordFocusView = 1; // 0-noFocus;1-contentfocus;2-titfous

    /**
     * 可见时恢复输入框焦点，不可见时记录焦点并隐藏键盘
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Skips focus handling until the views have been bound.
        if (mSubmitFact ==null) {
            return;
        }
        if (isVisibleToUser) {
            // 可见 手动设置获焦
            setEditextFocus();
        } else {
            // 不可见 记录获焦并隐藏键盘
            recordFocusView = getFocusEdittext();
            InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(mSubmitFact.getApplicationWindowToken(), 0);
        }
    }
    /**
     * 获得哪个edittext获得了焦点
     */
    public int getFocusEdittext() {
        // Reports content focus when views are not bound, matching the default.
        if (mFactContent == null) {
            return 1;
        }
        if (mFactContent.isFocused()) {
            return 1;
        }
        if (mFactTitle.isFocused()) {
            return 2;
        }
        return 0;
    }
    /**
     * 切换fragment时，手动设置获焦 1-contentfocus
     */
    public void setEditextFocus() {
        if (mFactContent ==null) {
            return;
        }
        // A recorded 0 leaves focus as it is, but the keyboard is still toggled below.
        if (recordFocusView == 1) {
            mFactContent.setFocusable(true);
            mFactContent.setFocusableInTouchMode(true);
            mFactContent.requestFocus();
        } else if (recordFocusView == 2) {
            mFactTitle.setFocusable(true);
            mFactTitle.setFocusableInTouchMode(true);
            mFactTitle.requestFocus();
        }
        // The system input method service is fetched from the activity to show the keyboard for
        // the restored field.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // 切换软键盘
        imm.toggleSoftInput(0, InputMethodManager.RESULT_SHOWN);
    }
}
