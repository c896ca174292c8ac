/*
 * Renders one daily, weekly or monthly report entry in a multi-type list and forwards the row's
 * taps to one outside callback. onCreateViewHolder inflates the row, and onBindViewHolder hands
 * the report bean to the holder's bindData. That method loads the status icons, fills the avatar,
 * title, time, template list, photo, read count, praise, score and comment sections, and sets the
 * visibility of each. It then installs click listeners that close over the current bean. They read
 * the binder's callback field only when clicked, so setoperJouranlClick may be called before or
 * after binding.
 */
package com.ixrobex.wywsgl.presentation.ui.Jouranl.Binder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.ZQImageViewRoundOval;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.ImgList;
import com.ixrobex.wywsgl.model.JouranlReportList;
import com.ixrobex.wywsgl.model.JouranlReviewItem;
import com.ixrobex.wywsgl.model.JouranlTemplateItem;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A single binder instance serves every report row, so its fields are shared by all the holders it
 * creates.
 */
public class ReportLookMainBinder extends ItemViewBinder<JouranlReportList, ReportLookMainBinder.ViewHolder> {


    /**
     * These two fields are replaced on every bindData call from any row, so they only ever point
     * at the adapters of the row bound most recently.
     */
    private JouranlCommentItemDetailsAdapter commentItemAdapter;
    private JouranlContentItemDetailsAdapter contentItemAdapter;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing false for attachToRoot lets the RecyclerView add the row itself while still
        // using the parent's layout params.
        View view = inflater.inflate(R.layout.item_report_look_main, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final JouranlReportList bean) {
        holder.bindData(bean);
    }


