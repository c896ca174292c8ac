/*
 * Shows the result of one exam. setUpView sets up the title bar and an adapter over an empty
 * topicList. setUpData reads the dataId extra and asks a TrainResultDetailsPresenterImpl for the
 * details. The presenter reports back through onResultDetailsSuccess with a BaseList, which fills
 * the header text views and refills the shared topicList that the adapter displays.
 */
package com.ixrobex.wywsgl.presentation.ui.train;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.TopicItems;
import com.ixrobex.wywsgl.presentation.presenter.train.TrainResultDetailsPresenter;
import com.ixrobex.wywsgl.presentation.presenter.train.TrainResultDetailsPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.train.Binder.ExamDetilsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试详情
 *
 */
public class ExamDetailsActivity extends BaseTitelActivity implements TrainResultDetailsPresenter.ResultDetailsView{

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_str)
    TextView tv_str;
    @BindView(R.id.tv_allScore)
    TextView tv_allScore;
    @BindView(R.id.tv_allSum)
    TextView tv_allSum;
    @BindView(R.id.tv_userScore)
    TextView tv_userScore;
    @BindView(R.id.tv_realName)
    TextView tv_realName;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.lv_topic)
    ListView lv_topic;
    /**
     * Starts at 0 and is replaced in setUpData from the launching intent; 0 is also what is used
     * when the bundle has no dataId entry.
     */
    private int dataId =0;
    private TrainResultDetailsPresenter trainResultDetailsPresenter;
    private ExamDetilsAdapter adapter;
    /**
     * The same list object is handed to the adapter, so clearing and refilling it here changes
     * what lv_topic shows without creating a new adapter.
     */
    private List<TopicItems> topicList;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.train_exam_details;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("考试详情");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        topicList = new ArrayList<>();
        adapter = new ExamDetilsAdapter(this, topicList);
    }

    @Override
    protected void setUpData() {
        // The launching intent needs an extras bundle, because getExtras returns null without one;
        // a bundle lacking dataId yields 0.
        dataId = getIntent().getExtras().getInt("dataId",0);
        // The activity is passed in as the view, so results arrive through onResultDetailsSuccess
        // on this object.
        trainResultDetailsPresenter = new TrainResultDetailsPresenterImpl( this,this);
        trainResultDetailsPresenter.KaoShiResultDetails(dataId);
    }

    @Override
    public void onResultDetailsSuccess(BaseList detailsList) {
        tv_name.setText(detailsList.getName());
        tv_str.setText(detailsList.getStr());
        // The numbers are wrapped in fixed labels: an allScore of 100 displays as "总分：100分", and
        // an allSum of 20 as "共：20题".
        tv_allScore.setText("总分："+detailsList.getAllScore()+"分");
        tv_allSum.setText("共："+detailsList.getAllSum()+"题");
        tv_userScore.setText(detailsList.getUserScore()+"分");
        tv_realName.setText("考试人："+detailsList.getRealName());
        tv_time.setText("考试时间："+detailsList.getTime());
        if (topicList !=null){
            // Emptying the list first keeps a repeated callback from appending the same topics
            // twice.
            topicList.clear();
        }
        // The adapter is attached and notified only when topics exist; with a null or empty list
        // the list is cleared but lv_topic is neither given an adapter nor notified.
        if (detailsList.getTopicList() !=null && detailsList.getTopicList().size()>0){
            topicList.addAll(detailsList.getTopicList());
            lv_topic.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }


    }
}
