/*
 * Runs an exam screen that shows one question at a time. setUpView creates the empty topic and
 * option lists and the adapter. setUpData reads dataId, planId and isShow from the launching
 * intent and asks the exam presenter for the paper, and onExamimgSuccess fills topicList and draws
 * the first question. The field sum is the 1-based number of the current question, so
 * Refresh(sum-1) gets a 0-based index into topicList. Option taps toggle the isChoose flags on the
 * TopicItems' own option objects, which are the only record of answers; sendSubmit later turns
 * those flags into strings, and onUploadSuccess closes the screen.
 */
package com.ixrobex.wywsgl.presentation.ui.train;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.OptionList;
import com.ixrobex.wywsgl.model.TopicItems;
import com.ixrobex.wywsgl.presentation.presenter.train.TrainAnswerUploadPresenter;
import com.ixrobex.wywsgl.presentation.presenter.train.TrainAnswerUploadPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.train.TrainExamimgPresenter;
import com.ixrobex.wywsgl.presentation.presenter.train.TrainExamingPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.train.Binder.ExamingOptionAdapter;
import com.i100c.openlib.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 考卷中
 */
public class ExamingActivity extends BaseTitelActivity implements TrainExamimgPresenter.ExamimgView, TrainAnswerUploadPresenter.UploadView {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_str)
    TextView tv_str;
    @BindView(R.id.tv_allScore)
    TextView tv_allScore;
    @BindView(R.id.tv_allSum)
    TextView tv_allSum;
    @BindView(R.id.tv_exam_numStr)
    TextView tv_exam_numStr;
    @BindView(R.id.tv_exam_name)
    TextView tv_exam_name;

    @BindView(R.id.lv_option)
    ListView lv_option;

    /**
     * Options of the current question as shown by the adapter; it is cleared and refilled from
     * topicList on every question change and every tap.
     */
    private List<OptionList> list;
    private ExamingOptionAdapter adapter;
    @BindView(R.id.btn_up)
    TextView btn_up;
    @BindView(R.id.btn_down)
    TextView btn_down;
    @BindView(R.id.ly_no_data)
    LinearLayout ly_no_data;
    @BindView(R.id.ly_content)
    LinearLayout ly_content;
    @BindView(R.id.ly_bootom_btn)
    LinearLayout ly_bootom_btn;

    private TrainExamimgPresenter trainExamimgPresenter;
    private List<TopicItems> topicList;
    private TrainAnswerUploadPresenter trainAnswerUploadPresenter;
    /**
     * Read from the intent; when it is 1, a successful upload also finishes ExamedActivity and
     * opens TrainMainActivity with type 3.
     */
    private int isShow = 0;
    private int dataId = 0;
    private int planId = 0;
    /**
     * 1-based position of the current question; starting at 1 makes the first Refresh show index
     * 0.
     */
    private int sum = 1;
    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("考试");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        topicList  = new ArrayList<>();
        list = new ArrayList<>();
        // The adapter wraps list itself, so clear/addAll on list followed by notifyDataSetChanged
        // updates the ListView without building a new adapter.
        adapter = new ExamingOptionAdapter(this,list);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_examing;
    }

    @Override
    protected void setUpData() {
        dataId = getIntent().getIntExtra("dataId",0);
        planId = getIntent().getExtras().getInt("planId",0);
        isShow = getIntent().getExtras().getInt("isShow",0);
        trainExamimgPresenter = new TrainExamingPresenterImpl(this,this);
        trainAnswerUploadPresenter =new TrainAnswerUploadPresenterImpl(this,this);
        // The presenter delivers the paper to onExamimgSuccess, which fills topicList; all three
        // click handlers below read topicList through sum-1.
        trainExamimgPresenter.KaoShiTopicDetails(dataId,planId);
        initClick();
    }

    private void initClick() {
        btn_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the first question there is no earlier one, so the button is only restyled
                // gray. Otherwise it is restyled active, sum drops by one and the previous
                // question is shown: for example, sum 3 becomes 2 and Refresh(1) draws the second
                // item.
                if (sum == 1){
                    btn_up.setTextColor(getResources().getColor(R.color.black_1f));
                    btn_up.setBackground(getResources().getDrawable(R.drawable.btn_shape_sumbit_gray2));
                }else{
                    btn_up.setTextColor(getResources().getColor(R.color.aqua));
                    btn_up.setBackground(getResources().getDrawable(R.drawable.btn_shape_sumbit_white));
                    sum--;
                    Refresh(sum-1);
                }
            }
        });
        btn_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // k is 1 plus the number of chosen options on the current question, so k > 1 means
                // at least one option is selected and the user may move on.
                int k = 1;
                for (int i = 0; i < topicList.get(sum-1).getList().size(); i++) {
                    if (topicList.get(sum-1).getList().get(i).isChoose()) {
                        k++;
                    }
                }
                if (k>1){
                    // On the last question the button reads Submit and a confirm dialog opens;
                    // sendSubmit runs only when the user confirms.
                    if (sum == topicList.size()){
                    btn_down.setText("提交");
                    final SelfDialog selfDialog = new SelfDialog(ExamingActivity.this);
                    selfDialog.setTitle("");
                    selfDialog.setMessage("确定提交试卷答案吗？");
                    selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            sendSubmit();
                            selfDialog.dismiss();
                        }
                    });
                    selfDialog.show();
                }else{
                    // Otherwise advance: sum 2 of 5 becomes 3 and Refresh(2) draws the third
                    // question. The back button is restyled active because the user is past the
                    // first question.
                    sum ++;
                    btn_down.setText("下一题");
                    btn_up.setTextColor(getResources().getColor(R.color.aqua));
                    btn_up.setBackground(getResources().getDrawable(R.drawable.btn_shape_sumbit_white));
                    Refresh(sum-1);
                }
                }else{
                    ToastUtil.showToast(ExamingActivity.this,"请先对本题作答","");
                }
            }
        });
        lv_option.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Walks the current question's options and toggles the one whose dataId matches
                // the tapped option. When isMul is not 1 (single choice), every other option is
                // cleared, so only the tapped one can stay chosen; in multi-choice questions the
                // other options keep their state.
                for (int i = 0; i < topicList.get(sum-1).getList().size(); i++) {
                    if (topicList.get(sum - 1).getList().get(position).getDataId() == topicList.get(sum - 1).getList().get(i).getDataId()) {
                        if (topicList.get(sum - 1).getList().get(position).isChoose()) {
                            topicList.get(sum - 1).getList().get(i).setChoose(false);
                        } else {
                            topicList.get(sum - 1).getList().get(i).setChoose(true);
                        }
                    } else {
                        if (topicList.get(sum - 1).getIsMul() != 1) {
                            topicList.get(sum - 1).getList().get(i).setChoose(false);
                        }
                    }
                }
                // Copy the updated options back into the adapter's list so the checked states are
                // redrawn.
                if (list != null){
                    list.clear();
                }
                if (topicList.get(sum-1).getList() != null && topicList.get(sum-1).getList().size() > 0){
                    lv_option.setVisibility(View.VISIBLE);
                    list.addAll(topicList.get(sum-1).getList());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Builds two strings in the same topic order. topId joins each topic's dataId followed by ';'.
     * ansList holds, for each topic, its chosen option dataIds each followed by ',', then a ';'.
     * For example, topics 7 and 8 with option 21 and options 30 and 31 chosen give "7;8;" and
     * "21,;30,31,;". A topic with nothing chosen adds just ";", so the two strings stay aligned.
     */
    private void sendSubmit() {
        String topId ="";
        String ansList ="";
        for (int i = 0; i < topicList.size(); i++) {
                String selectList ="";
                for (int k = 0; k < topicList.get(i).getList().size(); k++) {
                    if (topicList.get(i).getList().get(k).isChoose()) {
                        selectList = selectList + topicList.get(i).getList().get(k).getDataId() + ",";
                    }
            }
            topId = topId + topicList.get(i).getDataId() + ";";
            ansList = ansList + selectList + ";";
        }
        trainAnswerUploadPresenter.KaoShiAnswerUpload(dataId,planId,topId,ansList);
    }
    /**
     * 刷新
     */
    private void Refresh(int position) {
        // An isMul of 1 labels the header as multiple choice and any other value as single choice;
        // the header joins numStr with the score in points.
        if (topicList.get(position).getIsMul() == 1){
            tv_exam_numStr.setText(topicList.get(position).getNumStr()+"（"+topicList.get(position).getScore()+"分）（多选）");
        }else{
            tv_exam_numStr.setText(topicList.get(position).getNumStr()+"（"+topicList.get(position).getScore()+"分）（单选）");
        }
        tv_exam_name.setText(topicList.get(position).getName());
        if (list != null){
            list.clear();
        }
        if (topicList.get(position).getList() != null && topicList.get(position).getList().size() > 0){
            lv_option.setVisibility(View.VISIBLE);
            list.addAll(topicList.get(position).getList());
            // The adapter is attached here rather than in setUpView, so the ListView first
            // receives it when a question with options is drawn.
            lv_option.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        }
    @Override
    public void onExamimgSuccess(BaseList baseList) {
        tv_name.setText(baseList.getName());
        tv_str.setText(baseList.getStr());
        // Paper header: total score and number of questions.
        tv_allScore.setText("总分："+baseList.getAllScore()+"分");
        tv_allSum.setText("共："+baseList.getAllSum()+"题");
        if (topicList != null){
            topicList.clear();
        }
        // With at least one topic, the content and bottom buttons are shown and question sum-1 is
        // drawn; a null or empty topic list shows the no-data layout instead.
        if (baseList.getTopicList() != null && baseList.getTopicList().size() > 0){
            ly_no_data.setVisibility(View.GONE);
            ly_content.setVisibility(View.VISIBLE);
            ly_bootom_btn.setVisibility(View.VISIBLE);
            topicList.addAll(baseList.getTopicList());
            Refresh(sum-1);
        }else{
            ly_no_data.setVisibility(View.VISIBLE);
            ly_content.setVisibility(View.GONE);
            ly_bootom_btn.setVisibility(View.GONE);
        }
        // A one-question paper starts with the forward button already reading Submit, since sum 1
        // equals size 1.
        if (sum == topicList.size()){
            btn_down.setText("提交");
        }
    }

    @Override
    public void onUploadSuccess(BaseList baseList) {
        ToastUtil.showToast(this,"提交成功！","");
        // When launched with isShow 1, closes any open ExamedActivity through its static instance
        // and opens TrainMainActivity with type 3; in every case this screen then finishes.
        if (isShow == 1){
            if (ExamedActivity.instance != null) {
                ExamedActivity.instance.finish();
            }
            Intent intent = new Intent(this,TrainMainActivity.class);
            intent.putExtra("type",3);
            startActivity(intent);
        }
        finish();
    }
}
