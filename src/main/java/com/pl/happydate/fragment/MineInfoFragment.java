/*
 * Shows and edits the signed-in user's dating profile, and uploads an avatar or album photos.
 * initViews draws the cached Global.mineInfo through showMineInfo, which turns stored 1-based
 * codes back into labels from string-array resources. Each field's click handler opens a single-
 * or multi-choice dialog and writes the chosen code into the shared mineInfo bean and its
 * TextView. Picked images come back to onActivityResult and are posted as runnables on
 * meInfoHandler; handlePickedImage, given such a result Intent, compresses large files and passes
 * them to uploadImage. onSuccessResponse routes replies by URL: an upload reply goes to
 * onUploadSuccess, which re-fetches the profile with requestMineInfo, and the profile reply
 * refreshes the avatar and album list through bindMineInfo.
 */
package com.pl.happydate.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.facebook.CallbackManager;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.pl.happydate.adapter.recyclerview.BaseRecyclerAdapter;
import com.pl.happydate.adapter.recyclerview.RecyclerViewHolder;
import com.pl.happydate.base.BaseFragment;
import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.model.MineInfoBean;
import com.pl.happydate.model.OldBean;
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
import com.pl.happydate.view.NameDialog;
import com.pl.happydate.view.SingleDialog;
import com.pl.hichatting.R;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MineInfoFragment extends BaseFragment {
    /**
     * The Handler is created in a field initializer, so it binds to the looper of the thread that
     * constructs the fragment. onActivityResult posts image work to it, so that work runs after
     * the result callback returns.
     */
    private final MeInfoHandler meInfoHandler = new MeInfoHandler(this);
    /**
     * Request code for the avatar picker that pickAvatar starts; onActivityResult matches it to
     * start an avatar upload task.
     */
    private static final int REQUEST_SELECT_IMAGE = 100;
    /**
     * Request code for the album picker that openAlbumPicker starts; onActivityResult matches it
     * to start the album photo runnable.
     */
    private static final int REQUEST_PREVIEW = 101;
    /**
     * ButterKnife injects these view fields from the layout by id. Every handler below reads them,
     * so they must be bound before any handler runs.
     */
    @BindView(R.id.tv_uid)
    TextView tv_uid;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.tv_gender)
    TextView tv_gender;
    @BindView(R.id.tv_country)
    TextView tv_country;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_purpose)
    TextView tv_purpose;
    @BindView(R.id.tv_height)
    TextView tv_height;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.tv_job)
    TextView tv_job;
    @BindView(R.id.tv_faith)
    TextView tv_faith;
    @BindView(R.id.tv_relationship)
    TextView tv_relationship;
    @BindView(R.id.tv_body)
    TextView tv_body_type;
    @BindView(R.id.tv_character)
    TextView tv_character;
    @BindView(R.id.tv_best_part)
    TextView tv_satisfied_parts;
    @BindView(R.id.tv_want_body_type)
    TextView tv_want_body_type;
    @BindView(R.id.tv_want_character)
    TextView tv_want_character;
    @BindView(R.id.tv_want_satisfied_parts)
    TextView tv_want_satisfied_parts;
    @BindView(R.id.tv_constellation)
    TextView tv_constellation;
    @BindView(R.id.tv_daily_life)
    TextView tv_daily_life;
    @BindView(R.id.tv_hobby)
    TextView tv_hobby;
    @BindView(R.id.tv_foods)
    TextView tv_foods;
    @BindView(R.id.tv_travel)
    TextView tv_travel;
    @BindView(R.id.tv_pets)
    TextView tv_pets;
    @BindView(R.id.image_icon_mine)
    ImageView iconImage;
    @BindView(R.id.ll_guide_mine)
    ImageView guideImg;
    @BindView(R.id.xRecyclerView)
    RecyclerView recyclerView;
    /**
     * Facebook callback manager. It is created in onCreate and receives every activity result
     * first in onActivityResult, so it must exist before any result arrives.
     */
    private CallbackManager callbackManager;
    private ImagePicker imagePicker;
    /**
     * Type string of the latest upload. uploadImage sets it and onUploadSuccess reads it; only
     * "img" has a follow-up step. A second upload started before the first reply would overwrite
     * it.
     */
    private String uploadType;
    /**
     * The profile bean that the dialogs edit. showMineInfo points it at the DataBean inside the
     * bean it receives, so after initViews it is the object held by Global.mineInfo, and each edit
     * changes that shared object. It stays null when no profile was cached, and the dialog
     * callbacks dereference it.
     */
    public MineInfoBean.DataBean mineInfo;
    /**
     * Rebuilt on every bindMineInfo call with a fresh URL list; it is null before the first
     * profile reply.
     */
    private PhotoAdapter photoAdapter;
    /**
     * Album entries from the latest profile reply. It is null until bindMineInfo runs, and
     * openAlbumPicker does nothing while it is null.
     */
    private ArrayList<MineInfoBean.PhotoData> photoList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mineinfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so that onActivityResult can always forward results to it.
        callbackManager = CallbackManager.Factory.create();
    }

    @Override
    protected void initViews() {
        // Draws the cached profile at once; showMineInfo returns early when nothing is cached. The
        // album list is not filled here, because its adapter only arrives with bindMineInfo.
        showMineInfo(Global.mineInfo);
        // Gives the album thumbnails a horizontal list. The adapter is attached later, in
        // bindMineInfo.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @OnClick({R.id.image_icon_mine,R.id.ll_guide_mine})
    public void onClick(View view) {
        // Tapping the avatar opens the cropping picker; tapping the guide image adds an album
        // photo.
        switch (view.getId()) {
            case R.id.image_icon_mine:
                pickAvatar();
                break;
            case R.id.ll_guide_mine:
                openAlbumPicker();
                break;
        }

    }

    @OnClick(R.id.tv_nickname)
    public void onNickname() {
        // The entered text replaces the nickname in the view and in mineInfo. Only local state
        // changes here, as with every field editor in this class.
        NameDialog dialog = new NameDialog(activity, R.style.dialog, getString(R.string.nickname));
        dialog.setOnDialogClickListener(new NameDialog.OnDialogClickListener() {
            @Override
            public void onOkClick(String content) {
                tv_nickname.setText(content);
                mineInfo.nickname = content;
            }
        });
        dialog.show();
    }

    @OnClick(R.id.tv_age)
    public void onAge() {
        List<String> datas = new ArrayList<>();
        // Builds 43 labels, "18" to "60". Position 0 is 18, so the age is computed from the index
        // rather than by parsing the label.
        for (int i = 18; i <= 60; i++) {
            datas.add(String.valueOf(i));
        }
        // The initial selection is the middle index, (int)(43 * 0.5) = 21, which is age 39.
        SingleDialog.showDialog(activity, datas, getString(R.string.age), (int) (datas.size() * 0.5), new SingleDialog.OnItemSelectedListener() {
            @Override
            public void onSelected(String string, int position) {
                tv_age.setText(string);
                // For example, position 21 gives 18 + 21 = 39, which matches the label shown.
                int age = 18 + position;
                mineInfo.age = age;
            }
        });
    }

    @OnClick(R.id.tv_height)
    public void onHeight() {
        List<String> datas = new ArrayList<>();
        // Builds 81 labels, "140cm" to "220cm". The default middle index is (int)(81 * 0.5) = 40,
        // which is "180cm".
        for (int i = 140; i <= 220; i++) {
            datas.add(i + "cm");
        }
        SingleDialog.showDialog(activity, datas, getString(R.string.height), (int) (datas.size() * 0.5), new SingleDialog.OnItemSelectedListener() {
            @Override
            public void onSelected(String string, int position) {
                tv_height.setText(string);
                // Drops the two-character unit before parsing: "180cm" becomes "180" and is stored
                // as 180. A label with a suffix of another length would not parse this way.
                mineInfo.height = Integer.valueOf(string.substring(0, string.length() - 2));
            }
        });
    }

    @OnClick(R.id.tv_weight)
    public void onWeight() {
        List<String> datas = new ArrayList<>();
        // Builds 61 labels, "40kg" to "100kg". The middle index (int)(61 * 0.5) = 30 shows "70kg",
        // which is stored as 70 once "kg" is stripped.
        for (int i = 40; i <= 100; i++) {
            datas.add(i + "kg");
        }
        SingleDialog.showDialog(activity, datas, getString(R.string.weight), (int) (datas.size() * 0.5), new SingleDialog.OnItemSelectedListener() {
            @Override
            public void onSelected(String string, int position) {
                tv_weight.setText(string);
                mineInfo.weight = Integer.valueOf(string.substring(0, string.length() - 2));
            }
        });
    }

    @OnClick(R.id.tv_job)
    public void onJob() {
        // The job code is the 1-based index into R.array.job, so reordering that resource changes
        // the meaning of every stored code. showMineInfo subtracts 1 to read it back.
        List<String> datas = Arrays.asList(getResources().getStringArray(R.array.job));
        SingleDialog.showDialog(activity, datas, getString(R.string.job), (int) (datas.size() * 0.5), new SingleDialog.OnItemSelectedListener() {
            @Override
            public void onSelected(String string, int position) {
                tv_job.setText(string);
                // For example, choosing the first entry stores 1. A value of 0 means unset, and
                // showMineInfo skips it.
                mineInfo.job = position + 1;
            }
        });
    }

    @OnClick(R.id.tv_faith)
    public void onFaith() {
        List<String> datas = Arrays.asList(getResources().getStringArray(R.array.faith));
        SingleDialog.showDialog(activity, datas, getString(R.string.faith), (int) (datas.size() * 0.5), new SingleDialog.OnItemSelectedListener() {
            @Override
            public void onSelected(String string, int position) {
                tv_faith.setText(string);
                // Uses the same 1-based code scheme, tied to the order of R.array.faith.
                mineInfo.faith = position + 1;
            }
        });
    }

    @OnClick(R.id.tv_relationship)
    public void onRelationship() {
        List<String> datas = Arrays.asList(getResources().getStringArray(R.array.relationship));
        SingleDialog.showDialog(activity, datas, getString(R.string.relationship), (int) (datas.size() * 0.5), new SingleDialog.OnItemSelectedListener() {
            @Override
            public void onSelected(String string, int position) {
                tv_relationship.setText(string);
                // The 1-based code follows the order of R.array.relationship.
                mineInfo.relationship = position + 1;
            }
        });
    }

    @OnClick(R.id.tv_purpose)
    public void onPurpose() {
        List<String> datas = Arrays.asList(getResources().getStringArray(R.array.purpose));
        SingleDialog.showDialog(activity, datas, getString(R.string.dating_purpose), (int) (datas.size() * 0.5), new SingleDialog.OnItemSelectedListener() {
            @Override
            public void onSelected(String string, int position) {
                tv_purpose.setText(string);
                // The 1-based code follows the order of R.array.purpose; showMineInfo reads it
                // back with the same array.
                mineInfo.purpose = position + 1;
            }
        });
    }

    @OnClick(R.id.tv_satisfied_parts)
    public void onSatisfiedPart() {
        List<String> datas = Arrays.asList(getResources().getStringArray(R.array.satisfied_parts));
        SingleDialog.showDialog(activity, datas, getString(R.string.satisfied_parts), (int) (datas.size() * 0.5), new SingleDialog.OnItemSelectedListener() {
            @Override
            public void onSelected(String string, int position) {
                tv_satisfied_parts.setText(string);
                // This field holds the code as a String: position 2 stores "3", and showMineInfo
                // parses it back with Integer.valueOf.
                mineInfo.satisfied_parts = String.valueOf(position + 1);
            }
        });
    }

    @OnClick(R.id.tv_want_satisfied_parts)
    public void onWantSatisfiedPart() {
        List<String> datas = Arrays.asList(getResources().getStringArray(R.array.want_satisfied_parts));
        SingleDialog.showDialog(activity, datas, getString(R.string.want_satisfied_parts), (int) (datas.size() * 0.5), new SingleDialog.OnItemSelectedListener() {
            @Override
            public void onSelected(String string, int position) {
                tv_want_satisfied_parts.setText(string);
                // Stored as a String code, as with satisfied_parts; position 0 stores "1".
                mineInfo.want_satisfied_parts = String.valueOf(position + 1);
            }
        });
    }

    @OnClick(R.id.tv_body)
    public void onBodyType() {
        List<String> datas = Arrays.asList(getResources().getStringArray(R.array.body_type));
        SingleDialog.showDialog(activity, datas, getString(R.string.body_type), (int) (datas.size() * 0.5), new SingleDialog.OnItemSelectedListener() {
            @Override
            public void onSelected(String string, int position) {
                tv_body_type.setText(string);
                // Stored as an int code into R.array.body_type; position 0 stores 1.
                mineInfo.body_type = position + 1;
            }
        });
    }

    @OnClick(R.id.tv_want_body_type)
    public void onWantBodyType() {
        List<String> datas = Arrays.asList(getResources().getStringArray(R.array.want_body_type));
        SingleDialog.showDialog(activity, datas, getString(R.string.want_body_type), (int) (datas.size() * 0.5), new SingleDialog.OnItemSelectedListener() {
            @Override
            public void onSelected(String string, int position) {
                tv_want_body_type.setText(string);
                // An int code into R.array.want_body_type.
                mineInfo.want_body_type = position + 1;
            }
        });
    }

    @OnClick(R.id.tv_character)
    public void onCharacter() {
        List<String> datas = Arrays.asList(getResources().getStringArray(R.array.characters));
        SingleDialog.showDialog(activity, datas, getString(R.string.my_character), (int) (datas.size() * 0.5), new SingleDialog.OnItemSelectedListener() {
            @Override
            public void onSelected(String string, int position) {
                tv_character.setText(string);
                // A String code into R.array.characters, parsed back by showMineInfo.
                mineInfo.characters = String.valueOf(position + 1);
            }
        });
    }

    @OnClick(R.id.tv_want_character)
    public void onWantCharacter() {
        List<String> datas = Arrays.asList(getResources().getStringArray(R.array.want_characters));
        SingleDialog.showDialog(activity, datas, getString(R.string.want_character), (int) (datas.size() * 0.5), new SingleDialog.OnItemSelectedListener() {
            @Override
            public void onSelected(String string, int position) {
                tv_want_character.setText(string);
                // A String code into R.array.want_characters.
                mineInfo.want_characters = String.valueOf(position + 1);
            }
        });
    }

    @OnClick(R.id.tv_constellation)
    public void onConstellation() {
        List<String> datas = Arrays.asList(getResources().getStringArray(R.array.constellation));
        SingleDialog.showDialog(activity, datas, getString(R.string.constellation), (int) (datas.size() * 0.5), new SingleDialog.OnItemSelectedListener() {
            @Override
            public void onSelected(String string, int position) {
                tv_constellation.setText(string);
                // An int code, so position 0 stores 1 and 0 remains unset.
                mineInfo.constellation = position + 1;
            }
        });
    }

    @OnClick(R.id.tv_daily_life)
    public void onDailyLife() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.daily_life);
        String[] items = getResources().getStringArray(R.array.daily_life);
        // Thirteen flags, one per entry of R.array.daily_life. The dialog reads and writes this
        // array by item position, so its length has to match that resource. All flags start false,
        // so the dialog does not pre-check the saved choices.
        final boolean[] selectedItems = new boolean[]{false, false, false, false, false, false, false, false, false, false, false, false, false};
        final StringBuilder sb = new StringBuilder();
        builder.setMultiChoiceItems(R.array.daily_life, selectedItems, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                // Keeps the flags in step with the checkboxes; the confirm handler reads these
                // flags, not the dialog.
                selectedItems[which] = isChecked;
            }
        });


            // Filled by the confirm handler: indexes holds 0-based positions used for the labels,
            // and lists holds the 1-based codes that are stored.
            List<Integer> indexes = new ArrayList<>();
            ArrayList<String> lists = new ArrayList<>();
        builder.setPositiveButton("confirm", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // For example, checking positions 0 and 2 gives sb ",1,3", indexes [0, 2] and
                // lists ["1", "3"].
                for (int i = 0; i < selectedItems.length; i++) {
                    if (selectedItems[i]) {
                        int pos = i + 1;
                        sb.append("," + pos);
                        indexes.add(i);
                        lists.add(String.valueOf(pos));
                    }
                }

                int len = sb.length();
                // Strips the leading comma, so ",1,3" becomes "1,3". With nothing checked, sb is
                // empty and this step is skipped.
                if (len > 1) {
                    String str = sb.substring(1, len);
                    mineInfo.daily_lifes = str;
                }
                ArrayList<String> list = new ArrayList<>();
                for (Integer index : indexes) {
                    list.add(items[index]);
                }
                tv_daily_life.setText(Global.joinWithComma(list));
                // This last assignment is the value mineInfo keeps: Global.joinWithComma of the
                // 1-based codes, which showMineInfo later splits with Global.splitToList. With
                // nothing checked, it is set from an empty list.
                mineInfo.daily_lifes = Global.joinWithComma(lists);
            }
        });

        // Cancelling leaves both the view and mineInfo as they were.
        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @OnClick(R.id.tv_hobby)
    public void onHobby() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.hobby);
        String[] items = getResources().getStringArray(R.array.Hobby);
        // Twenty-one flags, one per entry of R.array.Hobby. The length must match that resource,
        // because the dialog indexes the array by item position.
        final boolean[] selectedItems = new boolean[]{false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false};
        final StringBuilder sb = new StringBuilder();
        builder.setMultiChoiceItems(R.array.Hobby, selectedItems, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                selectedItems[which] = isChecked;
            }
        });


            List<Integer> indexes = new ArrayList<>();
            ArrayList<String> lists = new ArrayList<>();
        builder.setPositiveButton("confirm", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Works like the daily life editor: a checked position i gives code i + 1, so
                // positions 1 and 4 give "2" and "5".
                for (int i = 0; i < selectedItems.length; i++) {
                    if (selectedItems[i]) {
                        int pos = i + 1;
                        sb.append("," + pos);
                        indexes.add(i);
                        lists.add(String.valueOf(pos));
                    }
                }

                int len = sb.length();
                if (len > 1) {
                    String str = sb.substring(1, len);
                    mineInfo.hobbies = str;
                }
                ArrayList<String> list = new ArrayList<>();
                for (Integer index : indexes) {
                    list.add(items[index]);
                }
                tv_hobby.setText(Global.joinWithComma(list));
                // The joined 1-based codes are the value kept; showMineInfo reads them back
                // through splitToList and R.array.Hobby.
                mineInfo.hobbies = Global.joinWithComma(lists);
            }
        });

        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @OnClick(R.id.tv_foods)
    public void onFoods() {
        List<String> datas = Arrays.asList(getResources().getStringArray(R.array.food));
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.favourite_foods);
        String[] items = getResources().getStringArray(R.array.food);
        // Nine flags, which must equal the entry count of R.array.food.
        final boolean[] selectedItems = new boolean[]{false, false, false, false, false, false, false, false, false};
        final StringBuilder sb = new StringBuilder();
        builder.setMultiChoiceItems(R.array.food, selectedItems, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                selectedItems[which] = isChecked;
            }
        });

        ArrayList<String> list = new ArrayList<>();
        List<Integer> indexes = new ArrayList<>();
        builder.setPositiveButton("confirm", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                for (int i = 0; i < selectedItems.length; i++) {
                    if (selectedItems[i]) {
                        // Each checked position i adds code i + 1; the labels come from items
                        // through the same indexes.
                        sb.append("," + (i + 1));
                        indexes.add(i);
                        list.add(String.valueOf(i + 1));
                    }
                }

                int len = sb.length();
                if (len > 1) {
                    String str = sb.substring(1, len);
                    mineInfo.foods = str;
                }
                ArrayList<String> names = new ArrayList<>();
                for (Integer index : indexes) {
                    names.add(items[index]);
                }
                tv_foods.setText(Global.joinWithComma(names));
                // Stores the joined 1-based codes, which showMineInfo maps back through
                // R.array.food.
                mineInfo.foods = Global.joinWithComma(list);
            }
        });

        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @OnClick(R.id.tv_travel)
    public void onTravel() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.travel);
        String[] items = getResources().getStringArray(R.array.travel);
        // Twenty-eight flags, one per entry of R.array.travel, matched by item position.
        final boolean[] selectedItems = new boolean[]{false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false};
        final StringBuilder sb = new StringBuilder();
        builder.setMultiChoiceItems(R.array.travel, selectedItems, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                selectedItems[which] = isChecked;
            }
        });

        List<Integer> indexes = new ArrayList<>();
        ArrayList<String> list = new ArrayList<>();
        builder.setPositiveButton("confirm", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                for (int i = 0; i < selectedItems.length; i++) {
                    if (selectedItems[i]) {
                        sb.append("," + (i + 1));
                        indexes.add(i);
                        list.add(String.valueOf(i + 1));
                    }
                }

                int len = sb.length();
                if (len > 1) {
                    String str = sb.substring(1, len);
                    mineInfo.travels = str;
                }
                ArrayList<String> names = new ArrayList<>();
                for (Integer index : indexes) {
                    names.add(items[index]);
                }
                tv_travel.setText(Global.joinWithComma(names));
                // Stores the joined 1-based codes; the TextView shows the matching labels.
                mineInfo.travels = Global.joinWithComma(list);
            }
        });

        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @OnClick(R.id.tv_pets)
    public void onPets() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.pets);
        String[] items = getResources().getStringArray(R.array.pet);
        LogUtils.d("length:" + getResources().getStringArray(R.array.daily_life).length);
        // Fourteen flags, one per entry of R.array.pet, matched by item position.
        final boolean[] selectedItems = new boolean[]{false, false, false, false, false, false, false, false, false, false, false, false, false, false};
        final StringBuilder sb = new StringBuilder();
        builder.setMultiChoiceItems(R.array.pet, selectedItems, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                selectedItems[which] = isChecked;
            }
        });
        ArrayList<String> list = new ArrayList<>();
        List<Integer> indexes = new ArrayList<>();
        builder.setPositiveButton("confirm", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                for (int i = 0; i < selectedItems.length; i++) {
                    if (selectedItems[i]) {
                        sb.append("," + (i + 1));
                        indexes.add(i);
                        list.add(String.valueOf(i + 1));
                    }
                }

                int len = sb.length();
                if (len > 1) {
                    String str = sb.substring(1, len);
                    mineInfo.pets = str;
                }
                ArrayList<String> names = new ArrayList<>();
                for (Integer index : indexes) {
                    names.add(items[index]);
                }
                tv_pets.setText(Global.joinWithComma(names));
                // Stores the joined 1-based codes; showMineInfo maps them back through
                // R.array.pet.
                mineInfo.pets = Global.joinWithComma(list);
            }
        });

        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //取消的话不进行任何操作
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Records a profile page visit each time the fragment starts, including when it returns
        // from a picker activity.
        ActiveBean.getInstance().pageVisit("my_profile");
    }

    public void pickAvatar() {
        // ImagePicker is a shared instance, so these options stay set after this call.
        // openAlbumPicker resets multi-mode and the camera option but not the crop settings.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());   //设置图片加载器
        imagePicker.setMultiMode(false);                   //是否多选
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);//裁剪框的形状
        // The crop frame is 280dp square, converted to pixels by CommonUtils.dpToPx; the saved
        // avatar is 200dp square.
        imagePicker.setFocusWidth(CommonUtils.dpToPx(280));  //裁剪框的宽度。单位像素（圆形自动取高宽最小值）
        imagePicker.setFocusHeight(CommonUtils.dpToPx(280)); //裁剪框的高度。单位像素（圆形自动取高宽最小值）
        imagePicker.setOutPutX(CommonUtils.dpToPx(200)); //保存文件的宽度。单位像素
        imagePicker.setOutPutY(CommonUtils.dpToPx(200)); //保存文件的高度。单位像素
        Intent intent = new Intent(activity, ImageGridActivity.class);
        // The result returns to onActivityResult under REQUEST_SELECT_IMAGE.
        startActivityForResult(intent, REQUEST_SELECT_IMAGE);
    }

    private void openAlbumPicker() {
        LogUtils.d("enterCamera");
        // This does nothing until bindMineInfo has stored an album list, so taps before the first
        // profile reply are ignored.
        if (photoList == null) {
            return;
        }
        // At exactly ten photos the user sees a message and nothing opens. bindMineInfo already
        // hides this guide image once there are nine or more.
        if (photoList.size() == 10) {
            ToastHelper.showMessage(getContext(), getString(R.string.be_uploaded) + "...");
            return;
        }
        // Runtime permission applies only from API 23; older devices open the picker directly.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasCameraPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {//没有权限
                LogUtils.d("checkCallPhonePermission");
                // Requests storage access with request code 11. This branch does not start the
                // picker, so the picker opens only on a later tap once access is granted.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11);
            } else {
                LogUtils.d("进入ImageGridActivity");
                imagePicker = ImagePicker.getInstance();
                imagePicker.setImageLoader(new PicassoImageLoader());
                imagePicker.setMultiMode(false);   //是否多选
                imagePicker.setShowCamera(false);   //是否需要拍照功能
                Intent intent = new Intent(activity, ImageGridActivity.class);
                // The result returns to onActivityResult under REQUEST_PREVIEW.
                startActivityForResult(intent, REQUEST_PREVIEW);
            }
        } else {
            imagePicker = ImagePicker.getInstance();
            imagePicker.setImageLoader(new PicassoImageLoader());
            imagePicker.setMultiMode(false);   //是否多选
            imagePicker.setShowCamera(false);   //是否需要拍照功能
            LogUtils.d("进入ImageGridActivity");
            Intent intent = new Intent(activity, ImageGridActivity.class);
            startActivityForResult(intent, REQUEST_PREVIEW);
        }
    }

    @Override
    public void onSuccessResponse(int statusCode, Header[] headers, String responseString, String url) {
        super.onSuccessResponse(statusCode, headers, responseString, url);
        LogUtils.d("成功返回URL:" + url);
        if (url.equals(Constant.accountImageUploadUrl)) {
            LoadingDialog.dismiss();
            onUploadSuccess(responseString);
        } else {
            LogUtils.d(url, responseString);
            bindMineInfo(responseString);
        }
    }

    @Override
    public void onFailResponse(int statusCode, Header[] headers, String responseString, Throwable throwable, String url) {
        super.onFailResponse(statusCode, headers, responseString, throwable, url);
    }

    private void requestMineInfo() {
        // Sends the session key as date_token. The reply reaches onSuccessResponse, which passes
        // it to bindMineInfo. In this class the method is called only after a successful upload.
        AsyncHttpResponseHandler responseHandler;
        responseHandler = createResponseHandler(Constant.mineInfoGetUrl);
        RequestParams requestParams = newRequestParams();
        requestParams.put("date_token", Global.getSessionKey());
        httpManager.asyncHttpPost(new HttpBean(Constant.mineInfoGetUrl, requestParams, responseHandler));
    }

    private void bindMineInfo(String result) {
        // When parsing returns null, the views, photoList and Global all stay unchanged.
        MineInfoBean data = JsonHelper.fromJson(result, MineInfoBean.class);
        if (null != data) {
            // Updates the shared cache, then refreshes only the avatar and the album. The text
            // fields keep what showMineInfo last drew.
            Global.updateMineInfo(data);
            MineInfoBean.DataBean datas = data.mine_app_info;
            PicassoImageLoader.loadCropped(activity, datas.image_url, iconImage);  //用户头像
            // The reply must include user_app_album, because its size is read immediately. From
            // here on, openAlbumPicker can run.
            photoList = datas.user_app_album;
            ArrayList<String> photoUrls = new ArrayList<String>();
            ArrayList<String> photoIds = new ArrayList<String>();
            // Builds parallel lists, so index n of photoUrls and index n of photoIds refer to the
            // same photo. The click listener below receives both lists.
            for (int i = 0; i < photoList.size(); i++) {
                photoUrls.add(photoList.get(i).photo_url);
            }
            for (int i = 0; i < photoList.size(); i++) {
                photoIds.add(String.valueOf(photoList.get(i).id));
            }
            // Hides the add-photo guide at nine or more photos and shows it below nine.
            if (photoList.size() >= 9) {
                guideImg.setVisibility(View.GONE);
            } else {
                guideImg.setVisibility(View.VISIBLE);
            }
            // Each reply builds a new adapter, which replaces the previous adapter and its click
            // listener.
            photoAdapter = new PhotoAdapter(activity, R.layout.item_mefragmentl, photoUrls);
            recyclerView.setAdapter(photoAdapter);
            photoAdapter.setOnItemClickListener(new MineInfoBrowsePhotoListener(this, photoUrls, photoIds));
        }
    }

    /**
     * Binds each album URL to one row of item_mefragmentl.
     */
    private class PhotoAdapter extends BaseRecyclerAdapter<String> {

        public PhotoAdapter(Context mContext, int layoutId, ArrayList<String> datas) {
            super(mContext, layoutId, datas);
        }

        @Override
        public void convert(RecyclerViewHolder holder, String photo) {
            // Loads the URL into the row's ImageView with id image_icon_mine. The lookup is made
            // inside the row holder, not in the fragment layout.
            PicassoImageLoader.loadImage(activity, photo, (ImageView) holder.getView(R.id.image_icon_mine));
        }
    }

    /**
     * 展示我的信息
     *
     * @param meInfo MineInfoBean
     */
    public void showMineInfo(MineInfoBean meInfo) {
        // Null means no cached profile; mineInfo then stays as it was, and the views keep their
        // layout text.
        if (meInfo == null) {
            return;
        }
        // From here on, the dialog editors write into this same object.
        mineInfo = meInfo.mine_app_info;
        tv_uid.setText(String.valueOf(mineInfo.id));
        tv_nickname.setText(mineInfo.nickname);
        tv_age.setText(String.valueOf(mineInfo.age));
        LogUtils.d("mData.gender:" + mineInfo.gender);
        // A gender of 1 shows "male"; any other value, including 0, shows "female".
        tv_gender.setText(mineInfo.gender == 1 ? "male" : "female");
        if (!StringUtils.isEmpty(mineInfo.country)) {
            tv_country.setText(String.valueOf(mineInfo.country));
        } else {
            // A missing country or state is filled from Global both on screen and in mineInfo, so
            // the default becomes part of the bean.
            tv_country.setText(Global.getCountryName());
            mineInfo.country = Global.getCountryName();
        }
        if (!StringUtils.isEmpty(mineInfo.state)) {
            tv_state.setText(String.valueOf(mineInfo.state));
        } else {
            tv_state.setText(Global.getStateName());
            mineInfo.state = Global.getStateName();
        }
        // Int codes are 1-based indexes into the matching string arrays, and 0 or less means
        // unset. For example, purpose 2 shows entry [1] of R.array.purpose. A code above the array
        // length throws ArrayIndexOutOfBoundsException.
        if (mineInfo.purpose > 0) {
            tv_purpose.setText(getResources().getStringArray(R.array.purpose)[mineInfo.purpose - 1]);
        }

        // Height and weight are stored as plain numbers and get their units back here, in the same
        // form as the labels that onHeight and onWeight build.
        if (mineInfo.height > 0) {
            tv_height.setText(mineInfo.height + "cm");
        }
        if (mineInfo.weight > 0) {
            tv_weight.setText(mineInfo.weight + "kg");
        }
        if (mineInfo.job > 0) {
            tv_job.setText(getResources().getStringArray(R.array.job)[mineInfo.job - 1]);
        }
        if (mineInfo.faith > 0) {
            tv_faith.setText(getResources().getStringArray(R.array.faith)[mineInfo.faith - 1]);
        }
        if (mineInfo.relationship > 0) {
            tv_relationship.setText(getResources().getStringArray(R.array.relationship)[mineInfo.relationship - 1]);
        }

        if (mineInfo.body_type > 0) {
            LogUtils.d("mData.body_type:" + mineInfo.body_type);
            tv_body_type.setText(getResources().getStringArray(R.array.body_type)[mineInfo.body_type - 1]);
        }
        // String codes are parsed with Integer.valueOf, so a non-numeric value throws
        // NumberFormatException. The code "3" shows entry [2].
        if (!StringUtils.isEmpty(mineInfo.characters)) {
            tv_character.setText(getResources().getStringArray(R.array.characters)[Integer.valueOf(mineInfo.characters) - 1]);
        }
        if (!StringUtils.isEmpty(mineInfo.satisfied_parts)) {
            tv_satisfied_parts.setText(getResources().getStringArray(R.array.satisfied_parts)[Integer.valueOf(mineInfo.satisfied_parts) - 1]);
        }
        if (mineInfo.want_body_type > 0) {
            tv_want_body_type.setText(getResources().getStringArray(R.array.want_body_type)[mineInfo.want_body_type - 1]);
        }
        if (!StringUtils.isEmpty(mineInfo.want_characters)) {
            tv_want_character.setText(getResources().getStringArray(R.array.want_characters)[Integer.valueOf(mineInfo.want_characters) - 1]);
        }
        if (!StringUtils.isEmpty(mineInfo.want_satisfied_parts)) {
            tv_want_satisfied_parts.setText(getResources().getStringArray(R.array.want_satisfied_parts)[Integer.valueOf(mineInfo.want_satisfied_parts) - 1]);
        }
        if (mineInfo.constellation > 0) {
            tv_constellation.setText(getResources().getStringArray(R.array.constellation)[mineInfo.constellation - 1]);
        }
        // Multi-choice fields hold comma-joined 1-based codes. Each code is split out, parsed and
        // mapped to its label, so "1,3" shows entries [0] and [2] of R.array.daily_life, joined by
        // Global.joinWithComma.
        if (!StringUtils.isEmpty(mineInfo.daily_lifes)) {
            ArrayList<String> list = new ArrayList<>();
            List<String> list2 = Global.splitToList(mineInfo.daily_lifes);
            for (int i = 0; i < list2.size(); i++) {
                list.add(getResources().getStringArray(R.array.daily_life)[Integer.valueOf(list2.get(i)) - 1]);
            }
            String daily = Global.joinWithComma(list);
            tv_daily_life.setText(daily);
        }
        if (!StringUtils.isEmpty(mineInfo.hobbies)) {
            ArrayList<String> list = new ArrayList<>();
            List<String> list2 = Global.splitToList(mineInfo.hobbies);
            for (int i = 0; i < list2.size(); i++) {
                list.add(getResources().getStringArray(R.array.Hobby)[Integer.valueOf(list2.get(i)) - 1]);
            }
            String hobbies = Global.joinWithComma(list);
            tv_hobby.setText(hobbies);
        }
        if (!StringUtils.isEmpty(mineInfo.foods)) {
            ArrayList<String> list = new ArrayList<>();
            List<String> list2 = Global.splitToList(mineInfo.foods);
            for (int i = 0; i < list2.size(); i++) {
                list.add(getResources().getStringArray(R.array.food)[Integer.valueOf(list2.get(i)) - 1]);
            }
            String foods = Global.joinWithComma(list);
            tv_foods.setText(foods);
        }
        if (!StringUtils.isEmpty(mineInfo.travels)) {
            ArrayList<String> list = new ArrayList<>();
            List<String> list2 = Global.splitToList(mineInfo.travels);
            for (int i = 0; i < list2.size(); i++) {
                list.add(getResources().getStringArray(R.array.travel)[Integer.valueOf(list2.get(i)) - 1]);
            }
            String travels = Global.joinWithComma(list);
            tv_travel.setText(travels);
        }
        // Applies the same code-to-label mapping to pets, using R.array.pet.
        if (!StringUtils.isEmpty(mineInfo.pets)) {
            ArrayList<String> list = new ArrayList<>();
            List<String> list2 = Global.splitToList(mineInfo.pets);
            LogUtils.d("list::" + list2);
            for (int i = 0; i < list2.size(); i++) {
                list.add(getResources().getStringArray(R.array.pet)[Integer.valueOf(list2.get(i)) - 1]);
            }
            String pets = Global.joinWithComma(list);
            tv_pets.setText(pets);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Facebook callback sees every result before the image handling does.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        // Only result code 1004 is handled; any other code leaves the result ignored here.
        if (resultCode == 1004) {
            if (data != null && requestCode == REQUEST_SELECT_IMAGE) {
                // Posting runs the upload task on the handler's thread after this callback
                // returns. The task receives the fragment and the result Intent.
                meInfoHandler.post(new MineInfoImageUploadTask(this, data));
            } else if (data != null && requestCode == REQUEST_PREVIEW) {
                meInfoHandler.post(new MineInfoPhotoRunnable(this, data));
            } else {
                // A 1004 result without data, or with an unknown request code, only shows a
                // data-error toast.
                Toast.makeText(activity, getString(R.string.data_error) + "...", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Static, with a weak reference, so queued work does not keep a destroyed fragment in memory.
     */
    private static class MeInfoHandler extends Handler {

        private WeakReference<MineInfoFragment> fragmentRef;

        public MeInfoHandler(MineInfoFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            MineInfoFragment meInfoFragment = fragmentRef.get();
            if (null == meInfoFragment) {
                return;
            }
        }
    }

    /**
     * Takes the first ImageItem from the picker result under "extra_result_items" and uploads it
     * as the given type. Files over 1048576 bytes (1 MiB) are compressed first.
     */
    void handlePickedImage(Intent data, String type) {
        @SuppressWarnings("unchecked")
        final ArrayList<ImageItem> list = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
        LocalLog.debug("onActivityResult :" + list);
        // This line runs before the try block, so a missing or empty result list throws out of the
        // method instead of being caught below.
        final ImageItem item = list.get(0);
        try {
            // An item with no name or a zero height is sized by File.length() on disk; other items
            // use the reported item.size.
            if (TextUtils.isEmpty(item.name) || item.height == 0) {
                LocalLog.debug("----is camera ------" + item.name);
                final File file = new File(item.path);
                LocalLog.debug("file size: " + file.length());
                LocalLog.debug("file name: " + file.getName());
                if (1048576L < file.length()) {
                    // For example, a 2,500,000-byte photo named a.jpg is compressed to the SD card
                    // path plus "/tempa.jpg", with no separator after "temp", and that file is
                    // uploaded. Files of 1048576 bytes or less are sent unchanged.
                    BitmapUtils.compressAndDelete(item.path, StoragePath.getSdcardPath() + "/temp" + file.getName(), 50, false);
                    final File file2 = new File(StoragePath.getSdcardPath() + "/temp" + file.getName());
                    LocalLog.debug("压缩后大小: " + file2.length() + "---" + file2.getName());
                    LogUtils.d("压缩后大小: " + file2.length() + "---" + file2.getName());
                    uploadImage(file2.getPath(), type);
                } else {
                    uploadImage(file.getPath(), type);
                }
            } else {
                LocalLog.debug(" file name: " + item.name);
                LocalLog.debug(" file size: " + item.size);
                if (1048576L < item.size) {
                    BitmapUtils.compressAndDelete(item.path, StoragePath.getSdcardPath() + "/temp" + item.name, 50, false);
                    final File file2 = new File(StoragePath.getSdcardPath() + "/temp" + item.name);
                    LocalLog.debug("压缩后大小: " + file2.length() + "---" + file2.getName());
                    LogUtils.d("压缩后大小: " + file2.length() + "---" + file2.getName());
                    uploadImage(file2.getPath(), type);
                } else {
                    uploadImage(item.path, type);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void uploadImage(String path, String type) {
        // The loading dialog stays up until onSuccessResponse sees the upload URL, or until the
        // file turns out to be missing below.
        LoadingDialog.show(activity, getString(R.string.is_uploaded) + "...");
        // Saved for onUploadSuccess, which runs only after the asynchronous reply.
        uploadType = type;
        File file;
        try {
            file = new File(path);
            final RequestParams requestParams = newRequestParams();
            //发送图片到服务器
            requestParams.put("type", type);
            requestParams.put("date_token", Global.getSessionKey());
            // Every upload also sends status "0" and the session key along with the caller's type.
            requestParams.put("status", "0");
            // Attaching a File throws FileNotFoundException when the file is missing. In that case
            // the error is logged, the loading dialog is closed and no request is sent.
            requestParams.put("uploadname", file);
            AsyncHttpResponseHandler responseHandler = createResponseHandler(Constant.accountImageUploadUrl);
            httpManager.asyncHttpPost(new HttpBean(Constant.accountImageUploadUrl, requestParams, responseHandler));
        } catch (FileNotFoundException e) {
            LoadingDialog.dismiss();
            LocalLog.debug("上传头像出错,文件未找到");
            e.printStackTrace();
        }

    }

    private void onUploadSuccess(String result) {
        // A reply with code 400 shows the server's message and stops. Any other parsed reply is
        // treated as success, and an unparseable reply shows nothing.
        OldBean data = JsonHelper.fromJson(result, OldBean.class);
        //成功后获取最新信息并更新我的信息界面
        if (data != null && 400 == data.code) {
            ToastHelper.showMessage(getContext(), data.getMsg());
        } else if (data != null) {
            if ("img".equals(uploadType)) {
                // After an "img" upload, the preference key "img" is set to "y"; other types skip
                // this step.
                SharedPrefsUtils.putValue(activity, "img", "y");
            }
            // Re-fetches the profile so that bindMineInfo can show the new avatar or album photo.
            requestMineInfo();
            ToastHelper.showMessage(getContext(), getString(R.string.upload_sussess) + "...");
        }
    }

}
