/*
 * Drives the horizontal age picker on RegisterActivity. Every scroll step updates the selected age
 * and the text colours of visible items, and when a user drag comes to rest the list snaps to the
 * nearest age. The shared state lives on the activity: selectedAgeIndex holds the summed
 * horizontal scroll in pixels, ageIndex the derived slot, and ageReady marks that a drag started.
 */
package com.pl.happydate.activity;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.pl.hichatting.R;

class RegisterAgeScrollListener extends RecyclerView.OnScrollListener {
  final RegisterActivity activity;

  RegisterAgeScrollListener(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState) ;
    // Only a user drag sets ageReady, so only user-started scrolls get snapped. The snap's own
    // smoothScrollBy comes to idle with ageReady already false and lands in the else branch, so it
    // does not snap again.
    if(newState == RecyclerView.SCROLL_STATE_DRAGGING) {
      activity.ageReady = true;
    }

    if(newState == RecyclerView.SCROLL_STATE_IDLE) {
      if(activity.ageReady) {

        // snap the list to the nearest age item (items are 40dp wide)
        float density = activity.getResources().getDisplayMetrics().density;
        // Pixels are converted to dp and rounded: 130 px at density 2 becomes 65 dp.
        int real_selectedAgeIndex = (int)(activity.selectedAgeIndex/density + 0.5f);

        if (real_selectedAgeIndex < 20) {
          activity.ageIndex = 1;
          activity.mAgeRecyclerView.smoothScrollBy(-1 * activity.selectedAgeIndex, 0);
        } else {
          // Continuing the example, (65 - 20) / 40 + 2 gives slot 3 and a target of (3 - 1) * 40 *
          // 2 = 160 px, so the list scrolls 30 px further. Below 20 dp the list returns to offset
          // 0 with slot 1.
          activity.ageIndex = (real_selectedAgeIndex - 20) / 40 + 2;
          int screenHeightDp = (int)((activity.ageIndex -1) *40*density+ 0.5f);
          activity.mAgeRecyclerView.smoothScrollBy(screenHeightDp  - activity.selectedAgeIndex, 0);
        }

        // The age is read at ageIndex + 1, the same offset onScrolled uses for the highlighted
        // item.
        activity.selectedAge = (String) activity.ageList.get(activity.ageIndex +1);

        Log.d("RegisterActivity","onScrolled: selectedAgeStr--->" + activity.selectedAge + "---->" + (activity.ageIndex +1) );
        activity.ageReady = false;
      }else{
        float density = activity.getResources().getDisplayMetrics().density;

        int offset = activity.selectedAgeIndex;
      }
    }
  }

  @Override
  public void onScrolled(RecyclerView r, int dx, int dy) {
    // dx is summed so selectedAgeIndex tracks the absolute offset, including the scroll done by
    // the snap.
    activity.selectedAgeIndex += dx;

    float density = activity.getResources().getDisplayMetrics().density;

    int real_selectedAgeIndex = (int)(activity.selectedAgeIndex/density + 0.5f);

    // Uses 15 dp where the snap uses 20. At 18 dp this picks slot 2, while a snap from there
    // returns to slot 1.
    if (real_selectedAgeIndex < 15) {
      activity.ageIndex = 1;
    } else {
      activity.ageIndex = (real_selectedAgeIndex - 15) / 40 + 2;
    }
    activity.selectedAge = (String) activity.ageList.get(activity.ageIndex + 1);

    // Edge items are set to black before the highlight below, so the highlight wins when the
    // selected item is one of them.
    int firstItemPos = activity.layoutManager.findFirstVisibleItemPosition();
    int endviewPos = activity.layoutManager.findLastVisibleItemPosition();

    // reset the visible edge items to the normal color
    View View1 = activity.layoutManager.findViewByPosition(firstItemPos);
    if (View1 != null) {
      TextView textView = (TextView) View1.findViewById(R.id.textview_age);
      textView.setTextColor(activity.getResources().getColor(R.color.black));
    }
    View View2 = activity.layoutManager.findViewByPosition(firstItemPos + 1);

    TextView textView2 = (TextView) View2.findViewById(R.id.textview_age);
    textView2.setTextColor(activity.getResources().getColor(R.color.black));

    View ViewLast = activity.layoutManager.findViewByPosition(endviewPos);
    TextView textView3 = (TextView) ViewLast.findViewById(R.id.textview_age);
    textView3.setTextColor(activity.getResources().getColor(R.color.black));

    View ViewLast2 = activity.layoutManager.findViewByPosition(endviewPos-1);
    TextView textView4 = (TextView) ViewLast2.findViewById(R.id.textview_age);
    textView4.setTextColor(activity.getResources().getColor(R.color.black));

    View ViewLast3= activity.layoutManager.findViewByPosition(endviewPos-2);
    TextView textView5 = (TextView) ViewLast3.findViewById(R.id.textview_age);
    textView5.setTextColor(activity.getResources().getColor(R.color.black));

    // highlight the selected age and clear its neighbours
    View View3 = activity.layoutManager.findViewByPosition(activity.ageIndex + 1);
    if (View3 != null) {
      TextView textView6 = (TextView) View3.findViewById(R.id.textview_age);
      textView6.setTextColor(activity.getResources().getColor(R.color.loginPage_lightageColor));
    }

    // When ageIndex moves by one, the previous highlight sits one slot to either side, so both
    // neighbours are set back to black.
    View View4 = activity.layoutManager.findViewByPosition(activity.ageIndex);
    if (View4 != null) {
      TextView textView7 = (TextView) View4.findViewById(R.id.textview_age);
      textView7.setTextColor(activity.getResources().getColor(R.color.black));
    }

    View View5 = activity.layoutManager.findViewByPosition(activity.ageIndex + 2);
    if (View5 != null) {
      TextView textView8 = (TextView) View5.findViewById(R.id.textview_age);
      textView8.setTextColor(activity.getResources().getColor(R.color.black));
    }
  }
}
