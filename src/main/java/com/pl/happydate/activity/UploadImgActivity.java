/*
 * Lets the user pick, crop and upload a profile photo, or skip to MainActivity. A tap on the photo
 * controls opens ImagePicker, and its result is posted through mHandler to handlePickedImage.
 * handlePickedImage compresses large files to a temp file and hands the path to uploadImage.
 * uploadImage posts the file to Constant.accountImageUploadUrl, and onSuccessResponse routes that
 * URL's reply to handleUploadResponse, which opens MainActivity when the server's error field is
 * 0. The "data" and "finish" intent extras decide whether back works and where skipping leads.
 */
package com.pl.happydate.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.pl.happydate.base.BaseActivity;
import com.pl.happydate.base.BaseApplication;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.other.PicassoImageLoader;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.BitmapUtils;
import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.Constant;
import com.pl.happydate.utils.LoadingDialog;
import com.pl.happydate.utils.LocalLog;
import com.pl.happydate.utils.SharedPrefsUtils;
import com.pl.happydate.utils.StoragePath;
import com.pl.happydate.view.TitleBar;
import com.pl.hichatting.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONObject;

public class UploadImgActivity extends BaseActivity {
    /**
     * Request code for the picker launch. onActivityResult uploads only when reqCode equals it.
     */
    private static final int requestCode = 11;

    private ImagePicker imagePicker;

    @BindView(R.id.titleBar) TitleBar mTitleBar;
    @BindView(R.id.des_tv) TextView mDesTv;
    @BindView(R.id.des_img) ImageView mDesImg;
    @BindView(R.id.photo_btn) Button mPhotoBtn;
    @BindView(R.id.image_head) ImageView mHeadImage;

    /**
     * Raw "data" extra. onBackPressed allows back only when it is non-empty.
     */
    private String dataExtra;
    /**
     * Raw "finish" extra. skipUpload uses it to choose whether and how MainActivity is opened.
     */
    private String finishAction;

    /**
     * Created during construction on the main thread, so posted tasks run on the main looper after
     * onActivityResult returns.
     */
    private final UploadImgActivity.UploadHandler mHandler = new UploadImgActivity.UploadHandler(this);

    /**
     * Holds the activity weakly so that a queued message does not keep a finished activity
     * reachable.
     */
    private static class UploadHandler extends Handler {
        private WeakReference<UploadImgActivity> activityRef;

        public UploadHandler(UploadImgActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            UploadImgActivity activity = activityRef.get();
        }
    }

    @Override
    protected void initViews() {

        dataExtra = getIntent().getStringExtra("data");
        finishAction = getIntent().getStringExtra("finish");

        // The stored sex defaults to "1". "1" shows the male upload image and any other value
        // shows the female one; both branches set the right title text to skip.
        String sex = (String) SharedPrefsUtils.getValue(this, "sex", "1");

        if ("1".equals(sex)) {
            mTitleBar.getRightTx().setText(R.string.skip);

            Picasso.get()
                    .load(R.mipmap.male_upload)
                    .error(R.mipmap.placeholder)
                    .into(mHeadImage);

        }else {
            mTitleBar.getRightTx().setText(R.string.skip);

            Picasso.get()
                    .load(R.mipmap.female_upload)
                    .error(R.mipmap.placeholder)
                    .into(mHeadImage);
        }

        // The title bar's right text gets its own listener, separate from the btn_skip case in
        // onClick.
        mTitleBar.getRightTx().setOnClickListener(new UploadImgClickListener(this));

    }

