/*
 * Finds three recycler views by id in the fragment's view and stores them in its fields; unbind
 * clears them once and throws on any repeat call.
 */
package com.pl.happydate.fragment.userinfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pl.hichatting.R;

public class HobbyFragment_ViewBinding implements Unbinder {
    private HobbyFragment target;

    public HobbyFragment_ViewBinding(HobbyFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a RecyclerView; later lookups then do not
        // run.
        target.mRecyclerView_character = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'mRecyclerView_character'", RecyclerView.class);
        target.mRecyclerView_hoby = Utils.findRequiredViewAsType(source, R.id.recyclerView_hoby, "field 'mRecyclerView_hoby'", RecyclerView.class);
        target.mRecyclerView_habits = Utils.findRequiredViewAsType(source, R.id.recyclerView_habits, "field 'mRecyclerView_habits'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HobbyFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target first is what makes a second unbind fail the check above.
            this.target = null;
            target.mRecyclerView_character = null;
            target.mRecyclerView_hoby = null;
            target.mRecyclerView_habits = null;
        }
    }
}
