/*
 * Runs a five-question registration questionnaire on one RecyclerView: marital status, education,
 * a trait list stored as interests, job, and a hobby list stored as sports. Each answer handler
 * records the choice, swaps the title, description and options for the next question, and sets
 * step to that question's number, starting from 1. After the last answer, all five values are
 * posted to the setInfo path. A successful reply stores today's date under imgAlready and replaces
 * this screen with UploadImgActivity. Back presses are ignored, so the questionnaire cannot be
 * left midway.
 */
package com.pl.happydate.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pl.happydate.adapter.recyclerview.BaseRecyclerAdapter;
import com.pl.happydate.adapter.recyclerview.RecyclerViewHolder;
import com.pl.happydate.base.BaseActivity;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.utils.LoadingDialog;
import com.pl.happydate.utils.SharedPrefsUtils;
import com.pl.happydate.view.TitleBar;
import com.pl.hichatting.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RegisterRequestActivity extends BaseActivity {
    @BindView(R.id.xRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.titleBar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_des)
    TextView mDesTx;
    @BindView(R.id.image_icon)
    ImageView iconImage;

    private QuestionAdapter adapter;
    private List<String> options;
    private String sourceData;
    private TextView centerTitle;
    /**
     * Number of the question on screen, 1 to 5. Each handler sets it when it shows the following
     * question.
     */
    int step = 1;
    /**
     * marriage and education hold one-based option positions, so picking the second entry
     * (position 1) stores 2. interests, job and sports store the option text itself.
     */
    int marriage;
    int education;
    String interests = "";
    String job = "";
    String sports = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_registerquestion;
    }

    @Override
    protected void initViews() {
        options = new ArrayList<>();
        sourceData = getIntent().getStringExtra("data");
        initOptions();
        setupRecyclerView();
    }

    /**
     * Left empty so the system back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    private class QuestionAdapter extends BaseRecyclerAdapter<String> {
        public QuestionAdapter(Context context, int layoutId, List<String> data) {
            super(context, layoutId, data);
        }

        @Override
        public void convert(RecyclerViewHolder holder, String item) {
            holder.setText(R.id.item_tv, item);
            // Numbers each row from 1 using its adapter position plus one, so the third option
            // shows 3.
            holder.setText(R.id.item_tv_pos, "" + (getPositionOf(holder) + 1));
        }
    }

    /**
     * Receives the tapped position in the marital list. It clears and refills options with the
     * education choices, then notifies the adapter so the next question is redrawn in the same
     * list.
     */
    final void onMarriageSelected(int i) {
        this.marriage = i + 1;

        centerTitle.setText(R.string.answer_the_questions5_2);
        mDesTx.setText(R.string.answer_the_questions5_5_question_2);
        "1".equals(sourceData);
        options.clear();
        options.add(getString(R.string.junior_high_school_and_below));
        options.add(getString(R.string.high_school_and_secondary_school));
        options.add(getString(R.string.college));
        options.add(getString(R.string.undergraduate_course));
        options.add(getString(R.string.master_or_above));
        adapter.notifyDataSetChanged();
        step = 2;
    }

    final void onInterestsSelected(int i) {
        // The option text is read before options is cleared below; after the clear, this index
        // would point into an empty list.
        interests = options.get(i);

        centerTitle.setText(R.string.answer_the_questions5_4);
        mDesTx.setText(R.string.answer_the_questions5_5_question_4);
        "1".equals(sourceData);
        options.clear();
        options.add(getString(R.string.in_the_school_student));
        options.add(getString(R.string.a_soldier));
        options.add(getString(R.string.the_private_owner));
        options.add(getString(R.string.company_worker));
        options.add(getString(R.string.agricultural_labourer));
        options.add(getString(R.string.workers_in_public_institutions));
        options.add(getString(R.string.other));
        adapter.notifyDataSetChanged();
        step = 4;
    }

    final void onSportsSelected(int i) {
        sports = options.get(i);

        // Handles the last answer: instead of showing another question, it shows a loading dialog
        // and posts all five answers, so step stays at 5. marriage and education are sent as
        // numbers and the other three as option text.
        LoadingDialog.show(this, getString(R.string.being_loaded));
        RequestParams params = newRequestParams();
        params.put("marriage", marriage);
        params.put("education", education);
        params.put("interests", interests);
        params.put("job", job);
        params.put("sports", sports);

        // The response handler is keyed by the same setInfo path as the request. onSuccessResponse
        // does not check the URL, since this is the only request this screen sends.
        AsyncHttpResponseHandler handler = createResponseHandler("deprecated/WebApi/Mine/setInfo.html");
        httpManager.asyncHttpPost(new HttpBean("deprecated/WebApi/Mine/setInfo.html", params, handler));
    }

    final void onJobSelected(int i) {
        job = options.get(i);

        centerTitle.setText(R.string.answer_the_questions5_5);
        mDesTx.setText(R.string.answer_the_questions5_5_question_5);
        "1".equals(sourceData);
        options.clear();
        options.add(getString(R.string.surf_the_internet));
        options.add(getString(R.string.research_car));
        options.add(getString(R.string.keep_small_animals));
        options.add(getString(R.string.photography));
        options.add(getString(R.string.see_a_movie));
        options.add(getString(R.string.listen_to_the_music));
        options.add(getString(R.string.writing));
        options.add(getString(R.string.shopping));
        options.add(getString(R.string.do_arts_and_crafts));
        options.add(getString(R.string.doing_the_garden));
        options.add(getString(R.string.dancing));
        options.add(getString(R.string.see_the_show));
        options.add(getString(R.string.cooking));
        options.add(getString(R.string.reading_a_book));
        options.add(getString(R.string.painting));
        options.add(getString(R.string.research_on_the_computer));
        options.add(getString(R.string.do_sports));
        options.add(getString(R.string.tourism));
        options.add(getString(R.string.play_video_games));
        options.add(getString(R.string.other));
        adapter.notifyDataSetChanged();
        step = 5;
    }

    /**
     * Uses i + 1 like onMarriageSelected. The options loaded here are trait labels, and
     * onInterestsSelected stores the chosen one's text as interests.
     */
    final void onEducationSelected(int i) {
        this.education = i + 1;

        centerTitle.setText(R.string.answer_the_questions5_3);
        mDesTx.setText(R.string.answer_the_questions5_5_question_3);
        "1".equals(sourceData);
        options.clear();
        options.add(getString(R.string.curtilage));
        options.add(getString(R.string.perceptual));
        options.add(getString(R.string.considerate));
        options.add(getString(R.string.simple_and_honest));
        options.add(getString(R.string.calm_and_steady));
        options.add(getString(R.string.competitive));
        options.add(getString(R.string.calm));
        options.add(getString(R.string.gentle));
        options.add(getString(R.string.frowsty_coquettish));
        options.add(getString(R.string.self));
        options.add(getString(R.string.a_sense_of_humor));
        options.add(getString(R.string.integrity));
        options.add(getString(R.string.handout_spirit));
        options.add(getString(R.string.filial_piety));
        options.add(getString(R.string.brave));
        options.add(getString(R.string.a_sense_of_responsibility));
        options.add(getString(R.string.active));
        options.add(getString(R.string.easy_going));
        adapter.notifyDataSetChanged();
        step = 3;
    }

    /**
     * Built after initOptions has filled options with the three marital choices. The handlers
     * later refill this same options list and call notifyDataSetChanged on the adapter.
     */
    private void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QuestionAdapter(this, R.layout.item_register_question, options);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new RegisterRequestItemClickListener(this));
    }

    @Override
    public void onSuccessResponse(int i, cz.msebera.android.httpclient.Header[] headers, String response, String url) {
        super.onSuccessResponse(i, headers, response, url);
        LoadingDialog.dismiss();
        Date date = new Date();
        // Stores the current date as an eight-digit year-month-day string, using the device's
        // default locale and time zone.
        SharedPrefsUtils.putValue(this, "imgAlready", new SimpleDateFormat("yyyyMMdd").format(date));
        // finish() removes the questionnaire, so going back from UploadImgActivity does not reopen
        // it.
        startActivity(new Intent(this, UploadImgActivity.class));
        finish();
    }

    private void initOptions() {
        "1".equals(sourceData);
        // centerTitle is taken here, before any answer handler runs, because each handler writes
        // the next question's title into it.
        centerTitle = mTitleBar.getCenterTx();
        options.add(getString(R.string.unmarried));
        options.add(getString(R.string.divorce));
        options.add(getString(R.string.death_of_a_spouse));
    }
}