    @OnClick({
            R.id.btn_skip,
            R.id.photo_btn,
            R.id.image_head,
            R.id.btn_upload_photo
    })
    public void onClick(View v) {
        // btn_skip skips, and the other three bound ids all open the same picker.
        switch (v.getId()) {
            case R.id.btn_skip:
                skipUpload();
                break;
            case R.id.photo_btn:
                openImagePicker();
                break;
            case R.id.image_head:
                openImagePicker();
                break;
            case R.id.btn_upload_photo:
                openImagePicker();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_uploadimg;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Records this screen under "registerpage" every time it starts.
        SharedPrefsUtils.putValue(this, "registerpage",
                "UploadImgActivity");
    }

    /**
     * Clears USERNAME and USERAGE, then chooses by finishAction. Empty opens MainActivity with
     * data "show", "sign_up" opens it with no extra, and any other value opens nothing. The
     * activity finishes in every case.
     */
    protected void skipUpload() {
        Log.d("UploadImgActivity", "skipClicked: ");
        Log.d("UploadImgActivity", "onSuccess: --AFSTATUS-->" + BaseApplication.getInstance().getSharedPreferences("global",
                Context.MODE_PRIVATE).getString("AFSTATUS", ""));

        SharedPrefsUtils.putValue(this, "USERNAME", "");
        SharedPrefsUtils.putValue(this, "USERAGE", "");

        if (TextUtils.isEmpty(finishAction)) {
            Intent intent=new Intent(this, MainActivity.class);
            intent.putExtra("data","show");
            startActivity(intent);
        }else if (finishAction.equals("sign_up")) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();

    }

    private void openImagePicker() {
        // Settings are applied to the getInstance() picker before each launch: single selection, a
        // rectangular 280dp crop frame and 200dp output, converted to pixels by dpToPx.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());
        imagePicker.setMultiMode(false);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);// 裁剪框的形状
        imagePicker.setFocusWidth(CommonUtils.dpToPx(280));
        imagePicker.setFocusHeight(CommonUtils.dpToPx(280));
        imagePicker.setOutPutX(CommonUtils.dpToPx(200));
        imagePicker.setOutPutY(CommonUtils.dpToPx(200));

        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // Only result code 1004 is handled. Any other result, such as a cancel, is ignored without
        // a message.
        if (resultCode == 1004)
        {
            // With code 1004, a null intent or a different request code shows the data_error toast
            // instead of uploading.
            if (data != null && reqCode == requestCode)
            {
                mHandler.post(new UploadImgActivity.UploadImgTask(this, data));
            } else
            {
                Toast.makeText(this, getString(R.string.data_error) + "...",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        // With an empty or missing "data" extra, the back press is swallowed and the screen stays.
        if (!TextUtils.isEmpty(dataExtra)) {
            super.onBackPressed();
        }
    }

    @Override
    public void onSuccessResponse(int statusCode, cz.msebera.android.httpclient.Header[] headers, String content, String actionUrl) {
        super.onSuccessResponse(statusCode, headers, content, actionUrl);
        // The dialog shown by uploadImage is dismissed on any successful response, before the URL
        // check.
        LoadingDialog.dismiss();
        if (Constant.accountImageUploadUrl.equals(actionUrl)) {
            handleUploadResponse(content);
        }
    }

    private void handleUploadResponse(String response) {
        Log.d("UploadImgActivity", "parseUpload: " + response);
        try {
            JSONObject json = new JSONObject(response);
            // Only error 0 leads on, and any other value ends here. A parse failure or a missing
            // "error" key is caught and printed.
            if (json.getInt("error") == 0) {

                Log.d("UploadImgActivity", "onSuccess: --AFSTATUS-->" + BaseApplication.getInstance().getSharedPreferences("global",
                        Context.MODE_PRIVATE).getString("AFSTATUS", ""));

                SharedPrefsUtils.putValue(this, "USERNAME", "");
                SharedPrefsUtils.putValue(this, "USERAGE", "");

                startActivity(new Intent(this, MainActivity.class));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread via mHandler and reaches the activity through a weak reference.
     */
    private static class UploadImgTask implements Runnable {
        private WeakReference<UploadImgActivity> activityRef;
        private Intent data;
        public UploadImgTask(UploadImgActivity mActivity, Intent data) {
            this.activityRef = new WeakReference<>(mActivity);
            this.data = data;
        }

        @Override
        public void run() {
            UploadImgActivity mActivity = this.activityRef.get();
            mActivity.handlePickedImage(data, "img");
        }
    }

    // 大图先压缩到临时文件再上传
    void handlePickedImage(Intent data, String type) {
        // Reads the picker's "extra_result_items" list, and with multi mode off only the first
        // item is used. An empty list throws IndexOutOfBoundsException here, before the try.
        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data
                .getSerializableExtra("extra_result_items");
        LocalLog.debug("onActivityResult :" + images);
        ImageItem imageItem = images.get(0);
        try {
            // Items with an empty imageItem.name or with imageItem.height == 0 are measured from the file
            // on disk. All other items use imageItem.size.
            if (TextUtils.isEmpty(imageItem.name) || imageItem.height == 0) {
                LocalLog.debug("----is camera ------" + imageItem.name);
                File file = new File(imageItem.path);
                LocalLog.debug("file size: " + file.length());
                LocalLog.debug("file name: " + file.getName());
                // The threshold is 65536 bytes. A 100,000-byte photo is compressed into the temp
                // path (argument 300) and that copy is uploaded, while a 50,000-byte photo is
                // uploaded as is.
                if (65536 < file.length()) {
                    BitmapUtils.compressAndDelete(imageItem.path, StoragePath
                            .getSdcardPath() + "/temp" + file.getName(), 300, false);
                    // The temp name is the file name appended directly to "/temp", so IMG_1.jpg
                    // becomes the sdcard path plus /tempIMG_1.jpg.
                    File file2 = new File(StoragePath.getSdcardPath() + "/temp"
                            + file.getName());
                    LocalLog.debug(file2.getAbsolutePath() + " 压缩后大小: "
                            + file2.length() + "---" + file2.getName());
                    uploadImage(file2.getPath(), type);
                } else {
                    uploadImage(file.getPath(), type);
                }
            } else {
                LocalLog.debug(" file name: " + imageItem.name);
                LocalLog.debug(" file size: " + imageItem.size);
                // Here the threshold is 1024 * 1024 = 1,048,576 bytes, taken from imageItem.size.
                // A 2,000,000-byte image is compressed (argument 1000) into the temp path, while a
                // 900,000-byte image is uploaded from its original path.
                if (1024 * 1024 < imageItem.size) {
                    BitmapUtils.compressAndDelete(imageItem.path, StoragePath
                            .getSdcardPath() + "/temp" + imageItem.name, 1000, false);
                    File file2 = new File(StoragePath.getSdcardPath() + "/temp"
                            + imageItem.name);
                    LocalLog.debug("压缩后大小: " + file2.length() + "---"
                            + file2.getName());
                    uploadImage(file2.getPath(), type);
                } else {
                    uploadImage(imageItem.path, type);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传图片
     */
    private void uploadImage(String url, String type) {
        // The dialog stays until onSuccessResponse or the file-not-found branch dismisses it.
        LoadingDialog.show(this, getString(R.string.is_uploaded) + "...");
        // The task passes the literal "img", which is sent as the server type "image"; other
        // values pass through unchanged.
        if (type == "img") {
            type = "image";
        }
        Log.d("UploadImgActivity", "uploadPhoto: path=" + url + "  type:" + type);
        try {
            File file = new File(url);
            // The multipart request carries the type, the session key as date_token, and the file
            // as uploadname.
            RequestParams params = newRequestParams();
            params.put("type", type);
            params.put("date_token", Global.getSessionKey());
            // Putting a File throws FileNotFoundException when the file is missing. The catch then
            // dismisses the dialog and shows data_error.
            params.put("uploadname", file);
            // The handler is made for the same URL constant that onSuccessResponse compares
            // against actionUrl.
            AsyncHttpResponseHandler handler = createResponseHandler(Constant.accountImageUploadUrl);
            httpManager.asyncHttpPost(new HttpBean(
                    Constant.accountImageUploadUrl, params, handler));
        } catch (FileNotFoundException e) {
            LocalLog.debug("上传头像出错,文件未找到");
            e.printStackTrace();
            LoadingDialog.dismiss();
            Toast.makeText(this, getString(R.string.data_error) + "...",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
