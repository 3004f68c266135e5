/*
 * Assigns the fragment's twenty-one text views by looking each id up in the inflated view, and
 * nulls every one on unbind. Lookups run in sequence, so the first missing or mistyped id throws
 * and leaves later fields unassigned. The binding keeps the fragment only until unbind, which may
 * run once.
 */
package com.pl.happydate.fragment.userinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pl.hichatting.R;

public class DetailInfoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null to detect a repeated call.
     */
    private DetailInfoFragment target;

    /**
     * Call after inflation with the root holding all ids; the fragment's fields are null until
     * this runs.
     */
    public DetailInfoFragment_ViewBinding(DetailInfoFragment target, View source) {
        this.target = target;

        // The string names the field in the exception thrown when the id is absent or the view is
        // not a TextView.
        target.tv_education = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tv_education'", TextView.class);
        target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_job'", TextView.class);
        target.tv_income = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tv_income'", TextView.class);
        target.tv_charm_part = Utils.findRequiredViewAsType(source, R.id.tv_charm_part, "field 'tv_charm_part'", TextView.class);
        target.tv_married = Utils.findRequiredViewAsType(source, R.id.tv_married, "field 'tv_married'", TextView.class);
        target.tv_housing = Utils.findRequiredViewAsType(source, R.id.tv_housing, "field 'tv_housing'", TextView.class);
        target.tv_distance_love = Utils.findRequiredViewAsType(source, R.id.tv_distance_love, "field 'tv_distance_love'", TextView.class);
        target.tv_like_style = Utils.findRequiredViewAsType(source, R.id.tv_like_style, "field 'tv_like_style'", TextView.class);
        target.tv_accect_closed = Utils.findRequiredViewAsType(source, R.id.tv_accect_closed, "field 'tv_accect_closed'", TextView.class);
        target.tv_with_parent = Utils.findRequiredViewAsType(source, R.id.tv_with_parent, "field 'tv_with_parent'", TextView.class);
        // Id and field name differ here; the pairing is by id, so renaming either side needs this
        // line changed too.
        target.wantKidTv = Utils.findRequiredViewAsType(source, R.id.tv_want_kids, "field 'wantKidTv'", TextView.class);
        target.intentTv = Utils.findRequiredViewAsType(source, R.id.tv_intent, "field 'intentTv'", TextView.class);
        target.ideaTv = Utils.findRequiredViewAsType(source, R.id.tv_idea, "field 'ideaTv'", TextView.class);
        target.firstTv = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'firstTv'", TextView.class);
        target.placeTv = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'placeTv'", TextView.class);
        target.ethnicityTv = Utils.findRequiredViewAsType(source, R.id.tv_ethnicity, "field 'ethnicityTv'", TextView.class);
        target.faithTv = Utils.findRequiredViewAsType(source, R.id.tv_faith, "field 'faithTv'", TextView.class);
        target.drinkTv = Utils.findRequiredViewAsType(source, R.id.tv_drink, "field 'drinkTv'", TextView.class);
        // Assigned out of declaration order; each assignment is independent, so order only affects
        // which fields are set before a failing lookup.
        target.languagesTv = Utils.findRequiredViewAsType(source, R.id.tv_languages, "field 'languagesTv'", TextView.class);
        target.haveKidTv = Utils.findRequiredViewAsType(source, R.id.tv_have_kid, "field 'haveKidTv'", TextView.class);
        target.smokeTv = Utils.findRequiredViewAsType(source, R.id.tv_smoke, "field 'smokeTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // One read of target: null means the bindings were already released.
        DetailInfoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the reference first makes a second unbind throw instead of nulling fields
            // twice.
            this.target = null;
            // Each field set in the constructor must also be cleared here; a field added there but
            // not to this list would keep its view after unbind.
            target.tv_education = null;
            target.tv_job = null;
            target.tv_income = null;
            target.tv_charm_part = null;
            target.tv_married = null;
            target.tv_housing = null;
            target.tv_distance_love = null;
            target.tv_like_style = null;
            target.tv_accect_closed = null;
            target.tv_with_parent = null;
            target.wantKidTv = null;
            target.intentTv = null;
            target.ideaTv = null;
            target.firstTv = null;
            target.placeTv = null;
            target.ethnicityTv = null;
            target.faithTv = null;
            target.drinkTv = null;
            target.languagesTv = null;
            target.haveKidTv = null;
            target.smokeTv = null;
        }
    }
}
