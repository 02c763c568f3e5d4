/*
 * An AspectJ around-closure. When the advice proceeds, it runs the woven checkInviteCode body on
 * the MineFragment stored in its state.
 */
package com.fenmevik.component.mine.mvp.indexMine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Execution closure for checkInviteCode. state holds [target, join point].
 */
public class MineFragment$AjcClosure1 extends AroundClosure {
  public MineFragment$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    // Ignores the args passed to run. The target and join point come only from the state captured
    // at construction.
    MineFragment.checkInviteCode_aroundBody0((MineFragment) state[0], (JoinPoint) state[1]);
    return null;
  }
}
