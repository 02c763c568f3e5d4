// Stand-in for MVPArms: model base holding the repository manager.
package com.jess.arms.mvp;

import com.jess.arms.integration.IRepositoryManager;

public class BaseModel implements IModel {
    protected IRepositoryManager mRepositoryManager;

    /**
     * There is no onDestroy here; MVPArms' BaseModel clears its repository manager there.
     */
    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }
}
