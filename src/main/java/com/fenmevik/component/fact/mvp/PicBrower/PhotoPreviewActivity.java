/*
 * Pager that previews a list of media files. start launches it from a fragment with the photos and
 * a start index. initData copies the photos, minus a "default" entry, into files and shows them in
 * a ViewPagerFixed under a page-counter title. Going back or tapping a photo returns files to the
 * caller with RESULT_OK.
 */
package com.fenmevik.component.fact.mvp.PicBrower;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.R2;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitFragment;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

public class PhotoPreviewActivity extends BaseActivity implements View.OnClickListener, PhotoPagerAdapter.PhotoViewClickListener {

    public static final int REQUEST_PREVIEW = 99;
    public static final String EXTRA_CURRENT_ITEM = "extra_current_item";
    public static final String EXTRA_PHOTOS = "extra_photos";
    /**
     * Key under which onBackPressed puts the files list in the result intent.
     */
    public static final String EXTRA_RESULT = "preview_result";

    @BindView(R2.id.fact_preview_title)
    TextView titleTextView;

    /**
     * Start page taken from the intent extra; defaults to 0 when the extra is absent.
     */
    private int currentItem = 0;
    private ViewPagerFixed mViewPager;
    private PhotoPagerAdapter mPagerAdapter;

    private ArrayList<MediaSelectorFile> files;

    /**
     * Passes the start index and the photos as extras, with the submit form's request code.
     */
    public static void start(Fragment fragment, int currentPosition, ArrayList<MediaSelectorFile> photos) {
        Intent intent = new Intent(fragment.getActivity(), PhotoPreviewActivity.class);
        intent.putExtra(EXTRA_CURRENT_ITEM, currentPosition);
        intent.putParcelableArrayListExtra(EXTRA_PHOTOS, photos);
        fragment.startActivityForResult(intent, FactSubmitFragment.REQUEST_PREVIEW_CODE);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fact_activity_photo_brower;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Must run first: it assigns mViewPager, which the adapter setup below dereferences.
        initViews();

        files = new ArrayList<>();

        ArrayList<MediaSelectorFile> mediaSelectorFiles = getIntent().getParcelableArrayListExtra(EXTRA_PHOTOS);
        if (mediaSelectorFiles != null) {
            // Relies on MediaSelectorFile.equals to match the entry built from "default".
            // ArrayList.remove drops only the first match, so a second such entry would stay in
            // the list.
            if (mediaSelectorFiles.contains(new MediaSelectorFile("default"))) {
                mediaSelectorFiles.remove(new MediaSelectorFile("default"));
            }
            files.addAll(mediaSelectorFiles);
        }

        // An index past the end is clamped by ViewPager.setCurrentItem to the last page.
        currentItem = getIntent().getIntExtra(EXTRA_CURRENT_ITEM, 0);

        mPagerAdapter = new PhotoPagerAdapter(this, files);
        mPagerAdapter.setPhotoViewClickListener(this);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.setCurrentItem(currentItem);
        // Keeps up to five pages on each side of the current one alive, so nearby photos stay
        // loaded while swiping.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The title is refreshed on every scroll callback and reads getCurrentItem, so the
                // counter changes as soon as the pager's current page switches.
                updateActionBarTitle();
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Sets the counter for the initial page before any scrolling happens.
        updateActionBarTitle();
    }


    private void updateActionBarTitle() {
        // getCurrentItem is zero-based, so the third of five photos gives the arguments 3 and 5.
        titleTextView.setText(
                getString(R.string.fact_image_index, (mViewPager.getCurrentItem() + 1), files.size()));
    }


    private void initViews() {
        mViewPager = findViewById(R.id.vp_photos);
    }


    @Override
    public void onBackPressed() {
        //设置返回数据
        Intent intent = new Intent();
        intent.putExtra(EXTRA_RESULT, files);
        // The result is set before finish, so the caller receives RESULT_OK and the list.
        setResult(RESULT_OK, intent);
        this.finish();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void OnPhotoTapListener(View view, float x, float y) {
        // A tap on the photo closes the preview the same way as back, returning the same list.
        onBackPressed();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
