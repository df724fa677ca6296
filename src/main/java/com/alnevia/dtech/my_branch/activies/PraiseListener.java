/*
 * Item actions on an activity; BranchActivitiesListActivity implements them to send praise,
 * unpraise and confirmed delete requests.
 */
package com.alnevia.dtech.my_branch.activies;

public interface PraiseListener {

    void onPraise(ActivitiesBean activity);

    void onCancelPraise(ActivitiesBean activity);

    void onDeleteRequested(ActivitiesBean activity);

}
