/*
 * Shows one exam question per list row after grading. Each row has a number line with the score
 * and a single- or multiple-choice tag, a right or wrong icon loaded with Glide, the question
 * text, the user's answer and the correct answer. Below these sits a nested option list backed by
 * a new ExamOptionAdapter on every bind. A static position-to-boolean map is rebuilt with false
 * for each question whenever an adapter is constructed.
 */
package com.ixrobex.wywsgl.presentation.ui.train.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.OptionList;
import com.ixrobex.wywsgl.model.TopicItems;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExamDetilsAdapter extends BaseAdapter {
    private Context mContext;
    private List<TopicItems> topicList;
    private ExamOptionAdapter adapter;
    /**
     * Static, so all ExamDetilsAdapter instances share one map, and the latest constructor call
     * replaces it.
     */
    private static HashMap<Integer,Boolean> isSelected;

    public ExamDetilsAdapter(final Context mContext,List<TopicItems> topicList) {
        this.mContext = mContext;
        this.topicList = topicList;
        // Must come before initDate, which writes into the map through getIsSelected().
        isSelected = new HashMap<Integer, Boolean>();
        initDate();
    }

    private void initDate(){
        for (int i = 0; i < topicList.size(); i++) {
            getIsSelected().put(i,false);
        }
    }

    @Override
    public int getCount() {
        return topicList.size();
    }

    @Override
    public Object getItem(int position) {
        return topicList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TopicItems topicItems = topicList.get(position);
        final ViewHolder viewHolder;
        final LayoutInflater inflater = LayoutInflater.from(mContext);
        // Child views are looked up only when a row is first inflated; recycled rows reuse the
        // holder stored in the tag.
        if (convertView == null){
            convertView = inflater.inflate(R.layout.item_exam_details,null);
            viewHolder = new ViewHolder();
            viewHolder.tv_numStr = convertView.findViewById(R.id.tv_numStr);
            viewHolder.img_status = convertView.findViewById(R.id.img_status);
            viewHolder.tv_name = convertView.findViewById(R.id.tv_name);
            viewHolder.lv_option = convertView.findViewById(R.id.lv_option);
            viewHolder.tv_userAnswer = convertView.findViewById(R.id.tv_userAnswer);
            viewHolder.tv_answer = convertView.findViewById(R.id.tv_answer);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }

        // Only getIsMul() == 1 counts as multiple choice; any other value gets the single-choice
        // tag, so number "3" with score 5 reads "3（5分）（单选）".
        if (topicItems.getIsMul() == 1){
            viewHolder.tv_numStr.setText(topicItems.getNumStr()+
                    "（"+topicItems.getScore()+"分）"+
                    "（多选）");
        } else {
            viewHolder.tv_numStr.setText(topicItems.getNumStr()+
                    "（"+topicItems.getScore()+"分）"+
                    "（单选）");
        }

        // Only getIsRight() == 1 shows the correct icon. Both branches load into the view so a
        // recycled row never keeps the previous question's icon, because a new Glide load into the
        // same ImageView replaces the earlier one.
        if (topicItems.getIsRight() == 1){
            Glide.with(mContext)
                    .asBitmap()
                    .load(R.mipmap.train_true)
                    .into(viewHolder.img_status);
        } else {
            Glide.with(mContext)
                    .asBitmap()
                    .load(R.mipmap.train_false)
                    .into(viewHolder.img_status);
        }

        viewHolder.tv_name.setText(topicItems.getName());
        // The answers are appended to fixed labels as they are; a null answer would show as the
        // text "null".
        viewHolder.tv_userAnswer.setText("你的答案："+topicItems.getUserAnswer());
        viewHolder.tv_answer.setText("正确答案："+topicItems.getAnswer());

        // A new list and adapter are made per bind, so options from one question cannot leak into
        // another row's list.
        final List<OptionList> optionList = new ArrayList<>();
        adapter = new ExamOptionAdapter(mContext,optionList);
        // lv_option gets a new adapter when the topic has at least one option; with a null or
        // empty list its adapter is cleared, so a reused row shows no earlier topic's options.
        if (topicItems.getList() != null && topicItems.getList().size()>0){
            optionList.clear();
            optionList.addAll(topicItems.getList());
            viewHolder.lv_option.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            viewHolder.lv_option.setAdapter(null);
        }


        return convertView;
    }

    /**
     * Caches the six child views of one inflated row; the fields are filled once in getView and
     * then reused.
     */
    class ViewHolder{
        TextView tv_numStr;
        ImageView img_status;
        TextView tv_name;
        ListView4ScrollView lv_option;
        TextView tv_userAnswer;
        TextView tv_answer;
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * Replaces the shared map for every instance; a later constructor call overwrites it.
     */
    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        ExamDetilsAdapter.isSelected = isSelected;
    }
}
