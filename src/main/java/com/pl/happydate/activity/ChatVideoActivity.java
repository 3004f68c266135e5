/*
 * Shows a user's name and picture and vibrates the device in a repeating pattern until the
 * activity is destroyed. launch puts the name and an image URL into the intent. initViews reads
 * them back, and showUser fills the views, loads the image, attaches the two button listeners and
 * starts vibrating. onDestroy cancels the vibration.
 */
package com.pl.happydate.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pl.happydate.base.BaseActivity;
import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.StringUtils;
import com.pl.happydate.view.RoundImageView;
import com.pl.hichatting.R;
import com.squareup.picasso.Picasso;

public class ChatVideoActivity extends BaseActivity {

    @BindView(R.id.video_user_name)
    TextView mUserName;
    @BindView(R.id.video_user_img)
    RoundImageView mUserImg;
    @BindView(R.id.chat_video_off)
    ImageView mVideoOFF;
    @BindView(R.id.chat_video_on)
    ImageView mVideoON;

    private Vibrator vibrator;
    public String videoUrl;
    public String userName;

    @Override
    protected void onStart() {
        super.onStart();
        Global.getChannelId().equals("2");
    }

    /**
     * Sets the shared Global.gameName, opens the pay guide with the video-call tip and userName,
     * then records a page visit under the same tip string.
     */
    final void startVideoCall() {
        Global.gameName = "videocall";
        CommonUtils.showPayGuide(this,getString(R.string.tips_chat_videocall), userName);
        ActiveBean.getInstance().pageVisit(getString(R.string.tips_chat_videocall));
    }


    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (null != intent) {
            userName = intent.getStringExtra("name");
            videoUrl = intent.getStringExtra("url");
        }
        showUser();
    }

    private void showUser() {
        mUserName.setText(userName);
        // Loads the image only when StringUtils.isEmpty reports a non-empty URL. The same mipmap
        // serves as placeholder and error image, and fit waits for the view's measured size.
        if (!StringUtils.isEmpty(videoUrl)) {
            Picasso.get().load(videoUrl).placeholder(R.mipmap.video_user_image).error(R.mipmap.video_user_image).fit().centerCrop().into(mUserImg);
        }

        mVideoOFF.setOnClickListener(new ChatVideoCloseListener(this));
        mVideoON.setOnClickListener(new ChatVideoRefreshListener(this));

        if (vibrator == null) {
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        }
        // 手机震动,先停1s,在振1s,一直重复
        long[] pattern = {1000, 1000, 1000, 1000};   // 停止 开启 停止 开启
        // Repeat index 0 restarts the pattern from its first entry without end, so only
        // vibrator.cancel stops it.
        vibrator.vibrate(pattern, 0);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_video;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the endless vibration started in showUser. Nulling the field makes a later
        // showUser fetch the service again.
        if (vibrator != null) {
            vibrator.cancel();
            vibrator = null;
        }

        Global.getChannelId().equals("2");
    }

    public static void launch(Context context, String userName, String url) {
        // The extra keys "url" and "name" must match the keys read in initViews.
        Intent intent = new Intent(context, ChatVideoActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("name", userName);
        // Needed when context is not an Activity, since starting an activity from such a context
        // requires a new-task flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
