/*
 * Binds the chat screen's views into ChatActivity's fields and sends taps on many of them to
 * ChatActivity.onClick, following ButterKnife's Unbinder contract. The constructor looks up each
 * view by resource id under source, casts it to the field's type and stores it on the target.
 * Every clickable view also gets a DebouncingOnClickListener and is kept in a private field of
 * this binding. unbind reverses this work: it nulls the target's fields, then detaches each stored
 * listener. The constructor must finish before unbind is called, and unbind may be called only
 * once.
 */
package com.pl.happydate.activity;

import android.support.v7.widget.RecyclerView;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.pl.happydate.view.RoundImageView;
import com.pl.happydate.view.TitleBar;
import com.pl.hichatting.R;
import com.zhangyf.gift.RewardLayout;

/**
 * One instance serves one ChatActivity. It keeps a reference to the activity until unbind so that
 * it can clear the activity's fields later.
 */
public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private ChatActivity target;

  /**
   * Each View field below exists only so unbind can remove the listener set on that view. Views
   * bound to target fields without click handling need no copy here.
   */
  private View sendBtnView;
  private View sendBtnSendView;
  private View wantBtnView;
  private View hangupView;
  private View startChatView;
  private View giftImageView;
  private View giftMaskView;
  private View coinMaskView;
  private View titleTextView;
  private View emptyView;
  private View functionMaskView;
  private View functionMaskSmallView;
  private View wordsTechniqueView;
  private View pictureAndCameraView;
  private View closeView;
  private View closeMaskView;
  private View buyCoinView;
  private View sendView;
  private View chooseGiftNumView;
  private View backView;
  private View coinInfoView;
  private View getPremiumView;
  private View vipView;
  private View voiceView;
  private View giftImgView;
  private View giftFunctionView;
  private View cameraView;
  private View pictureView;
  private View coinBgView;
  private View imgSendView;
  private View rankView;

  /**
   * Lookups run in a fixed order. A missing id, or a view of the wrong class, throws from Utils
   * with the quoted description in its message. That aborts construction, and every field set and
   * listener attached before the failing lookup stays in place on the target.
   */
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the found view across the lookup, the cast, the
    // save into a private field and the listener call.
    View view;
    // Plain fields use findRequiredViewAsType, which does the lookup and the cast in one call.
    // Only views that also need a listener are fetched untyped first.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    // The description names both the field and onClick, so an error for this id points at both
    // bindings.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'sendBtn' and method 'onClick'");
    // castView checks the class of the view already found instead of searching again. A layout
    // that puts another widget type under btn_send therefore fails at bind time, not at first use.
    target.sendBtn = Utils.castView(view, R.id.btn_send, "field 'sendBtn'", ImageView.class);
    // Saved before the listener is set so unbind can still reach this exact view after
    // target.sendBtn has been nulled.
    sendBtnView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any
    // debouncing listener is still pending on the main thread. A quick double tap therefore
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same target.onClick with the tapped view,
        // so ChatActivity.onClick has to tell the sources apart itself.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_s, "field 'sendBtnSend' and method 'onClick'");
    target.sendBtnSend = Utils.castView(view, R.id.btn_send_s, "field 'sendBtnSend'", ImageView.class);
    sendBtnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener, unlike btn_send and btn_send_s above, so taps on it do not reach
    // onClick through this binding.
    target.sendBtnNormal = Utils.findRequiredViewAsType(source, R.id.btn_send_n, "field 'sendBtnNormal'", ImageView.class);
    target.bottomFl = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'bottomFl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_want, "field 'wantBtn' and method 'onClick'");
    // Cast to Button rather than ImageView, because the cast class follows the declared type of
    // the target field.
    target.wantBtn = Utils.castView(view, R.id.btn_want, "field 'wantBtn'", Button.class);
    wantBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sendLl = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'sendLl'", LinearLayout.class);
    target.chatRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'chatRecyclerView'", XRecyclerView.class);
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'contentEdit'", EditText.class);
    target.mDesFl = Utils.findRequiredViewAsType(source, R.id.desFl, "field 'mDesFl'", FrameLayout.class);
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'mSurfaceView'", SurfaceView.class);
    target.mVideoRl = Utils.findRequiredViewAsType(source, R.id.video_rl, "field 'mVideoRl'", RelativeLayout.class);
    target.mVideoIconImg = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'mVideoIconImg'", ImageView.class);
    target.mVideoNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mVideoNameTv'", TextView.class);
    // Follows the same steps as btn_send: lookup, cast to ImageView, keep in hangupView, then
    // attach the shared onClick.
    view = Utils.findRequiredView(source, R.id.hangup_img, "field 'mVideoHangupImg' and method 'onClick'");
    target.mVideoHangupImg = Utils.castView(view, R.id.hangup_img, "field 'mVideoHangupImg'", ImageView.class);
    hangupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The target field keeps its underscored name ll_start_chat, while the binding's private copy
    // is startChatView.
    view = Utils.findRequiredView(source, R.id.ll_start_chat, "field 'll_start_chat' and method 'onClick'");
    target.ll_start_chat = Utils.castView(view, R.id.ll_start_chat, "field 'll_start_chat'", LinearLayout.class);
    startChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMessageRelativeLayout = Utils.findRequiredViewAsType(source, R.id.relativelayout_message, "field 'mMessageRelativeLayout'", RelativeLayout.class);
    target.mGiftRelativeLayout = Utils.findRequiredViewAsType(source, R.id.relativelayout_gift, "field 'mGiftRelativeLayout'", RelativeLayout.class);
    target.mGiftRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview_gift, "field 'mGiftRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.image_gift, "field 'mGiftImageView' and method 'onClick'");
    target.mGiftImageView = Utils.castView(view, R.id.image_gift, "field 'mGiftImageView'", ImageView.class);
    giftImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCoinNumberForGiftTextView = Utils.findRequiredViewAsType(source, R.id.textview_coinnumforgift, "field 'mCoinNumberForGiftTextView'", TextView.class);
    target.mCoinNumberForWalletTextView = Utils.findRequiredViewAsType(source, R.id.textview_coinnumforwallet, "field 'mCoinNumberForWalletTextView'", TextView.class);
    target.mGiftNumberRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_giftnum, "field 'mGiftNumberRecyclerView'", RecyclerView.class);
    target.mCoinNumTextView = Utils.findRequiredViewAsType(source, R.id.textview_chatactivity_coinnum, "field 'mCoinNumTextView'", TextView.class);
    target.mMainRelativeLayout = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainRelativeLayout'", RelativeLayout.class);
    target.mRelativeLayoutSend = Utils.findRequiredViewAsType(source, R.id.relativelayout_send, "field 'mRelativeLayoutSend'", RelativeLayout.class);
    target.mGiftChoose = Utils.findRequiredViewAsType(source, R.id.imageview_giftchoose, "field 'mGiftChoose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imageview_giftmask, "field 'mImageViewGiftMask' and method 'onClick'");
    target.mImageViewGiftMask = Utils.castView(view, R.id.imageview_giftmask, "field 'mImageViewGiftMask'", ImageView.class);
    giftMaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_coinmask, "field 'mImageViewCoinMask' and method 'onClick'");
    target.mImageViewCoinMask = Utils.castView(view, R.id.imageview_coinmask, "field 'mImageViewCoinMask'", ImageView.class);
    coinMaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vipImageView = Utils.findRequiredViewAsType(source, R.id.vip_img, "field 'vipImageView'", ImageView.class);
    // The private field titleTextView has the same name as the target field it mirrors. Inside
    // this class the bare name means the private copy, and target.titleTextView means the
    // activity's field.
    view = Utils.findRequiredView(source, R.id.title_textview, "field 'titleTextView' and method 'onClick'");
    target.titleTextView = Utils.castView(view, R.id.title_textview, "field 'titleTextView'", TextView.class);
    titleTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mUpgradeRelativeLayout = Utils.findRequiredViewAsType(source, R.id.upgrade_relativelayout, "field 'mUpgradeRelativeLayout'", RelativeLayout.class);
    target.mUpgradeTextView = Utils.findRequiredViewAsType(source, R.id.upgrade_textview, "field 'mUpgradeTextView'", TextView.class);
    // The target field is spelled emtpyView while the private copy is emptyView. Both refer to the
    // same view_empty LinearLayout.
    view = Utils.findRequiredView(source, R.id.view_empty, "field 'emtpyView' and method 'onClick'");
    target.emtpyView = Utils.castView(view, R.id.view_empty, "field 'emtpyView'", LinearLayout.class);
    emptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.chatMessageEmpty = Utils.findRequiredViewAsType(source, R.id.view_chat_message_empty, "field 'chatMessageEmpty'", LinearLayout.class);
    target.mChatEmptyName = Utils.findRequiredViewAsType(source, R.id.tv_nickname_empty_chat, "field 'mChatEmptyName'", TextView.class);
    target.rewardLayout = Utils.findRequiredViewAsType(source, R.id.llgiftcontent, "field 'rewardLayout'", RewardLayout.class);
    view = Utils.findRequiredView(source, R.id.imageview_functionmask, "field 'mFunctionMask' and method 'onClick'");
    target.mFunctionMask = Utils.castView(view, R.id.imageview_functionmask, "field 'mFunctionMask'", ImageView.class);
    functionMaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_functionmask_small, "field 'mFunctionMaskSmall' and method 'onClick'");
    target.mFunctionMaskSmall = Utils.castView(view, R.id.imageview_functionmask_small, "field 'mFunctionMaskSmall'", ImageView.class);
    functionMaskSmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGiftRecipientRoundImageView = Utils.findRequiredViewAsType(source, R.id.iv_chatactivity_gift_recipient, "field 'mGiftRecipientRoundImageView'", RoundImageView.class);
    target.mGiftRecipientTextView = Utils.findRequiredViewAsType(source, R.id.tv_gift_recipient, "field 'mGiftRecipientTextView'", TextView.class);
    target.mWordsTechniquell = Utils.findRequiredViewAsType(source, R.id.lv_words_technique, "field 'mWordsTechniquell'", LinearLayout.class);
    target.mPictureAndCamerarl = Utils.findRequiredViewAsType(source, R.id.rl_pic_and_cam, "field 'mPictureAndCamerarl'", RelativeLayout.class);
    target.mWordsTechniqueRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_words_technique, "field 'mWordsTechniqueRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_words_technique, "field 'mWordsTechniqueiv' and method 'onClick'");
    target.mWordsTechniqueiv = Utils.castView(view, R.id.iv_words_technique, "field 'mWordsTechniqueiv'", ImageView.class);
    wordsTechniqueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_red_point, "field 'mRedPoint'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_pic_and_cam, "field 'mPictureAndCameraiv' and method 'onClick'");
    target.mPictureAndCameraiv = Utils.castView(view, R.id.iv_pic_and_cam, "field 'mPictureAndCameraiv'", ImageView.class);
    pictureAndCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPicCoinIV = Utils.findRequiredViewAsType(source, R.id.iv_pic_coin, "field 'mPicCoinIV'", ImageView.class);
    target.onlineImage = Utils.findRequiredViewAsType(source, R.id.img_online, "field 'onlineImage'", ImageView.class);
    target.mRlRecyclerHeaderRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_recyclerview_head, "field 'mRlRecyclerHeaderRelativeLayout'", RelativeLayout.class);
    target.mChatCostTextView = Utils.findRequiredViewAsType(source, R.id.tv_chat_cost, "field 'mChatCostTextView'", TextView.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_photo_album, "field 'photoRecyclerView'", RecyclerView.class);
    target.tipText = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tipText'", TextView.class);
    // From here on, views are bound for clicks only. No target field receives them, so the private
    // field is the binding's only reference, and the description mentions just the method.
    view = Utils.findRequiredView(source, R.id.imageview_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_closemask, "method 'onClick'");
    closeMaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_buycoin, "method 'onClick'");
    buyCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_send, "method 'onClick'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_chosegiftnum, "method 'onClick'");
    chooseGiftNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativelayout_coininfo, "method 'onClick'");
    coinInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getpremium_imageview, "method 'onClick'");
    getPremiumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vip, "method 'onClick'");
    vipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice, "method 'onClick'");
    voiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_git_img, "method 'onClick'");
    giftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gift_function_img, "method 'onClick'");
    giftFunctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_camera, "method 'onClick'");
    cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_picture, "method 'onClick'");
    pictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_coinbg, "method 'onClick'");
    coinBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_send, "method 'onClick'");
    imgSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last lookup. rankView and the other later private fields are set only if the
    // constructor reaches this point, and unbind dereferences all of them.
    view = Utils.findRequiredView(source, R.id.img_rank, "method 'onClick'");
    rankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the activity's view references and this binding's listeners. Each anonymous listener
   * captures the final target parameter, so detaching them removes the views' path back to the
   * activity.
   */
  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared so the field writes below still have the
    // activity to work on.
    ChatActivity target = this.target;
    // A second unbind finds null here and throws IllegalStateException. Without this guard it
    // would run again and call setOnClickListener on private fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the guard above rejects a repeat call even if a later step
    // throws.
    this.target = null;

    // Nulls the target fields in the order the constructor assigned them. Views bound for clicks
    // only have no target field and appear only in the listener block below.
    target.titleBar = null;
    target.sendBtn = null;
    target.sendBtnSend = null;
    target.sendBtnNormal = null;
    target.bottomFl = null;
    target.wantBtn = null;
    target.sendLl = null;
    target.chatRecyclerView = null;
    target.contentEdit = null;
    target.mDesFl = null;
    target.mSurfaceView = null;
    target.mVideoRl = null;
    target.mVideoIconImg = null;
    target.mVideoNameTv = null;
    target.mVideoHangupImg = null;
    target.ll_start_chat = null;
    target.mMessageRelativeLayout = null;
    target.mGiftRelativeLayout = null;
    target.mGiftRecyclerview = null;
    target.mGiftImageView = null;
    target.mCoinNumberForGiftTextView = null;
    target.mCoinNumberForWalletTextView = null;
    target.mGiftNumberRecyclerView = null;
    target.mCoinNumTextView = null;
    target.mMainRelativeLayout = null;
    target.mRelativeLayoutSend = null;
    target.mGiftChoose = null;
    target.mImageViewGiftMask = null;
    target.mImageViewCoinMask = null;
    target.vipImageView = null;
    // Clears the activity's field. The binding's private titleTextView is handled in the listener
    // block.
    target.titleTextView = null;
    target.mUpgradeRelativeLayout = null;
    target.mUpgradeTextView = null;
    target.emtpyView = null;
    target.chatMessageEmpty = null;
    target.mChatEmptyName = null;
    target.rewardLayout = null;
    target.mFunctionMask = null;
    target.mFunctionMaskSmall = null;
    target.mGiftRecipientRoundImageView = null;
    target.mGiftRecipientTextView = null;
    target.mWordsTechniquell = null;
    target.mPictureAndCamerarl = null;
    target.mWordsTechniqueRecyclerView = null;
    target.mWordsTechniqueiv = null;
    target.mRedPoint = null;
    target.mPictureAndCameraiv = null;
    target.mPicCoinIV = null;
    target.onlineImage = null;
    target.mRlRecyclerHeaderRelativeLayout = null;
    target.mChatCostTextView = null;
    target.photoRecyclerView = null;
    // After this line the activity holds none of these bound views, so any ChatActivity code that
    // runs later must not dereference these fields.
    target.tipText = null;

    // Each private view first loses its listener and then its reference, so neither the view nor
    // this binding keeps a path to the activity.
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
    sendBtnSendView.setOnClickListener(null);
    sendBtnSendView = null;
    wantBtnView.setOnClickListener(null);
    wantBtnView = null;
    hangupView.setOnClickListener(null);
    hangupView = null;
    startChatView.setOnClickListener(null);
    startChatView = null;
    giftImageView.setOnClickListener(null);
    giftImageView = null;
    giftMaskView.setOnClickListener(null);
    giftMaskView = null;
    coinMaskView.setOnClickListener(null);
    coinMaskView = null;
    // This is the private titleTextView; target.titleTextView was already nulled above.
    titleTextView.setOnClickListener(null);
    titleTextView = null;
    emptyView.setOnClickListener(null);
    emptyView = null;
    functionMaskView.setOnClickListener(null);
    functionMaskView = null;
    functionMaskSmallView.setOnClickListener(null);
    functionMaskSmallView = null;
    wordsTechniqueView.setOnClickListener(null);
    wordsTechniqueView = null;
    pictureAndCameraView.setOnClickListener(null);
    pictureAndCameraView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    closeMaskView.setOnClickListener(null);
    closeMaskView = null;
    buyCoinView.setOnClickListener(null);
    buyCoinView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    chooseGiftNumView.setOnClickListener(null);
    chooseGiftNumView = null;
    backView.setOnClickListener(null);
    backView = null;
    coinInfoView.setOnClickListener(null);
    coinInfoView = null;
    getPremiumView.setOnClickListener(null);
    getPremiumView = null;
    vipView.setOnClickListener(null);
    vipView = null;
    voiceView.setOnClickListener(null);
    voiceView = null;
    giftImgView.setOnClickListener(null);
    giftImgView = null;
    giftFunctionView.setOnClickListener(null);
    giftFunctionView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;
    pictureView.setOnClickListener(null);
    pictureView = null;
    coinBgView.setOnClickListener(null);
    coinBgView = null;
    imgSendView.setOnClickListener(null);
    imgSendView = null;
    // Removes the last listener; after this, every private view field set by the constructor is
    // null.
    rankView.setOnClickListener(null);
    rankView = null;
  }
}
