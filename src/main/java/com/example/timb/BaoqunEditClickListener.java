/*
 * Click handler holding only its ActivityBaoqun; the click carries no row, so the activity alone
 * decides which row is edited.
 */
package com.example.timb;

import android.view.View;

/**
 * Forwards every click to the activity's showEditDialog, for the selected row.
 */
class BaoqunEditClickListener implements View.OnClickListener {
    final ActivityBaoqun activity;

    BaoqunEditClickListener(ActivityBaoqun activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showEditDialog();
    }
}