    /**
     * This is a non-static inner class so that the click listeners can read the enclosing binder's
     * operJouranlClick field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private Context mContext;

        @BindView(R.id.ly_base)
        LinearLayout mBase;

        @BindView(R.id.img_avatarUrl)
        ZQImageViewRoundOval img_avatarUrl;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_time)
        TextView tv_time;

        //模版列表
        @BindView(R.id.btn_content)
        LinearLayout btn_content;

        @BindView(R.id.list_content)
        ListView4ScrollView list_content;

        @BindView(R.id.img_pho)
        ImageView img_pho;

        @BindView(R.id.tv_all_read) //已读
        TextView tv_all_read;

        @BindView(R.id.tv_comment) //评论
        TextView tv_comment;

        @BindView(R.id.tv_praise) //赞 已赞
        TextView tv_praise;

        @BindView(R.id.tv_score)  //评分
        TextView tv_score;

        @BindView(R.id.tv_show_praise) //显示 给你点赞的人
        TextView tv_show_praise;

        @BindView(R.id.list_comment)
        ListView4ScrollView list_comment;  //评论列表 集合在一起

        @BindView(R.id.btn_del)  //删除
        TextView btn_del;

        @BindView(R.id.ly_part_1)
        LinearLayout ly_part_1;

        public ViewHolder(View view) {
            super(view);
            mContext = view.getContext();
            // Fills the annotated fields from the row's view tree. This must happen before
            // bindData touches any of them.
            ButterKnife.bind(this, view);
        }


        /**
         * Rebinds every part of the row from bean, because the holder may be recycled from another
         * report. Each section sets both its content and its visibility so that no state carries
         * over.
         */
        public void bindData(final JouranlReportList bean) {

            // setCompoundDrawables uses a drawable's own bounds, so each icon gets bounds matching
            // its intrinsic minimum size. Without them the icons would draw with empty bounds.
            Drawable jouranl_read_yes = mContext.getResources().getDrawable(R.mipmap.jouranl_read);
            jouranl_read_yes.setBounds(0, 0, jouranl_read_yes.getMinimumWidth(), jouranl_read_yes.getMinimumHeight());

            Drawable jouranl_read_no = mContext.getResources().getDrawable(R.mipmap.jouranl_read_no);
            jouranl_read_no.setBounds(0, 0, jouranl_read_no.getMinimumWidth(), jouranl_read_no.getMinimumHeight());

            Drawable jouranl_dz_yes = mContext.getResources().getDrawable(R.mipmap.jouranl_dzan); //已点赞
            jouranl_dz_yes.setBounds(0, 0, jouranl_dz_yes.getMinimumWidth(), jouranl_dz_yes.getMinimumHeight());

            Drawable jouranl_dz_no = mContext.getResources().getDrawable(R.mipmap.jouranl_dz); //点赞
            jouranl_dz_no.setBounds(0, 0, jouranl_dz_no.getMinimumWidth(), jouranl_dz_no.getMinimumHeight());

            Drawable jouranl_pingfen_yes = mContext.getResources().getDrawable(R.mipmap.jouranl_pingfenl); //评分
            jouranl_pingfen_yes.setBounds(0, 0, jouranl_pingfen_yes.getMinimumWidth(), jouranl_pingfen_yes.getMinimumHeight());

            Drawable jouranl_pingfen_no = mContext.getResources().getDrawable(R.mipmap.jouranl_pf); //评分
            jouranl_pingfen_no.setBounds(0, 0, jouranl_pingfen_no.getMinimumWidth(), jouranl_pingfen_no.getMinimumHeight());


            // Default icons. The read and praise icons are always overwritten below, and the score
            // icon is overwritten whenever the score view is visible.
            tv_all_read.setCompoundDrawables(jouranl_read_yes, null, null, null);
            tv_praise.setCompoundDrawables(jouranl_dz_yes, null, null, null);
            tv_score.setCompoundDrawables(jouranl_pingfen_yes, null, null, null);


            // A sex value of 1 gets the male placeholder and any other value gets the female one.
            // A non-empty thumb URL then starts a second load into the same view.
            if (bean.getSex() == 1) {
                Glide.with(mContext).asBitmap().load(R.mipmap.man).into(img_avatarUrl);
            } else {
                Glide.with(mContext).asBitmap().load(R.mipmap.woman).into(img_avatarUrl);
            }
            if (!TextUtils.isEmpty(bean.getUserThumb())) {
                Glide.with(mContext).load(bean.getUserThumb()).into(img_avatarUrl);
            }

            // Type 1 gives "…的日报", 2 gives "…的周报" and 3 gives "…的月报". Any other type leaves
            // tv_name unchanged.
            if (bean.getType() == 1) {
                tv_name.setText(bean.getRealName() + "的日报");
            } else if (bean.getType() == 2) {
                tv_name.setText(bean.getRealName() + "的周报");
            } else if (bean.getType() == 3) {
                tv_name.setText(bean.getRealName() + "的月报");
            }
            tv_time.setText(bean.getAddTime() + "");


            // A fresh list and adapter are made for each bind. The list is filled after it is
            // handed to the adapter, which is then notified of the change.
            List<JouranlTemplateItem> listContent = new ArrayList<>(); //模版列表
            contentItemAdapter = new JouranlContentItemDetailsAdapter(mContext, listContent);
            listContent.clear();
            if (bean.getContentList() != null && 0 < bean.getContentList().size()) { //日报 周报 月报 模版列表
                list_content.setVisibility(View.VISIBLE);
                listContent.addAll(bean.getContentList());
                list_content.setAdapter(contentItemAdapter);
                contentItemAdapter.notifyDataSetChanged();
            } else {
                list_content.setVisibility(View.GONE);
            }


            // Only the first image's thumbnail is shown, and only when uploads are enabled for the
            // report and the list has entries.
            if (bean.getIsOpenUploadImg() == 1) {
                List<ImgList> listImg = bean.getImgList();
                if (listImg.size() > 0) {
                    img_pho.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(listImg.get(0).getThumbImg()).into(img_pho);
                } else {
                    img_pho.setVisibility(View.GONE);
                }
            } else {
                img_pho.setVisibility(View.GONE);
            }


            // A report with isAllBrowse 1 shows "全部已读" with the read icon. Otherwise browseSum is
            // shown, for example 3 gives "3人已读", with the unread icon.
            if (bean.getIsAllBrowse() == 1) { //是否全部已读
                tv_all_read.setText("全部已读");
                tv_all_read.setCompoundDrawables(jouranl_read_yes, null, null, null);
            } else {
                tv_all_read.setText(bean.getBrowseSum() + "人已读");
                tv_all_read.setCompoundDrawables(jouranl_read_no, null, null, null);
            }

            if (bean.getIsPraised() == 1) { //是否赞过
                tv_praise.setCompoundDrawables(jouranl_dz_yes, null, null, null);
            } else {
                tv_praise.setCompoundDrawables(jouranl_dz_no, null, null, null);
            }

            // The score button appears only when hasScore is 1. isScore then picks the
            // already-scored or not-scored icon.
            if (bean.getHasScore() == 1) { //评分
                tv_score.setVisibility(View.VISIBLE);

                if (bean.getIsScore() == 1) {
                    tv_score.setCompoundDrawables(jouranl_pingfen_yes, null, null, null);
                } else {
                    tv_score.setCompoundDrawables(jouranl_pingfen_no, null, null, null);
                }
            } else {
                tv_score.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(bean.getPraiseNameStr())) {
                tv_show_praise.setVisibility(View.GONE);
            } else {
                tv_show_praise.setVisibility(View.VISIBLE);
                tv_show_praise.setText(bean.getPraiseNameStr());
            }


            // The list is final because the item-click listener below captures it to look up the
            // tapped comment by position.
            final List<JouranlReviewItem> listComment = new ArrayList<>(); //评论列表
            commentItemAdapter = new JouranlCommentItemDetailsAdapter(mContext, listComment);
            listComment.clear();
            if (bean.getReviewItems() != null && 0 < bean.getReviewItems().size()) {
                list_comment.setVisibility(View.VISIBLE);
                listComment.addAll(bean.getReviewItems());
                list_comment.setAdapter(commentItemAdapter);
                commentItemAdapter.notifyDataSetChanged();
            } else {
                list_comment.setVisibility(View.GONE);
            }


            // The praise-and-comment section is hidden only when both are empty. For example, zero
            // reviews and an empty praise string give GONE, but one review or any praise names
            // give VISIBLE.
            if ((bean.getReviewItems() == null || bean.getReviewItems().size() == 0) && TextUtils.isEmpty(bean.getPraiseNameStr())) {
                ly_part_1.setVisibility(View.GONE);
            } else {
                ly_part_1.setVisibility(View.VISIBLE);
            }


            if (bean.getIsAllowDel() == 1) {
                btn_del.setVisibility(View.VISIBLE);

            } else {
                btn_del.setVisibility(View.GONE);
            }


            // Every listener is rebuilt on each bind and captures this bean, so a recycled row
            // reports the current report's ids. The callback is checked for null at click time.
            img_avatarUrl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (operJouranlClick != null) {
                        operJouranlClick.MonthClick(view, bean.getUserId());
                    }
                }
            });


            // A tap on the content button, the row base or a template item all open the same
            // report details through DetailsClick.
            btn_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (operJouranlClick != null) {
                        operJouranlClick.DetailsClick(view, bean.getDataId());
                    }
                }
            });


            mBase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (operJouranlClick != null) {
                        operJouranlClick.DetailsClick(view, bean.getDataId());
                    }
                }
            });

            list_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (operJouranlClick != null) {
                        operJouranlClick.DetailsClick(view, bean.getDataId());
                    }
                }
            });


            // DoClick with a reply id of 0 and type_data 1 starts a new top-level comment on the
            // report.
            tv_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (operJouranlClick != null) {
                        operJouranlClick.DoClick(view, bean.getDataId(), 0, 1);  //评论
                    }
                }
            });


            tv_praise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (operJouranlClick != null) {
                        // The current praise flag is passed along so the callback can tell a like
                        // from an unlike.
                        operJouranlClick.PraiseClick(view, bean.getDataId(), bean.getIsPraised()); //点赞
                    }
                }
            });


            tv_score.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Scoring is offered only while isScore is 0. Once scored, taps do nothing.
                    if (bean.getIsScore() == 0) {
                        if (operJouranlClick != null) {
                            operJouranlClick.DoClick(view, bean.getDataId(), 0, 2); //评分
                        }
                    }
                }
            });


            list_comment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (operJouranlClick != null) {
                        // Position i indexes listComment, which holds the same items shown by
                        // list_comment. The tapped review's data id goes out as the reply target
                        // with type_data 1.
                        JouranlReviewItem jouranlReviewItem = listComment.get(i);
                        int reID = jouranlReviewItem.getDataId();
                        operJouranlClick.DoClick(view, bean.getDataId(), reID, 1); //点击评论回复评论
                    }
                }
            });


            btn_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (operJouranlClick != null) {
                        operJouranlClick.DelClick(view, bean.getDataId());
                    }
                }
            });
        }
    }


    /**
     * Callback contract for row actions. reDataID is the report's data id throughout, and
     * DoClick's type carries a review id, which is 0 for none.
     */
    public interface operJouranlClick {
        void PraiseClick(View view, int reDataID,int ispraised);

        void DoClick(View view, int reDataID, int type ,int type_data);

        void DetailsClick(View view, int reDataID);

        void DelClick(View view, int reDataID);

        void LookClick(View view, String adress);

        void MonthClick(View view, int userId);

    }


    /**
     * Stays null until setoperJouranlClick is called. Until then every listener's null check makes
     * taps do nothing.
     */
    private operJouranlClick operJouranlClick;

    public void setoperJouranlClick(operJouranlClick click) { //外部设置点赞等对外接口
        this.operJouranlClick = click;
    }
}
