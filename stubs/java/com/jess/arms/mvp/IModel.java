// Stand-in for MVPArms: marker of the model side of a contract.
package com.jess.arms.mvp;

/**
 * Empty here; MVPArms' IModel declares onDestroy().
 */
public interface IModel {
}
