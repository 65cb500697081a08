// Stand-in for XUpdate's UpdateEntity: the field that the app's parser sets.
package com.xuexiang.xupdate.entity;

public class UpdateEntity {
    private boolean mHasUpdate;

    public boolean isHasUpdate() {
        return mHasUpdate;
    }

    public UpdateEntity setHasUpdate(boolean hasUpdate) {
        mHasUpdate = hasUpdate;
        return this;
    }
}
