/*
 * Full-screen photo viewer that pages through a list of photos. Callers pass the photos, the start
 * index, an optional per-photo VIP status and a "type" string as Intent extras. initViews reads
 * them, picks which action bars to show and gives the list to PhotoPagerAdapter, which builds one
 * page per photo and blurs VIP-only photos for users who are not VIP. Buttons go through onClick
 * to the chat, delete, next-member and greeting actions. The activity is registered on EventBus
 * from initViews until onDestroy, and closes itself on a result event or when a delete request
 * succeeds.
 */
package com.pl.happydate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.pl.happydate.base.BaseActivity;
import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.other.EventMessage;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.BlurTransformation;
import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.Constant;
import com.pl.happydate.utils.LoadingDialog;
import com.pl.happydate.utils.LocalLog;
import com.pl.happydate.utils.ScreenUtils;
import com.pl.happydate.utils.ToastHelper;
import com.pl.happydate.view.ConfirmDialog;
import com.pl.happydate.view.HackyViewPager;
import com.pl.hichatting.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import uk.co.senab.photoview.PhotoView;

public class BrowsePhotoActivity extends BaseActivity implements ViewPager.OnPageChangeListener{


    @BindView(R.id.viewPager)
    HackyViewPager viewPager;

    @BindView(R.id.tv_indicate)
    TextView indicateTv;

    @BindView(R.id.image_hi)
    ImageButton hiImage;

    @BindView(R.id.rl_hello)
    RelativeLayout helloRl;

    @BindView(R.id.rl_send)
    RelativeLayout sendRl;

    @BindView(R.id.rl_delete)
    RelativeLayout deleteRl;

    @BindView(R.id.main_content)
    RelativeLayout mLlclickVip;

