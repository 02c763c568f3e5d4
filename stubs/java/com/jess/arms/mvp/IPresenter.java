// Stand-in for MVPArms: the presenter side of a contract, destroyed with its view.
package com.jess.arms.mvp;

public interface IPresenter {
    /**
     * MVPArms' IPresenter also declares onStart().
     */
    void onDestroy();
}
