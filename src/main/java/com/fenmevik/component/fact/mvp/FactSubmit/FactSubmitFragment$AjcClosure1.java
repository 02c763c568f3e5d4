/*
 * AspectJ around-advice closure that lets the advice proceed into the submit body.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Execution closure for submit. state holds [target, title, content, join point].
 */
public class FactSubmitFragment$AjcClosure1 extends AroundClosure {
  public FactSubmitFragment$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // Casts state back and calls submit_aroundBody0 with the title and content; submit is void, so
    // this returns null.
    Object[] state = (Object[]) this.state;
    ((FactSubmitFragment) state[0]).submit_aroundBody0((String) state[1], (String) state[2]);
    return null;
  }
}
