/*
 * Around-closure for the execution of NewsHeaderView3.goMine. run ignores its argument array and
 * unpacks the stored state: the view at index 0 and the join point at index 1. It then runs the
 * original goMine body, which opens the mine screen.
 */
package com.fenmevik.component.app.mvp.newsheaderview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsHeaderView3$AjcClosure1 extends AroundClosure {
  public NewsHeaderView3$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
	NewsHeaderView3.goMine_aroundBody0((NewsHeaderView3)state[0], (JoinPoint)state[1]);	return null;
  }
}
