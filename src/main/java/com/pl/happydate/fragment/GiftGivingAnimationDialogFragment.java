/*
 * Shows a full-screen, transparent, undimmed dialog that plays a gift GIF fetched from a URL, and
 * lets only one such dialog exist at a time. The static showDialog methods return at once while
 * activeDialog is set; otherwise they create a fresh fragment, show it, then fill in its URL, gift
 * and type. onCreateDialog inflates the layout and calls initGifImageView, which dismisses at once
 * on an empty URL or hands the URL to ImageLoader. onDestroyView clears activeDialog again, and
 * onResume delivers the stored GiftSentCallback with the gift.
 */
package com.pl.happydate.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.pl.happydate.model.SendGiftBean;
import com.pl.happydate.utils.ImageLoader;
import com.pl.happydate.utils.StringUtils;
import com.pl.hichatting.R;

import pl.droidsonroids.gif.GifImageView;

public class GiftGivingAnimationDialogFragment extends DialogFragment {

    /**
     * Looked up from the inflated layout in onCreateDialog, so it is null before the dialog is
     * built.
     */
    GifImageView gifImageView;

    int giftType;

    /**
     * The dialog currently shown through showDialog. While it is non-null, both showDialog methods
     * return without doing anything.
     */
    private static GiftGivingAnimationDialogFragment activeDialog;

    /**
     * Built on the first getInstance call and kept afterwards. It is a separate object from
     * activeDialog, which showDialog tracks.
     */
    private static GiftGivingAnimationDialogFragment defaultInstance;

    /**
     * Static so it outlives each fragment; every showDialog call replaces it, and it is cleared
     * once it has fired.
     */
    private static GiftSentCallback animationCallback;

    /**
     * Read by initGifImageView during onCreateDialog. An empty value makes the dialog dismiss
     * itself.
     */
    private String gifUrl;

    /**
     * Stays null when the dialog is opened through the showDialog overload that takes no gift.
     */
    private SendGiftBean gift;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder b = new AlertDialog.Builder(getActivity());

        b.setCancelable(true);

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View layout = inflater.inflate(R.layout.layout_gift_giving_animation, null);
        ButterKnife.bind(this, layout);
        // The view is also fetched by id here, so gifImageView is assigned no matter what the
        // ButterKnife bind call set.
        gifImageView = (GifImageView) layout.findViewById(R.id.giftIV_gift);
        setCancelable(true);
        // Called only after the lookup above, so the load starts with gifImageView already set.
        // With an empty URL, this dismisses before the dialog has even been returned.
        initGifImageView();

        b.setView(layout);
        return b.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears the default dialog background so only the GIF shows. onStart sets it again after
        // the window is sized.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Opens the single-dialog gate, so the next showDialog call can create a new dialog.
        activeDialog = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("GiftGivingAnimationDialogFragment", "onResume: ------->");
        if (animationCallback != null) {
            // The callback fires once, and only while this dialog is still the active one.
            if (activeDialog != this) return;
            animationCallback.onGiftSent(gift);
            animationCallback = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();

        if (dialog != null && window != null) {
            // A full-screen window with a transparent background lets the animation play over the
            // whole screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        WindowManager.LayoutParams windwoParams = window.getAttributes();
        // A value of 0 removes the dimming a dialog normally puts behind itself, so the screen
        // underneath stays fully visible.
        windwoParams.dimAmount = 0.0f;
        window.setAttributes(windwoParams);
    }

    public static GiftGivingAnimationDialogFragment getInstance() {
        if (defaultInstance == null) {
            defaultInstance = new GiftGivingAnimationDialogFragment();
        }
        return defaultInstance;
    }

    /**
     * 创建gif动画
     */
    private void initGifImageView() {
        Log.d("GiftGivingAnimationDialogFragment", "initGifImageView: ---->");
        if (StringUtils.isEmpty(gifUrl)) {
            Log.d("GiftGivingAnimationDialogFragment", "initGifImageView: ----->这里的URL是个空的");
            dismiss();
            return;
        }
        // Loading is left to ImageLoader. The callback object is given this fragment so the result
        // can reach it.
        ImageLoader.getInstance().loadImage(gifUrl, new GiftAnimationLoadCallback(this));
    }

    /**
     * 开启一个动画执行
     *
     * @param fragmentManager 管理的manager
     * @param gifUrl          gif的地址
     * @param giftType        礼物的类型
     * @param tag             fragment的tag
     */
    public static void showDialog(FragmentManager fragmentManager, String gifUrl, int giftType, String tag) {
        Log.d("GiftGivingAnimationDialogFragment", "showDialog: --有str->" + giftType);
        // A call made while an animation is showing is dropped, not queued.
        if (activeDialog != null) {
            //当前已有动画
            return;
        }
        activeDialog = new GiftGivingAnimationDialogFragment();
        activeDialog.show(fragmentManager, tag);
        // The fields are assigned after show(). show() only commits a fragment transaction that
        // runs later on the main thread, so onCreateDialog already sees them when this is called
        // on that thread.
        activeDialog.gifUrl = gifUrl;
        activeDialog.giftType = giftType;
        // Clears any callback left by an earlier gift. Since this animation has no gift, onResume
        // then reports nothing.
        animationCallback = null;
        Log.d("GiftGivingAnimationDialogFragment", "showDialog: ----->" + activeDialog.giftType);
    }

    /**
     * 显示dialog，带送礼客户的
     */
    public static void showDialog(FragmentManager fragmentManager, SendGiftBean gift, String gifUrl, int giftType, String tag, GiftSentCallback callback) {
        Log.d("GiftGivingAnimationDialogFragment", "showDialog: --有str->" + giftType);
        if (activeDialog != null) {
            //当前已有动画
            return;
        }
        activeDialog = new GiftGivingAnimationDialogFragment();
        activeDialog.show(fragmentManager, tag);
        activeDialog.gifUrl = gifUrl;
        activeDialog.gift = gift;
        activeDialog.giftType = giftType;
        // May be null, in which case onResume simply has nothing to deliver.
        animationCallback = callback;
        Log.d("GiftGivingAnimationDialogFragment", "showDialog: ----->" + activeDialog.giftType);
    }
}
