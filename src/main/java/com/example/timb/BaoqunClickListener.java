/*
 * Click handler that ignores which view was clicked and always calls showDeleteDialog on the
 * ActivityBaoqun it was built with.
 */
package com.example.timb;

import android.view.View;

class BaoqunClickListener  implements View.OnClickListener {
    final ActivityBaoqun activity;

    BaoqunClickListener(ActivityBaoqun activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showDeleteDialog();
    }
}
