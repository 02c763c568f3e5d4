/*
 * Tells Dagger to supply DouShortVideoModel wherever DouShortVideoContract.Model is requested, so
 * the presenter never names the concrete class.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo.di;

import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoContract;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DouShortVideoModule {

    @Binds
    abstract DouShortVideoContract.Model bindDouShortVideoModel(DouShortVideoModel model);
}
