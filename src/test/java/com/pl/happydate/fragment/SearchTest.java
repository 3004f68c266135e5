package com.pl.happydate.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.pl.happydate.Screens;
import com.pl.happydate.utils.FacebookSignIn;
import com.pl.hichatting.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SearchTest {
    @Before
    public void start() {
        Screens.startApp();
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    static SearchFragment searchTab(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchFragment) {
                return (SearchFragment) f;
            }
        }
        return null;
    }

    @Test
    public void explore() throws Exception {
        Activity main = FacebookSignIn.signInNewMember();
        main.findViewById(R.id.tx_search).performClick();
        Screens.settle(1500);
        SearchFragment search = searchTab(main);
        assertNotNull(search);
        System.out.println("XX rows " + (search.dataList == null ? null : search.dataList.size()));
        System.out.println("XX texts " + Screens.texts(main));
        search.getView().findViewById(R.id.btn_right).performClick();
        Intent next = Screens.awaitStarted(2000);
        System.out.println("XX started " + next);
        Activity filters = Screens.open(next);
        filters.findViewById(R.id.rl_age).performClick();
        android.app.Dialog ages = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((com.pl.happydate.view.wheelview.MyWheelView) ages.findViewById(R.id.min_wheel)).setCurrentItem(30 - 17);
        ((com.pl.happydate.view.wheelview.MyWheelView) ages.findViewById(R.id.max_wheel)).setCurrentItem(24 - 17);
        ages.findViewById(R.id.tv_sure).performClick();
        System.out.println("XX global " + com.pl.happydate.state.Global.queryCache + " " + com.pl.happydate.state.Global.heightRange);
        Screens.settle(100);
        filters.findViewById(R.id.btn_save).performClick();
        System.out.println("XX global " + com.pl.happydate.state.Global.queryCache + " " + com.pl.happydate.state.Global.heightRange + " finishing " + filters.isFinishing());
        Screens.settle(1500);
        System.out.println("XX global " + com.pl.happydate.state.Global.queryCache + " " + com.pl.happydate.state.Global.heightRange);
        for (Object o : search.dataList) System.out.println("XX row " + ((com.pl.happydate.model.NearByBean.data) o).nickname + " " + ((com.pl.happydate.model.NearByBean.data) o).age);
    }
}
