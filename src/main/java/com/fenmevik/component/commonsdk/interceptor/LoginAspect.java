/*
 * Around advice on every method annotated with LoginCheck. It runs the method only when
 * UserInfoContainer reports a logged-in user. Otherwise it opens the login route and skips the
 * method.
 */
package com.fenmevik.component.commonsdk.interceptor;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/**
 * 登录检查:方法带 @LoginCheck 时,已登录才执行,否则进入登录页
 */
@Aspect
public class LoginAspect {
    private static final LoginAspect ajc$perSingletonInstance = new LoginAspect();

    /**
     * Returns the single shared instance created when the class loads.
     */
    public static LoginAspect aspectOf() {
        return ajc$perSingletonInstance;
    }

    @Around("execution(@com.fenmevik.component.commonsdk.annotation.LoginCheck * *(..))")
    public Object beforePlay(ProceedingJoinPoint joinPoint) throws Throwable {
        // Login state is re-read from storage on every call, so a login or logout takes effect on
        // the next annotated call.
        if (UserInfoContainer.isIsLogin()) {
            return joinPoint.proceed();
        }
        // The method body never runs in this branch, and the caller gets null in place of its
        // result.
        ARouter.getInstance().build("/mine/login_activity").navigation();
        return null;
    }
}
