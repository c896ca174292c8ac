/*
 * Lists report messages, one row each, with the sender's avatar, name and time, a line telling
 * what kind of action the message is, which report it belongs to, and that report's first content
 * entry. Rows are reused through a holder kept in the view's tag. Because of that reuse, the
 * avatar and the three action labels are set or reset on every call.
 */
package com.ixrobex.wywsgl.presentation.ui.Jouranl.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.Diy.ZQImageViewRoundOval;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.JouranlReportMsgList;

import java.util.List;

public class JouranlMessagesAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Kept by reference; count, item lookup and binding all read this list.
     */
    private List<JouranlReportMsgList> reportMsgList;

    public JouranlMessagesAdapter(Context mContext, List<JouranlReportMsgList> reportMsgList) {
        super();
        this.mContext = mContext;
        this.reportMsgList = reportMsgList;

    }

    @Override
    public int getCount() {
        return reportMsgList.size();
    }

    @Override
    public Object getItem(int position) {
        return reportMsgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        JouranlReportMsgList list = reportMsgList.get(i);
        ViewHolder holder = null;
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        // A view is inflated only when none is offered; otherwise the holder stored in its tag is
        // reused and its name tag is updated to this index.
        if (view == null) {
            view = mInflater.inflate(R.layout.jouranl_message_item, null);
            holder = new ViewHolder(view, i);
            view.setTag(holder);//绑定ViewHolder对象
        } else {
            holder = (ViewHolder) view.getTag();//取出ViewHolder对象
            holder.tv_name.setTag(i);
        }
        // The avatar first gets a default picture chosen by sex, where 1 gives R.mipmap.man and
        // any other value R.mipmap.woman; when a thumbnail address is present, a second Glide load
        // into the same view follows and takes its place.
        if (list.getSex() == 1) {
            Glide.with(mContext).asBitmap().load(R.mipmap.man).into(holder.img_avatarUrl);//默认头像
        } else {
            Glide.with(mContext).asBitmap().load(R.mipmap.woman).into(holder.img_avatarUrl);//默认头像
        }

        if (!TextUtils.isEmpty(list.getUserThumb()))
            Glide.with(mContext).load(list.getUserThumb()).into(holder.img_avatarUrl);

        holder.tv_name.setText(list.getRealName());
        holder.tv_time.setText(list.getMsgTime());
        // All three action labels are hidden first, then at most one is shown: msgType 1 shows the
        // content as a comment, 2 shows it as a score, 3 shows the praise label, and any other
        // value leaves all three hidden.
        holder.tv_praise.setVisibility(View.GONE);
        holder.tv_comment.setVisibility(View.GONE);
        holder.tv_score.setVisibility(View.GONE);
        if (list.getMsgType() == 1) {
            holder.tv_comment.setVisibility(View.VISIBLE);
            holder.tv_comment.setText("评论：" + list.getContent());
        } else if (list.getMsgType() == 2) {
            holder.tv_score.setVisibility(View.VISIBLE);
            holder.tv_score.setText("评分：" + list.getContent());
        } else if (list.getMsgType() == 3) {
            holder.tv_praise.setVisibility(View.VISIBLE);
        }

        // Types 1, 2 and 3 show the report owner's name followed by daily, weekly or monthly
        // report; for any other type tv_type is not set and keeps whatever text the view already
        // had.
        if (list.getType() == 1) {
            holder.tv_type.setText(list.getReportRealName() + "的日报");
        } else if (list.getType() == 2) {
            holder.tv_type.setText(list.getReportRealName() + "的周报");
        } else if (list.getType() == 3) {
            holder.tv_type.setText(list.getReportRealName() + "的月报");
        }
        holder.tv_date.setText(list.getReportTime());
        // Only the first entry of the content list is shown, so that list must hold at least one
        // entry or get(0) throws.
        holder.tv_tile.setText(list.getContentList().get(0).getItemName() + "：");
        holder.tv_content.setText("" + list.getContentList().get(0).getContent());

        return view;
    }

    /**
     * Caches the row's avatar and nine text views; only the name view is tagged with a position.
     */
    class ViewHolder {
        private ZQImageViewRoundOval img_avatarUrl;
        private TextView tv_name;//姓名
        private TextView tv_time;//时间
        private TextView tv_praise;//赞
        private TextView tv_comment;//评论
        private TextView tv_score;//评分
        private TextView tv_type;//报告类型
        private TextView tv_date;//日期
        private TextView tv_tile;//title
        private TextView tv_content;//文字内容

        public ViewHolder(View view, int position) {
            img_avatarUrl = (ZQImageViewRoundOval) view.findViewById(R.id.img_avatarUrl);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_praise = (TextView) view.findViewById(R.id.tv_praise);
            tv_comment = (TextView) view.findViewById(R.id.tv_comment);
            tv_score = (TextView) view.findViewById(R.id.tv_score);
            tv_type = (TextView) view.findViewById(R.id.tv_type);
            tv_date = (TextView) view.findViewById(R.id.tv_date);
            tv_tile = (TextView) view.findViewById(R.id.tv_tile);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
            tv_name.setTag(position);
        }

    }
}
