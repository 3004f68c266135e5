/*
 * Wraps Picasso's singleton for the app's image loading. init builds that singleton with an LRU
 * memory cache and an OkHttp disk cache, both sized from free memory and storage, and it must run
 * before any loader calls Picasso.get(). Each loader turns a URL or file path into a
 * RequestCreator and skips empty paths. It then hands the request to loadWithLogo or loadAvatar,
 * which set the placeholder and error images and start the load into the view. Tags (an activity
 * or context string, a caller's tag, or "common") let Picasso pause or cancel groups of requests.
 */
package com.pl.happydate.other;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.pl.happydate.base.BaseApplication;
import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.StringUtils;
import com.pl.hichatting.R;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import okhttp3.OkHttpClient;

import java.io.File;

public class PicassoImageLoader implements com.lzy.imagepicker.loader.ImageLoader {

    /**
     * @param path           图片路径
     * @param imageView      加载到view
     * @param width          显示宽
     * @param height         显示高
     */
    @Override
    public void display(Activity activity, String path, ImageView imageView, int width, int height) {

    }

    /**
     * Loads a local file for the picker's thumbnail. resize then centerInside scale it to fit
     * within width by height without cropping, and NO_CACHE with NO_STORE keep Picasso from
     * reading or writing its memory cache. loadWithLogo replaces the placeholder and error images
     * set here with img_logo.
     */
    @Override
    public void displayThumbnail(Activity activity, String path, ImageView imageView, int width, int height) {

        Picasso picasso = Picasso.get();
        RequestCreator requestCreator = picasso.load(new File(path))
                .placeholder(R.mipmap.placeholder)
                .tag(activity.toString())
                .error(R.mipmap.placeholder)
                .resize(width, height)
                .centerInside()
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
        //默认加载和错误logo
        loadWithLogo(requestCreator, imageView);
    }

    /**
     * 初始化inLoader
     */
    public static void init() {
        //计算内存
        int maxCacheMemory = (int) Math.floor(CommonUtils.getAvailableMemory(CommonUtils.getAppContext()) * 0.3);
        //计算sd卡容量
        long maxSize = Math.round(Math.ceil((CommonUtils.getAvailableStorage()) * 0.5));
        String cacheImgUri = BaseApplication.getInstance().getCacheDir().getAbsolutePath() + "/img";

        Log.d("PicassoImageLoader", "init: maxCacheMemory: " + maxCacheMemory + "maxSize:" + maxSize + "cacheImgUri: " + cacheImgUri);

        // Creates the img cache folder under the app cache directory if it is missing; the mkdirs
        // result is ignored.
        File cachePath = new File(cacheImgUri);
        if (!cachePath.exists()) {
            //noinspection ResultOfMethodCallIgnored
            cachePath.mkdirs();
        }
        // OkHttp keeps responses on disk up to maxSize bytes, which is half the storage
        // CommonUtils reports as available.
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient().newBuilder();
        okHttpBuilder.cache(new okhttp3.Cache(cachePath, maxSize));
        OkHttpClient client = okHttpBuilder.build();
        // Installs the process-wide Picasso. Picasso allows this only once and only before any
        // Picasso.get(), so init must run first and only once. RGB_565 uses 2 bytes per pixel with
        // no alpha. The LRU memory cache gets 30% of available memory, so 200000000 free gives
        // 60000000.
        Picasso.setSingletonInstance(new Picasso.Builder(CommonUtils.getAppContext())
                .defaultBitmapConfig(Bitmap.Config.RGB_565)
                .memoryCache(new LruCache(maxCacheMemory))
                .downloader(new OkHttp3Downloader(client))
                .build());
    }

    /**
     * 加载网络图片
     *
     * @param url       图片地址
     * @param imageView 图片显示控件
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        // An empty URL returns without touching the view, so the view keeps whatever it showed
        // before.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Picasso picasso = Picasso.get();
        // The context's toString is the tag, which groups this load with others started from the
        // same context.
        RequestCreator requestCreator = picasso.load(url).tag(context.toString())
                .placeholder(R.mipmap.placeholder)
                .error(R.mipmap.placeholder)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
        //默认加载和错误logo
        loadWithLogo(requestCreator, imageView);
    }


    /**
     * 加载网络图片，并对图片进行裁剪
     */
    public static void loadCropped(Context context, String url, ImageView imageView) {
        // A null view is also rejected, because fit() needs a view to measure. fit waits until the
        // view has a size, and then centerCrop fills it and crops the overflow.
        if (TextUtils.isEmpty(url) || imageView == null) {
            return;
        }
        Picasso picasso = Picasso.get();
        RequestCreator requestCreator = picasso.load(url)
                .placeholder(R.mipmap.placeholder)
                .fit().centerCrop()
                .error(R.mipmap.placeholder)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .tag(context.toString());
        //默认加载和错误logo
        loadWithLogo(requestCreator, imageView);
    }

    // 加载中和加载失败时显示的logo
    public static void loadWithLogo(RequestCreator requestCreator, ImageView imageView) {
        // Shared final step: sets img_logo as both placeholder and error image, replacing any the
        // caller set, then starts the load with a callback that ignores the outcome.
        requestCreator.placeholder(R.mipmap.img_logo).error(R.mipmap.img_logo).into(imageView, new ImageLoadCallback());
    }


    /**
     * 加载图片（默认和失败时显示logo），支持TAG
     */
    public static void loadTagged(String url, ImageView imageView, String mineTag) {

        if (StringUtils.isEmpty(url)) {
            return;
        }

        Picasso picasso = Picasso.get();
        // The caller's tag lets it pause, resume or cancel this load together with others under
        // the same tag.
        RequestCreator requestCreator = picasso.load(url).tag(mineTag);
        loadWithLogo(requestCreator, imageView);
    }

    /**
     * 加载图片（默认和失败时显示logo）
     */
    public static void loadDefault(String url, ImageView imageView) {

        if (StringUtils.isEmpty(url)) {
            return;
        }

        Picasso picasso = Picasso.get();
        // Every load here shares the fixed tag "common". Unlike loadImage, no memory policy is
        // set, so Picasso's memory cache is used.
        RequestCreator requestCreator = picasso.load(url).tag("common");
        loadWithLogo(requestCreator, imageView);
    }


    /**
     * 加载头像，支持TAG
     */
    public static void loadAvatarTagged(String url, ImageView imageView, String mineTag, int gender) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        Picasso picasso = Picasso.get();
        // Unlike loadTagged, this goes through loadAvatar, so the placeholder depends on gender
        // instead of being img_logo.
        RequestCreator requestCreator = picasso.load(url).tag(mineTag);
        loadAvatar(requestCreator, imageView, gender);
    }


    public static void loadAvatar(RequestCreator requestCreator, ImageView imageView, int gender) {
        // The start time keys the analytics event and is handed to TimedImageCallback, which sends
        // the matching "res_loading" plus time event on success. A failed load never sends it.
        long startTime = System.currentTimeMillis();
        ActiveBean.getInstance().beginCustomEvent("res_loading" + startTime);
        // Gender 1 uses img_men_n and gender 0 uses img_women_n for both placeholder and error.
        // Any other value sets neither.
        if (gender == 1) {
            requestCreator.placeholder(R.mipmap.img_men_n).error(R.mipmap.img_men_n);
        } else if (gender == 0) {
            requestCreator.placeholder(R.mipmap.img_women_n).error(R.mipmap.img_women_n);
        }
        requestCreator.into(imageView, new TimedImageCallback(startTime));

    }
}
