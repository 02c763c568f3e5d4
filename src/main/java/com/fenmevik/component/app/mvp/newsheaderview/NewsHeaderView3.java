/*
 * Builds the third header variant, whose mine icon opens the mine screen only through LoginAspect.
 * A tap builds a method-call join point and hands LoginAspect.beforePlay a closure that calls
 * goMine. goMine in turn builds a method-execution join point and hands beforePlay a second
 * closure whose body navigates. Both join points reuse static descriptors prepared in the static
 * initializer, so these exist before any instance is built. Search taps go straight to the search
 * screen without a check.
 */
package com.fenmevik.component.app.mvp.newsheaderview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.annotation.LoginCheck;
import com.fenmevik.component.commonsdk.interceptor.LoginAspect;
import com.fenmevik.shengsi.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NewsHeaderView3 extends BaseNewsHeaderView {

    /**
     * Descriptor for goMine's execution, used inside goMine.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Descriptor for calls to goMine from the click listener.
     */
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    ViewGroup search;
    ImageView logoImg;
    ImageView mineImg;
    ImageView searchImg;

    static {
        ajc$preClinit();
    }

    // Join point descriptors for the execution of and the call to goMine
    private static void ajc$preClinit() {
        Factory factory = new Factory("NewsHeaderView3.java", NewsHeaderView3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "goMine", "com.fenmevik.component.app.mvp.newsheaderview.NewsHeaderView3", "",
                "", "", "void"), 51);
        ajc$tjp_1 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "goMine", "com.fenmevik.component.app.mvp.newsheaderview.NewsHeaderView3", "",
                "", "", "void"), 46);
    }

    public NewsHeaderView3(@NonNull Context context) {
        super(context);
    }

    public NewsHeaderView3(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NewsHeaderView3(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        search = getView().findViewById(R.id.iv_top_search);
        logoImg = getView().findViewById(R.id.newstwo_left_imgId);
        mineImg = getView().findViewById(R.id.mine_imageviewId);
        searchImg = getView().findViewById(R.id.lalId);

        search.setOnClickListener((view) -> {
            ARouter.getInstance().build("/search/search_activity").navigation();
        });

        // The call to goMine goes through the login check first
        mineImg.setOnClickListener((view) -> {
            try {
                // this serves as both caller and target, matching the three-slot state that
                // NewsHeaderView3$AjcClosure3 unpacks.
                JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
                LoginAspect aspect = LoginAspect.aspectOf();
                Object[] state = {this, this, point};
                aspect.beforePlay(new NewsHeaderView3$AjcClosure3(state).linkClosureAndJoinPoint(4112));
            } catch (Throwable throwable) {
                // Checked throwables from the aspect leave the lambda unwrapped, through rethrow$.
                throw rethrow$(throwable);
            }
        });


        handleViewBySourceId();
    }

    /**
     * Proceed target for the call join point. Calling goMine here starts the execution-level
     * check.
     */
    static final void goMine_aroundBody2(NewsHeaderView3 caller, NewsHeaderView3 target, JoinPoint point) {
        target.goMine();
    }

    /**
     * Holds the real body of goMine; only NewsHeaderView3$AjcClosure1 reaches it.
     */
    static final void goMine_aroundBody0(NewsHeaderView3 target, JoinPoint point) {
        ARouter.getInstance().build("/mine/mine_activity").navigation();
    }

    /**
     * The annotation marks the method for LoginAspect. The body only packages itself as a closure,
     * so even a direct call to goMine still runs the check.
     */
    @LoginCheck
    public void goMine() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
            LoginAspect aspect = LoginAspect.aspectOf();
            Object[] state = {this, point};
            aspect.beforePlay(new NewsHeaderView3$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    protected void handleViewBySourceId() {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_headerview_three;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked and the original throwable propagates as is.
        // The RuntimeException return type only lets callers write throw; the method never
        // returns.
        throw (T) thrown;
    }
}
