/*
 * Binds MineInfoFragment's profile screen views and click handlers through ButterKnife's
 * generated-style binding. The constructor looks up each text view, image and list in the inflated
 * layout by id and assigns it to the fragment's fields. It then wires each tappable profile row to
 * the matching fragment handler through debouncing listeners. The clickable views are kept here so
 * that unbind can detach their listeners, and unbind must run once, after the views are no longer
 * needed.
 */
package com.pl.happydate.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pl.hichatting.R;

public class MineInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private MineInfoFragment target;

  /**
   * Each of these View fields holds a clickable view only so unbind can remove its listener. Views
   * bound for a method alone are never stored on the fragment.
   */
  private View guideView;

  private View iconView;

  private View nicknameView;

  private View ageView;

  private View purposeView;

  private View heightView;

  private View weightView;

  private View jobView;

  private View faithView;

  private View relationshipView;

  private View bodyTypeView;

  private View characterView;

  private View satisfiedPartsView;

  private View wantBodyTypeView;

  private View wantCharacterView;

  private View wantSatisfiedPartView;

  private View constellationView;

  private View dailyLifeView;

  private View foodsView;

  private View travelView;

  private View hobbyView;

  private View petsView;

  /**
   * Every lookup here is a required one, so a layout missing any of these ids, or holding the
   * wrong widget type, makes binding fail with an exception instead of leaving a null field.
   */
  public MineInfoFragment_ViewBinding(final MineInfoFragment target, View source) {
    this.target = target;

    View view;
    // The error text passed with each lookup names the fragment field, so a failed lookup points
    // at the field rather than at the raw id.
    target.tv_uid = Utils.findRequiredViewAsType(source, R.id.tv_uid, "field 'tv_uid'", TextView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_purpose = Utils.findRequiredViewAsType(source, R.id.tv_purpose, "field 'tv_purpose'", TextView.class);
    target.tv_height = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tv_height'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_job'", TextView.class);
    target.tv_faith = Utils.findRequiredViewAsType(source, R.id.tv_faith, "field 'tv_faith'", TextView.class);
    target.tv_relationship = Utils.findRequiredViewAsType(source, R.id.tv_relationship, "field 'tv_relationship'", TextView.class);
    // Field and id names do not always match: tv_body_type is bound to R.id.tv_body, so renaming
    // layout ids must follow the ids used here, not the field names.
    target.tv_body_type = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'tv_body_type'", TextView.class);
    target.tv_character = Utils.findRequiredViewAsType(source, R.id.tv_character, "field 'tv_character'", TextView.class);
    // Likewise tv_satisfied_parts reads R.id.tv_best_part.
    target.tv_satisfied_parts = Utils.findRequiredViewAsType(source, R.id.tv_best_part, "field 'tv_satisfied_parts'", TextView.class);
    target.tv_want_body_type = Utils.findRequiredViewAsType(source, R.id.tv_want_body_type, "field 'tv_want_body_type'", TextView.class);
    target.tv_want_character = Utils.findRequiredViewAsType(source, R.id.tv_want_character, "field 'tv_want_character'", TextView.class);
    target.tv_want_satisfied_parts = Utils.findRequiredViewAsType(source, R.id.tv_want_satisfied_parts, "field 'tv_want_satisfied_parts'", TextView.class);
    // The guide image is both a field and a click target, so it is found once as a plain View,
    // cast to ImageView for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_guide_mine, "field 'guideImg' and method 'onClick'");
    target.guideImg = Utils.castView(view, R.id.ll_guide_mine, "field 'guideImg'", ImageView.class);
    guideView = view;
    // DebouncingOnClickListener from ButterKnife ignores further clicks until its re-enable step
    // has run on the main thread, so a rapid double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The guide image and the avatar both call the same onClick(View), so that handler has to
        // tell them apart by the view's id.
        target.onClick(v);
      }
    });
    // The list field is bound to R.id.xRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.image_icon_mine, "field 'iconImage' and method 'onClick'");
    target.iconImage = Utils.castView(view, R.id.image_icon_mine, "field 'iconImage'", ImageView.class);
    iconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These text views only display values; they have no click binding here, so tapping them does
    // nothing unless the fragment adds a listener itself.
    target.tv_gender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tv_gender'", TextView.class);
    target.tv_constellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'tv_constellation'", TextView.class);
    target.tv_daily_life = Utils.findRequiredViewAsType(source, R.id.tv_daily_life, "field 'tv_daily_life'", TextView.class);
    target.tv_foods = Utils.findRequiredViewAsType(source, R.id.tv_foods, "field 'tv_foods'", TextView.class);
    target.tv_travel = Utils.findRequiredViewAsType(source, R.id.tv_travel, "field 'tv_travel'", TextView.class);
    target.tv_hobby = Utils.findRequiredViewAsType(source, R.id.tv_hobby, "field 'tv_hobby'", TextView.class);
    target.tv_pets = Utils.findRequiredViewAsType(source, R.id.tv_pets, "field 'tv_pets'", TextView.class);
    // From here on each row is bound for its method only. The row view is kept in a local field,
    // and its click calls a handler that takes no arguments.
    view = Utils.findRequiredView(source, R.id.rl_nickname, "method 'onNickname'");
    nicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the final target parameter, so the fragment stays
        // reachable from the row view until unbind removes the listener.
        target.onNickname();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_age, "method 'onAge'");
    ageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAge();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_purpose, "method 'onPurpose'");
    purposeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPurpose();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_height, "method 'onHeight'");
    heightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHeight();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weight, "method 'onWeight'");
    weightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWeight();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_job, "method 'onJob'");
    jobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onJob();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_faith, "method 'onFaith'");
    faithView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFaith();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_relationship, "method 'onRelationship'");
    relationshipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRelationship();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_body_type, "method 'onBodyType'");
    bodyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBodyType();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_character, "method 'onCharacter'");
    characterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCharacter();
      }
    });
    // The row id rl_satisfied_parts (plural) leads to onSatisfiedPart, while the row id
    // rl_want_satisfied_part (singular) below leads to onWantSatisfiedPart.
    view = Utils.findRequiredView(source, R.id.rl_satisfied_parts, "method 'onSatisfiedPart'");
    satisfiedPartsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSatisfiedPart();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_want_body_type, "method 'onWantBodyType'");
    wantBodyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWantBodyType();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_want_character, "method 'onWantCharacter'");
    wantCharacterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWantCharacter();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_want_satisfied_part, "method 'onWantSatisfiedPart'");
    wantSatisfiedPartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWantSatisfiedPart();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_constellation, "method 'onConstellation'");
    constellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConstellation();
      }
    });
    // A click on the daily-life row goes to onDailyLife on the fragment.
    view = Utils.findRequiredView(source, R.id.rl_daily_life, "method 'onDailyLife'");
    dailyLifeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDailyLife();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_foods, "method 'onFoods'");
    foodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFoods();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_travel, "method 'onTravel'");
    travelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTravel();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hobby, "method 'onHobby'");
    hobbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHobby();
      }
    });
    // The pets row is the last binding. Every stored view field now holds a view, which unbind
    // relies on when it dereferences them without null checks.
    view = Utils.findRequiredView(source, R.id.rl_pets, "method 'onPets'");
    petsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPets();
      }
    });
  }

  /**
   * Calling unbind a second time throws IllegalStateException. The target is cleared before any
   * other work, so a repeated call is detected at once.
   */
  @Override
  public void unbind() {
    MineInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the views be released while the fragment lives on;
    // code that reads these fields after unbind gets null.
    target.tv_uid = null;
    target.tv_nickname = null;
    target.tv_age = null;
    target.tv_country = null;
    target.tv_state = null;
    target.tv_purpose = null;
    target.tv_height = null;
    target.tv_weight = null;
    target.tv_job = null;
    target.tv_faith = null;
    target.tv_relationship = null;
    target.tv_body_type = null;
    target.tv_character = null;
    target.tv_satisfied_parts = null;
    target.tv_want_body_type = null;
    target.tv_want_character = null;
    target.tv_want_satisfied_parts = null;
    target.guideImg = null;
    target.recyclerView = null;
    target.iconImage = null;
    target.tv_gender = null;
    target.tv_constellation = null;
    target.tv_daily_life = null;
    target.tv_foods = null;
    target.tv_travel = null;
    target.tv_hobby = null;
    target.tv_pets = null;

    // Removing each listener drops the captured fragment reference held by the view. The local
    // field is then nulled so this binding holds no view either.
    guideView.setOnClickListener(null);
    guideView = null;
    iconView.setOnClickListener(null);
    iconView = null;
    nicknameView.setOnClickListener(null);
    nicknameView = null;
    ageView.setOnClickListener(null);
    ageView = null;
    purposeView.setOnClickListener(null);
    purposeView = null;
    heightView.setOnClickListener(null);
    heightView = null;
    weightView.setOnClickListener(null);
    weightView = null;
    jobView.setOnClickListener(null);
    jobView = null;
    faithView.setOnClickListener(null);
    faithView = null;
    relationshipView.setOnClickListener(null);
    relationshipView = null;
    bodyTypeView.setOnClickListener(null);
    bodyTypeView = null;
    characterView.setOnClickListener(null);
    characterView = null;
    satisfiedPartsView.setOnClickListener(null);
    satisfiedPartsView = null;
    wantBodyTypeView.setOnClickListener(null);
    wantBodyTypeView = null;
    wantCharacterView.setOnClickListener(null);
    wantCharacterView = null;
    wantSatisfiedPartView.setOnClickListener(null);
    wantSatisfiedPartView = null;
    constellationView.setOnClickListener(null);
    constellationView = null;
    dailyLifeView.setOnClickListener(null);
    dailyLifeView = null;
    foodsView.setOnClickListener(null);
    foodsView = null;
    travelView.setOnClickListener(null);
    travelView = null;
    hobbyView.setOnClickListener(null);
    hobbyView = null;
    petsView.setOnClickListener(null);
    petsView = null;
  }
}
