/*
 * Holds a count paired with one ActivitiesBean as a plain mutable pair; nothing here checks the
 * count's range or guards against a null activity.
 */
package com.alnevia.dtech.my_branch;

import com.alnevia.dtech.my_branch.activies.ActivitiesBean;

public class ActivitiesSelection {

    private int count;

    private ActivitiesBean activity;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ActivitiesBean getActivity() {
        return activity;
    }

    public void setActivity(ActivitiesBean activity) {
        this.activity = activity;
    }
}
