/*
 * Around-closure for a call to NewsHeaderView3.goMine. run unpacks the stored caller, target and
 * join point at indexes 0 to 2 and invokes target.goMine(), which passes through the login aspect
 * again.
 */
package com.fenmevik.component.app.mvp.newsheaderview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsHeaderView3$AjcClosure3 extends AroundClosure {
  public NewsHeaderView3$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
	NewsHeaderView3.goMine_aroundBody2((NewsHeaderView3)state[0], (NewsHeaderView3)state[1], (JoinPoint)state[2]);	return null;
  }
}