    /**
     * Comes from the "mid" extra; openChat parses it with Integer.valueOf, so it must hold decimal
     * digits when the send button is used.
     */
    private String memberId;
    private String npcImage;
    private int npcVipFlag;
    String npcNickname;
    /**
     * Each entry is either a URL starting with "http" or a local file path, and each entry gets
     * exactly one pager page.
     */
    private ArrayList<String> photoUrls;
    private int screenWidth;
    private boolean fromChatPath;
    /**
     * Read from the "urlencode" extra; this class only logs it.
     */
    ArrayList<String> encodedUrls;
    /**
     * Status of each photo, read by the same index as photoUrls, so when present it needs at least
     * as many entries. Status 2 marks a VIP-only photo, and a null list shows every photo plainly.
     */
    ArrayList<Integer> photoStatuses;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_browsephoto;
    }
    @Override
    protected void onCreate(Bundle bundle) {

        // requestWindowFeature is accepted only before a content view is set, so both window
        // requests come before super.onCreate.
        getWindow().setFlags(1024, 1024);
        requestWindowFeature(1);
        super.onCreate(bundle);

    }
    @Override
    protected void initViews() {
        // This pairs with the unregister in onDestroy; onEvent receives nothing until it runs.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        // The start index is 0 when the caller passes none.
        int position = intent.getIntExtra("position", 0);
        photoUrls = intent.getStringArrayListExtra("data");
        photoStatuses = intent.getIntegerArrayListExtra("photoStatusVip");
        encodedUrls = intent.getStringArrayListExtra("urlencode");
        String hello = intent.getStringExtra("hello");
        memberId = intent.getStringExtra("mid");
        String type = intent.getStringExtra("type");
        npcImage = intent.getStringExtra("npc_img");
        npcNickname = intent.getStringExtra("npc_nickname");
        npcVipFlag = intent.getIntExtra("npc_isNPCVip",0);
        screenWidth = ScreenUtils.getScreenWidth(this);
        // A null or empty list gets only a toast and no adapter, so the indicator and adapter code
        // never work on an empty list.
        if (photoUrls != null && photoUrls.size() != 0) {

            // "userInfo" shows the greeting bar and hides delete, and "mine" does the opposite.
            // Any other type keeps the layout's own visibility for both bars.
            if (!TextUtils.isEmpty(type) && "userInfo".equals(type)) {
                helloRl.setVisibility(View.VISIBLE);
                deleteRl.setVisibility(View.GONE);

            } else if (!TextUtils.isEmpty(type) && "mine".equals(type)) {
                helloRl.setVisibility(View.GONE);
                deleteRl.setVisibility(View.VISIBLE);
            }
            // The send bar is shown only for "npcDetail"; every other type hides it.
            if (!TextUtils.isEmpty(type) && "npcDetail".equals(type)){//npc详情
                sendRl.setVisibility(View.VISIBLE);

            }else{
                sendRl.setVisibility(View.GONE);
            }

            LocalLog.debug("position: " + position);
            LocalLog.debug("datas: " + photoUrls);
            LocalLog.debug("urlencode: " + encodedUrls);
            // Java evaluates left to right, so position + 1 is added as a number before the string
            // is joined: position 2 with 5 photos gives "3/5". The text is set here because
            // ViewPager does not call onPageSelected when setCurrentItem asks for the page already
            // shown, such as 0.
            indicateTv.setText(position + 1 + "/" + photoUrls.size());
            com.blankj.utilcode.util.LogUtils.d("chat_path...");
            if("chat_path".equals(type)) {
                fromChatPath = true;
                com.blankj.utilcode.util.LogUtils.d("chat_path..true");
            } else {
                this.fromChatPath = false;
                com.blankj.utilcode.util.LogUtils.d("chat_path..false");
            }
            // Only the exact string "0" enables the greeting button. A missing extra (null) or any
            // other value disables it and shows the pressed image.
            if("0".equals(hello)) {
                hiImage.setEnabled(true);
                hiImage.setBackgroundResource(R.mipmap.member_hi_n);
            } else {
                hiImage.setEnabled(false);
                hiImage.setBackgroundResource(R.mipmap.member_space_hi_p);
            }

            // For "MemberDetail" the pager gets setLocked(true); every other type leaves the pager
            // as the layout made it.
            if ("MemberDetail".equals(type)) {
                viewPager.setLocked(true);
            }
            // The listener is attached before the adapter and start page are set, so every later
            // swipe updates the indicator.
            viewPager.addOnPageChangeListener(this);
            viewPager.setAdapter(new PhotoPagerAdapter());
            viewPager.setCurrentItem(position);
        } else {
            ToastHelper.showMessage(getApplicationContext(), getString(R.string.temporarily_no_data));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Keeps the "n/total" text in step with swipes, using the same numbering from 1 as initViews.
     */
    @Override
    public void onPageSelected(int position) {
        indicateTv.setText(position + 1 + "/" + photoUrls.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
    /**
     * One handler serves all four buttons; BrowsePhotoActivity_ViewBinding connects each id to it
     * through a click delegate.
     */
    @OnClick({R.id.image_send,R.id.image_next ,R.id.image_delete, R.id.image_hi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_delete://删除
                confirmDelete();
                break;
            case R.id.image_hi://打招呼
                sayHi();
                break;
            case R.id.image_next:
                postNextMember();
                break;
            case R.id.image_send:
                openChat();
                break;
        }
    }

    /**
     * Opens ChatActivity for this member with nickname, numeric id, avatar and VIP flag, then
     * finishes, so going back from the chat skips this viewer.
     */
    private void openChat() {
        Global.getIsVip();
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("nickname", npcNickname);
        intent.putExtra("mid", Integer.valueOf(memberId));
        intent.putExtra("img", npcImage);
        intent.putExtra("isNPCVip",npcVipFlag);
        intent.putExtra("prePage","page_fate_detail_pripicchat");
        // The page key goes both in the "prePage" extra and in ChatActivity's static pageName.
        ChatActivity.pageName = "page_fate_detail_pripicchat";
        ActiveBean.getInstance().exitView("sms","page_fate_detail");
        startActivity(intent);
        finish();
    }

    private void sayHi() {
    }

    /**
     * Posts "nextMember" for the profile under the viewer to advance, then closes the viewer. The event
     * is sticky: the profile, stopped while the viewer covers it, takes it when it starts again.
     */
    private void postNextMember() {
        EventBus.getDefault().postSticky(new EventMessage("nextMember"));
        finish();
    }

    /**
     * The delete runs through BrowsePhotoDeleteConfirmListener. A successful answer for
     * Constant.accountImageDeleteUrl is handled in onSuccessResponse.
     */
    private void confirmDelete() {
        ConfirmDialog.show(
                this,
                getString(R.string.dialog_title),
                getString(R.string.sure_you_want_to_delete_it),
                getString(R.string.cancel),
                getString(R.string.delete),
                new BrowsePhotoDeleteConfirmListener(this),
                false
        );
    }
    @Override
    public void onDestroy() {

        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // a Next that no profile took (the viewer opened from a chat) is dropped with the viewer
        EventBus.getDefault().removeStickyEvent(EventMessage.class);
    }

    @Subscribe
    public void onEvent(EventMessage event) {
        // Only events of type 13 are handled. Only resultCode 1 closes the viewer; any other code
        // is just logged.
        if (event.eventType == 13) {
            int result = event.resultCode;
            Log.d("BrowsePhotoActivity", "onEvent: " + result);
            if (result == 1) {
                finish();
            }
        }
    }

    /**
     * Every successful request refreshes the user's own info and dismisses the loading dialog.
     * Only the delete URL, passed as fectch, also closes the viewer and shows a toast.
     */
    @Override
    public void onSuccessResponse(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, String fectch) {
        super.onSuccessResponse(statusCode,headers,responseString,fectch);
        Global.requestMineInfo();
        LoadingDialog.dismiss();
        if (Constant.accountImageDeleteUrl.equals(fectch)) {
            finish();
            Toast.makeText(getApplicationContext(), "Successful delete...", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Pager adapter over photoUrls. instantiateItem returns the inflated page itself as the item
     * key; isViewFromObject compares against that key and destroyItem removes it.
     */
    class PhotoPagerAdapter extends PagerAdapter {
        final BrowsePhotoActivity activity = BrowsePhotoActivity.this;
        private PhotoPagerAdapter() {
        }

        @Override
        public int getCount() {
            return photoUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup viewGroup, int i) {
            // No page is built until Global.mineInfo has been loaded.
            if (Global.mineInfo == null) {
                return null;
            }
            View inflateView = CommonUtils.inflateView(R.layout.view_browse_image);
            PhotoView photoView = inflateView.findViewById(R.id.photoView);
            LinearLayout linearLayout = inflateView.findViewById(R.id.vip_only_image_view);
            ImageView getPremiumView = inflateView.findViewById(R.id.get_premium);
            // The VIP flag is read again for each page as it is built, so later pages follow the
            // current value.
            int vipFlag = Global.getIsVip();

            // A photo is blurred behind the premium overlay only when its status is 2 and the VIP
            // flag is not 1. Status 2 with flag 1, any other status, or no status list all show
            // the photo plainly.
            if (photoStatuses != null){
               if (photoStatuses.get(i)==2){
                   if (vipFlag==1){
                       linearLayout.setVisibility(View.GONE);
                       if (!TextUtils.isEmpty(photoUrls.get(i)))
                           if (photoUrls.get(i).startsWith("http"))
                           Picasso.get().load(photoUrls.get(i)).placeholder(R.mipmap.placeholder).into(photoView);
                           else Picasso.get().load("file://"+photoUrls.get(i)).placeholder(R.mipmap.placeholder).into(photoView);
                   }else {
                       // VIP-only photo for a non-VIP user: show the overlay and blur the image
                       linearLayout.setVisibility(View.VISIBLE);
                       if (photoUrls.get(i).startsWith("http"))
                       Picasso.get().load(photoUrls.get(i)).placeholder(R.mipmap.placeholder).error(R.mipmap.placeholder).transform(new BlurTransformation(BrowsePhotoActivity.this)).into(photoView);
                       else Picasso.get().load("file://"+photoUrls.get(i)).placeholder(R.mipmap.placeholder).error(R.mipmap.placeholder).transform(new BlurTransformation(BrowsePhotoActivity.this)).into(photoView);
                   }
               }else {
                   linearLayout.setVisibility(View.GONE);
                   if (!TextUtils.isEmpty(photoUrls.get(i)))
                       if (photoUrls.get(i).startsWith("http"))
                       Picasso.get().load(photoUrls.get(i)).placeholder(R.mipmap.placeholder).into(photoView);
                       else Picasso.get().load("file://"+photoUrls.get(i)).placeholder(R.mipmap.placeholder).into(photoView);
               }
            }else {
                linearLayout.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(photoUrls.get(i)))
                    if (photoUrls.get(i).startsWith("http"))
                    Picasso.get().load(photoUrls.get(i)).placeholder(R.mipmap.placeholder).into(photoView);
                    else Picasso.get().load("file://"+photoUrls.get(i)).placeholder(R.mipmap.placeholder).into(photoView);
            }
            // The premium button and the tap listener are attached on every page, including plain
            // ones whose overlay is hidden. The tap listener gets the page index i.
            getPremiumView.setOnClickListener(new BrowsePhotoVipClickListener(this));
            photoView.setOnViewTapListener(new BrowsePhotoTapListener(this, i));
            // The page is added to the container before it is returned as its key.
            viewGroup.addView(inflateView);
            return inflateView;
        }

        @Override
        public void destroyItem(ViewGroup viewGroup, int i, Object object) {
            viewGroup.removeView((View) object);
        }
    }


}
