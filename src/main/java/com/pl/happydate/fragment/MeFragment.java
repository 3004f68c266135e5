/*
 * Shows the signed-in user's profile page. Each onResume posts a request for the user's info, and
 * the success callback either handles an image-upload reply or refills the avatar, name, id, coin
 * count, VIP marks and photo strip from the parsed MineInfoBean, which it also stores in Global.
 * Clicks open other screens or dialogs; the avatar and album picks go through the image picker
 * with request codes 100 and 101, and onActivityResult posts a task on MeHandler for each. Picked
 * images over 1 MiB are compressed into a temp file before uploadImage posts them, and uploadType
 * remembers which kind was sent. EventBus messages either show a chat reminder banner or refresh
 * the coin label from Global.
 */
package com.pl.happydate.fragment;

import android.Manifest;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.pl.happydate.activity.ChatActivity;
import com.pl.happydate.activity.FindAPPActivity;
import com.pl.happydate.activity.FollowModuleActivity;
import com.pl.happydate.activity.MineInfoActivity;
import com.pl.happydate.activity.NewlyCallIsNotVipActivity;
import com.pl.happydate.activity.NewlyCallerActivity;
import com.pl.happydate.activity.SearchActivity;
import com.pl.happydate.activity.SettingActivity;
import com.pl.happydate.activity.VoiceRecorderActivity;
import com.pl.happydate.activity.WebViewActivity;
import com.pl.happydate.activity.WelcomeActivity;
import com.pl.happydate.adapter.recyclerview.BaseRecyclerAdapter;
import com.pl.happydate.adapter.recyclerview.RecyclerViewHolder;
import com.pl.happydate.base.BaseFragment;
import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.model.MineInfoBean;
import com.pl.happydate.model.OldBean;
import com.pl.happydate.other.EventMessage;
import com.pl.happydate.other.PicassoImageLoader;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.BitmapUtils;
import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.Constant;
import com.pl.happydate.utils.JsonHelper;
import com.pl.happydate.utils.LoadingDialog;
import com.pl.happydate.utils.LocalLog;
import com.pl.happydate.utils.SharedPrefsUtils;
import com.pl.happydate.utils.StoragePath;
import com.pl.happydate.utils.StringUtils;
import com.pl.happydate.utils.ToastHelper;
import com.pl.hichatting.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class MeFragment extends BaseFragment {

	@BindView(R.id.image_icon)
	ImageView iconImage;

	@BindView(R.id.textview_usercoins)
	TextView mCoinNumberTextView;

	//提醒
	@BindView(R.id.notify_root_ll)
	LinearLayout notiftLl;
	@BindView(R.id.icon_notify_image)
	ImageView notifyIconImage;
	@BindView(R.id.name_notify_tv)
	TextView notifyNameTv;
	@BindView(R.id.content_notify_tv)
	TextView notifyContentTv;

	private PhotoAdapter photoAdapter;

	@BindView(R.id.xRecyclerView)
	RecyclerView recyclerView;

	@BindView(R.id.ll_guide)
	ImageView guideImg;

	@BindView(R.id.image_vip)
	ImageView vipImage;

	@BindView(R.id.flag_vip_tv)
	TextView mFlagVipTv;

	@BindView(R.id.tv_name)
	TextView nameTv;
	@BindView(R.id.tv_id)
	TextView idTv;
	@BindView(R.id.tv_info)
	TextView percentTv;

	@BindView(R.id.tv_markNum)
	TextView markTv;
	@BindView(R.id.tv_latelyNum)
	TextView latelyNumTv;

	@BindView(R.id.tv_isVip)
	TextView mIsVipTv;

	/**
	 * Holds the fragment only through a WeakReference, so tasks queued on it do not by themselves
	 * keep a destroyed fragment reachable; the pick-result and banner tasks are all posted here.
	 */
	private final MeHandler handler = new MeHandler(this);

	/**
	 * Last avatar URL applied to iconImage; refreshMineInfo compares against it so an unchanged
	 * URL is not reloaded on every resume.
	 */
	private String imageUrl;
	/**
	 * Set by uploadImage and read by handleUploadResponse when the reply arrives; only one value
	 * is held, so a second upload started before the first reply overwrites it.
	 */
	private String uploadType;
	private ImagePicker imagePicker;

	/**
	 * Album from the latest info response; stays null until the first response, and
	 * openPhotoPicker does nothing while it is null.
	 */
	private ArrayList<MineInfoBean.PhotoData> photos;

	private CallbackManager callbackManager;

	/**
	 * Sender of the latest reminder, written by showMessageNotify and read by openChat; both must
	 * be non-empty for the banner tap to open a chat.
	 */
	private String mid;
	private String nickname;
	/**
	 * 1 means VIP; taken from each info response and 0 until the first one, so an early tap on the
	 * newly-callers entry opens the non-VIP screen.
	 */
	private int isVip;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_me;
	}

	private static class MeHandler extends Handler {
		private WeakReference<MeFragment> fragmentRef;

		public MeHandler(MeFragment fragment) {
			this.fragmentRef = new WeakReference<>(fragment);
		}

		@Override
		public void handleMessage(Message msg) {
			MeFragment fragment = this.fragmentRef.get();
		}
	}

	// 照片适配器
	private class PhotoAdapter extends BaseRecyclerAdapter<String> {

		/**
		 * Each item is a photo URL that convert loads into the item's image_icon view.
		 */
		public PhotoAdapter(Context context, int layoutId, ArrayList<String> datas) {
			super(context, layoutId, datas);
		}

		@Override
		public void convert(RecyclerViewHolder holder, String object) {
			PicassoImageLoader.loadDefault(object, (ImageView) holder.getView(R.id.image_icon));
		}

	}

	@Override
	protected void initViews() {
		// Album photos scroll in one horizontal row.
		recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

	}

	//退出登录
	@OnClick(2131297202)
	public void enterLogin() {

		// The session is cleared first, then the host activity is finished and the welcome screen
		// is started from the fragment's activity context.
		CommonUtils.logout();
		getActivity().finish();
		startActivity(new Intent(activity, WelcomeActivity.class));

	}

	/**
	 * Avatar picking uses single selection, a rectangular 280dp by 280dp crop frame and a 200dp by
	 * 200dp output, and returns under request code 100. ImagePicker is configured through its
	 * shared instance, so settings left by one pick, such as showCamera from openPhotoPicker,
	 * carry into the next.
	 */
	public void pickAvatar() {
		ActiveBean.getInstance().pageVisit("my_avatar");
		imagePicker = ImagePicker.getInstance();
		imagePicker.setImageLoader(new PicassoImageLoader());   //设置图片加载器
		imagePicker.setMultiMode(false);
		imagePicker.setCropShape(CropImageView.Style.RECTANGLE);
		//裁剪区域
		imagePicker.setFocusWidth(CommonUtils.dpToPx(280));
		imagePicker.setFocusHeight(CommonUtils.dpToPx(280));
		//输出大小
		imagePicker.setOutputWidth(CommonUtils.dpToPx(200));
		imagePicker.setOutputHeight(CommonUtils.dpToPx(200));

		Intent intent = new Intent(activity, ImageGridActivity.class);
		MeFragment.this.startActivityForResult(intent, 100);
	}

	/**
	 * Several ids share an action: tv_camera and ll_guide both open the album picker, vip_rl and
	 * rl_vip_center both open the VIP center, and rl_condition and tv_question both open
	 * SearchActivity.
	 */
	@OnClick({R.id.image_icon, R.id.tv_camera, R.id.ll_info, R.id.tv_recommend, R.id.rl_newly, R.id.rl_condition, R.id.tv_question, R.id.rl_mark,
			R.id.rl_setting, R.id.rl_activity, R.id.vip_rl, R.id.rl_help, R.id.rl_vip_center, R.id.rl_app, R.id.imageview_buycoin, R.id.notify_root_ll, R.id.ll_guide,
			R.id.btn_back})
	public void onClick(View view) {
		switch (view.getId()) {

			case R.id.image_icon:
				pickAvatar();
				break;

			case R.id.imageview_buycoin:
				showBuyCoinDialog();
				break;

			case R.id.btn_back: //会员充值弹窗
				showRechargeVipDialog();
				break;
			case R.id.rl_app:
				openFindApp();
				break;
			case R.id.rl_condition:
				openCondition();
				break;
			case R.id.tv_camera://点击上传照片
			case R.id.ll_guide:
				openPhotoPicker();
				break;
			case R.id.ll_info: //查看个人信息
				openInfoEdit();
				break;
			case R.id.rl_mark: //标记模块
				openFollowModule();
				break;
			case R.id.notify_root_ll: //小弹窗
				openChat();
				break;
			case R.id.tv_question:
				openQuestion();
				break;
			case R.id.rl_newly:
				openNewlyCallers();
				break;
			case R.id.tv_recommend:
				openVoiceRecorder();
				break;
			case R.id.rl_setting:
				openSettings();
				break;
			//打开活动页
			case R.id.rl_activity:
				openActivityPage();
				break;

			//跳转到会员中心
			case R.id.vip_rl:
			case R.id.rl_vip_center:  //打开会员中心
				openVipCenter();
				break;

			case R.id.rl_help:
				openFeedback();
				break;

			default:
				break;

		}
	}

	//========== 跳转到各个模块 start ================================================
	private void openFeedback() {
		ActiveBean.getInstance().pageVisit("my_setting_feedback");
		CommonUtils.sendFeedbackEmail(getActivity());
	}

	/**
	 * The stored mid, empty if none is saved, is appended as a query parameter to the relative
	 * page path passed to WebViewActivity.
	 */
	private void openActivityPage() {
		Intent intent = new Intent(activity, WebViewActivity.class);
		String mid = (String) SharedPrefsUtils.getValue(activity, "mid", "");
		intent.putExtra("data", "deprecated/WebApi/lottery/entry.html?tag=android&mid=" + mid);
		intent.putExtra("title", getString(R.string.dollar_robber));
		startActivity(intent);
	}

	private void openInfoEdit() {

		ActiveBean.getInstance().sendCustomEvent("click_info_edit");
		startActivity(new Intent(activity, MineInfoActivity.class));
	}

	private void openSettings() {
		startActivity(new Intent(activity, SettingActivity.class));
	}

	private void openVoiceRecorder() {
		startActivity(new Intent(activity, VoiceRecorderActivity.class));
	}

	private void openQuestion() {
		startActivity(new Intent(activity, SearchActivity.class));
	}

	private void openFollowModule() {
		startActivity(new Intent(activity, FollowModuleActivity.class));
	}

	private void openNewlyCallers() {

		// The VIP flag from the last info response chooses the screen; non-VIP users get the other
		// screen with a statistics source tag.
		if (isVip == 1) {
			startActivity(new Intent(activity, NewlyCallerActivity.class));
		} else {
			Intent notVip = new Intent(activity, NewlyCallIsNotVipActivity.class);
			notVip.putExtra("statisticFrom", "mine-visitors-combination");
			startActivity(notVip);
		}
	}

	//跳转到发现APP页
	private void openFindApp() {
		reportClick("discovery-app");
		startActivity(new Intent(activity, FindAPPActivity.class));
	}

	private void openCondition() {
		startActivity(new Intent(activity, SearchActivity.class));
	}

	private void openVipCenter() {
		reportClick("center-combination");
		// The page path, title, a type of vipCenter and the statistics source are all passed as
		// extras for WebViewActivity to read.
		Intent intent = new Intent(activity, WebViewActivity.class);
		intent.putExtra("data", "deprecated/WebApi/Buy2/write_v5.html");
		intent.putExtra("title", getString(R.string.VIP_member));
		intent.putExtra("type", "vipCenter");
		intent.putExtra("statisticFrom", "center-combination");
		startActivity(intent);

	}

	private void openChat() {
		// Both values come only from a reminder event, so a tap before any reminder does nothing.
		// Integer.parseInt throws NumberFormatException if the payload is not a decimal number.
		if (TextUtils.isEmpty(this.mid) || TextUtils.isEmpty(this.nickname)) {
			return;
		}
		// The banner is hidden before the chat opens so it is gone on return.
		notiftLl.setVisibility(View.GONE);
		Intent chat = new Intent(activity, ChatActivity.class);
		chat.putExtra("mid", Integer.parseInt(this.mid));
		chat.putExtra("nickname", this.nickname);
		startActivity(chat);
	}

	private void openPhotoPicker() {

		Log.d("MeFragment", "enterCamera: ");

		if (photos == null) {
			return;
		}

		// Ten photos is the upload cap; the guide image already hides from nine, so at nine only
		// tv_camera can still add the tenth.
		if (photos.size() == 10) {

			ToastHelper.showMessage(getContext(), getString(R.string.be_uploaded) + "...");
			return;

		} else {
			ActiveBean.getInstance().pageVisit("my_addphoto");
			// From API 23 storage access is a runtime permission. If it is missing, the request is
			// made with code 11 and the picker is not opened, so the user must tap again after
			// granting.
			if (Build.VERSION.SDK_INT >= 23) {

				int checkCallPhonePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

				if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {

					ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11);


				} else {

					// Album picks use single selection with no camera entry and return under
					// request code 101.
					imagePicker = ImagePicker.getInstance();
					imagePicker.setImageLoader(new PicassoImageLoader());   //设置图片加载器
					imagePicker.setMultiMode(false);
					imagePicker.setShowCamera(false);

					Intent intent = new Intent(activity, ImageGridActivity.class);
					MeFragment.this.startActivityForResult(intent, 101);

				}

			} else {

				imagePicker = ImagePicker.getInstance();
				imagePicker.setImageLoader(new PicassoImageLoader());   //设置图片加载器
				imagePicker.setMultiMode(false);
				imagePicker.setShowCamera(false);

				Intent intent = new Intent(activity, ImageGridActivity.class);
				MeFragment.this.startActivityForResult(intent, 101);

			}
		}

	}

	//========== 跳转到各个模块 end ================================================

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result is forwarded to the callback manager before the picker result is checked.
		callbackManager.onActivityResult(requestCode, resultCode, data);

		//图片选择器返回结果
		if (resultCode == 1004) {

			if (data != null && requestCode == 100) {
				handler.post(new MeFragmentPhotoUploadTask(this, data));
			} else if (data != null && requestCode == 101) {
				handler.post(new MeFragmentPhotoUploadTask2(this, data));
			} else {

				Toast.makeText(activity, getString(R.string.data_error) + "...", Toast.LENGTH_SHORT).show();
			}

		}

	}

	@Override
	public void onResume() {
		super.onResume();

		// The profile is fetched again on every resume, so changes made on other screens show on
		// return.
		loadMineInfo();

	}

	@Override
	public void onStart() {
		super.onStart();
		ActiveBean.getInstance().pageVisit("");
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onSuccessResponse(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response, String url) {
		super.onSuccessResponse(statusCode, headers, response, url);

		// Responses are told apart by URL; any URL other than the upload one is treated as an info
		// response.
		if (url.equals(Constant.accountImageUploadUrl)) {

			LoadingDialog.dismiss();
			handleUploadResponse(response);
		} else {

			refreshMineInfo(response);
		}

	}

	private void refreshMineInfo(String response) {

		// The reply can arrive after the fragment is detached, when getString and the views are no
		// longer usable.
		if (!isAdded()) {
			return;
		}
		MineInfoBean mineInfoBeanEntity = JsonHelper.fromJson(response, MineInfoBean.class);
		if (mineInfoBeanEntity != null) {
			// Global is updated even when mine_app_info is missing, before the null check below.
			Global.updateMineInfo(mineInfoBeanEntity);
			MineInfoBean.DataBean data = mineInfoBeanEntity.mine_app_info;

			if (data == null) {
				return;
			}
			//更新是否是VIP
			isVip = data.is_vip;
			if (isVip == 1) {  //显示VIP图标
				mFlagVipTv.setVisibility(View.VISIBLE);
				vipImage.setVisibility(View.VISIBLE);
			} else {
				mFlagVipTv.setVisibility(View.GONE);
				vipImage.setVisibility(View.GONE);
			}

			if (isAdded()) {

				//填写个人信息百分比
				percentTv.setText(getString(R.string.check_or_edit) + "(" + data.percentage + "%)");

				// Empty URL: the placeholder is shown and the URL recorded. A new URL is loaded.
				// With imageUrl already "a" and data "a", neither branch runs and nothing is
				// reloaded.
				if (StringUtils.isEmpty(data.image_url)) {
					imageUrl = data.image_url;
					iconImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.placeholder));
				} else if (!data.image_url.equals(imageUrl)) {
					imageUrl = data.image_url;
					PicassoImageLoader.loadDefault(imageUrl, iconImage);

				}
				//更新用户昵称
				nameTv.setText(data.nickname);

				//更新用户ID
				idTv.setText(String.valueOf(data.id));

				//更新用户的金币数据
				mCoinNumberTextView.setText(data.wallet * 1 + "");

				// The URL and id lists are built index for index from the same album, so position
				// i in each refers to the same photo for the click listener.
				photos = data.user_app_album;
				ArrayList<String> photoUrlList = new ArrayList<>();
				ArrayList<String> photoIdList = new ArrayList<>();

				for (int i = 0; i < photos.size(); i++) {
					photoUrlList.add(photos.get(i).photo_url);
				}

				for (int i = 0; i < photos.size(); i++) {
					photoIdList.add(String.valueOf(photos.get(i).id));
				}


				// The add-photo guide shows for zero to eight photos; with nine or more it is
				// hidden.
				guideImg.setVisibility(photos.size() < 9 ? View.VISIBLE : View.GONE);
				// A new adapter is created on each refresh instead of updating the old one.
				photoAdapter = new PhotoAdapter(activity, R.layout.item_mefragmentl, photoUrlList);
				recyclerView.setAdapter(photoAdapter);

				photoAdapter.setOnItemClickListener(new MeFragmentPhotoItemClickListener(this,photoUrlList,photoIdList));

			}

		}

	}

	@Subscribe
	public void onEvent(EventMessage event) {
		// Reminders are shown only while the fragment is resumed; ones arriving at other times are
		// dropped.
		if ("msgRemind".equals(event.key) && isResumed()) {
			showMessageNotify(event);
		}

		if ("RefreshUserCoin".equals(event.key)) {
			//刷新用户金币信息
			Log.d("MeFragment", "");
			// A coin event can arrive before the first info response or when no view is bound,
			// hence the null checks.
			if (mCoinNumberTextView != null && Global.mineInfo != null && Global.mineInfo.mine_app_info != null) {
				mCoinNumberTextView.setText(Global.mineInfo.mine_app_info.wallet + "");
			}
		}

	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Event通知
		EventBus.getDefault().register(this);
		callbackManager = CallbackManager.Factory.create();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Event通知
		EventBus.getDefault().unregister(this);
	}

	private void loadMineInfo() {
		// A new response handler keyed by the info URL lets onSuccessResponse route the reply;
		// this local variable hides the handler field.
		AsyncHttpResponseHandler handler = createResponseHandler(Constant.mineInfoGetUrl);
		RequestParams params = newRequestParams();
		params.put("date_token", Global.getSessionKey());
		httpManager.asyncHttpPost(new HttpBean(Constant.mineInfoGetUrl, params, handler));
	}

	private void handleUploadResponse(String response) {

		OldBean oldBeanEntity = JsonHelper.fromJson(response, OldBean.class);
		// Code 400 shows the server's message and any other code counts as success; an unparsable
		// reply does nothing.
		if (oldBeanEntity != null && 400 != oldBeanEntity.code) {

			if ("img".equals(uploadType)) { //头像上传
				// After a successful avatar upload the stored img value is cleared before the
				// profile is reloaded.
				SharedPrefsUtils.putValue(activity, "img", "");

			}
			loadMineInfo();
			ToastHelper.showMessage(getContext(), getString(R.string.upload_sussess) + "...");

		} else if (oldBeanEntity != null && 400 == oldBeanEntity.code) {
			ToastHelper.showMessage(getContext(), oldBeanEntity.getMsg());
		}

	}

	/**
	 * 获取选择的图片
	 */
	void handlePickResult(Intent data, String type) {
		// Only the first selected item is used. The extra is read before the try block, so a
		// missing or empty list throws here uncaught.
		ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
		LocalLog.debug("onActivityResult :" + images);
		ImageItem item = images.get(0);

		try {

			// A picked item with no name or zero width is handled as a camera shot and its size is
			// read from the file, not from item.size.
			if (TextUtils.isEmpty(item.name) || item.width == 0) { //表示是拍照的图片
				LocalLog.debug("----is camera ------" + item.name);
				File file = new File(item.path);
				LocalLog.debug("file size: " + file.length());
				LocalLog.debug("file name: " + file.getName());
				// Files over 1,048,576 bytes are compressed at quality 50 into a temp file under
				// the SD card path; a 2,000,000-byte file is compressed, a 900,000-byte one is
				// sent as is.
				if (1048576L < file.length()) {
					String fileReSizePath = StoragePath.getSdcardPath() + "/temp" + file.getName();
					BitmapUtils.compressAndDelete(item.path, fileReSizePath, 50, false);
					File imgFile = new File(fileReSizePath);
					LocalLog.debug("" + imgFile.length() + "---" + imgFile.getName());
					com.blankj.utilcode.util.LogUtils.d("" + imgFile.length() + "" + imgFile.getName());
					uploadImage(imgFile.getPath(), type);
				} else {
					uploadImage(file.getPath(), type);
				}

			} else if (1048576L < item.size) {
				String fileResizePath = StoragePath.getSdcardPath() + "/temp" + item.name;
				BitmapUtils.compressAndDelete(item.path, fileResizePath, 50, false);
				File imgFile = new File(fileResizePath);
				LocalLog.debug("" + imgFile.length() + "---" + imgFile.getName());
				com.blankj.utilcode.util.LogUtils.d("" + imgFile.length() + "" + imgFile.getName());
				uploadImage(imgFile.getPath(), type);

			} else {
				uploadImage(item.path, type);

			}

		} catch (Exception e) {
			// Any failure while compressing or uploading is only printed; no message is shown to
			// the user.
			e.printStackTrace();
		}

	}

	private void showMessageNotify(EventMessage event) {

		LocalLog.debug(MeFragment.class.getSimpleName() + "onResume...");
		// The event fields are reused here: payload is the sender id, name the nickname, text the
		// icon URL and sourceId the message body.
		this.mid = event.payload;
		this.nickname = event.name;
		PicassoImageLoader.loadDefault(event.text, notifyIconImage);

		notifyNameTv.setText(event.name);
		notifyContentTv.setText(event.sourceId);
		notiftLl.setVisibility(View.VISIBLE);
		// The banner task runs 15 * 1000 = 15000 ms later; each reminder schedules another, and
		// earlier ones are not removed.
		handler.postDelayed(new MeFragmentHideNoticeTask(this), 15 * 1000);
	}


	private void uploadImage(String path, String uploadImgType) {

		// The loading dialog opens before the request and is dismissed in onSuccessResponse when
		// the upload URL replies, or below if the file is missing.
		LoadingDialog.show(activity, getString(R.string.is_uploaded) + "...");
		this.uploadType = uploadImgType;
		File file = null;
		try {
			file = new File(path);
			RequestParams params = newRequestParams();
			params.put("type", uploadImgType);
			params.put("date_token", Global.getSessionKey());
			params.put("status", "0");
			// RequestParams.put with a File throws FileNotFoundException when the file does not
			// exist, which the catch handles.
			params.put("uploadname", file);
			AsyncHttpResponseHandler handler = createResponseHandler(Constant.accountImageUploadUrl);
			httpManager.asyncHttpPost(new HttpBean(Constant.accountImageUploadUrl, params, handler));


		} catch (FileNotFoundException e) {
			LoadingDialog.dismiss();
			LocalLog.debug("上传头像出错,文件未找到");
			e.printStackTrace();
		}


	}

	//充值会员费用
	private void showRechargeVipDialog() {
		// The event is tracked before the dialog is shown through the platform FragmentManager of
		// the host activity.
		CommonUtils.trackFacebookEvent("AddToWishlist", null);
		FragmentManager fm = getActivity().getFragmentManager();
		RechargeVipDialogFragment.showDialog(fm, "RechargeVipDialog");
	}

	//充值金币
	private void showBuyCoinDialog() {
		Log.d("MeFragment", "clickBuyCoin: ");
		FragmentManager fm = getActivity().getFragmentManager();
		// The coin dialog is shown through the same platform FragmentManager under the tag dialog.
		RechargeCoinDialogFragment.displayDialog(fm, "dialog");
	}
}
