/*
 * Shows one person's attendance photo check for a given date. setUpData reads userId and dateQuery
 * from the launching intent and asks the presenter for the record. The presenter answers through
 * onKaoqinInfoSuccess, which fills in the name and join-date text, loads the portrait, builds a
 * single-row image strip and refills the check-in photo grid. Tapping the portrait shows an
 * enlarged copy in an overlay, and tapping the overlay or its close button hides it again. The
 * callback depends on imgList1 and dakaAdapter, which setUpView creates.
 */
package com.ixrobex.wywsgl.presentation.ui.xcsk;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.ImgList;
import com.ixrobex.wywsgl.model.ItemList;
import com.ixrobex.wywsgl.presentation.presenter.xcsk.XCSKKQInfoPresenter;
import com.ixrobex.wywsgl.presentation.presenter.xcsk.XCSKKQInfoPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.xcsk.Binder.XCSKKaoqinDakaAdapter;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter;

public class KQUserinfoActivity extends BaseTitelActivity implements XCSKKQInfoPresenter.KaoqinInfoView {
    @BindView(R.id.tv_dateShow)  TextView tv_dateShow;
    @BindView(R.id.tv_realName)  TextView tv_realName;
    @BindView(R.id.tv_joinDate)  TextView tv_joinDate;
    @BindView(R.id.tv_gwName)  TextView tv_gwName;
    @BindView(R.id.img_personalImg)  ImageView img_personalImg;
    @BindView(R.id.imgListview)  ListView imgListview;
    @BindView(R.id.ly_daka_pho)  TextView ly_daka_pho;
    @BindView(R.id.gv_daka)  MyGridView gv_daka;
    @BindView(R.id.dialog_ly_img) LinearLayout dialog_ly_img;
    @BindView(R.id.btn_del) ImageView btn_del;
    @BindView(R.id.dialog_img)ImageView dialog_img;

    private ArrayList<ItemEntity> itemEntities;

    /**
     * Backing list for dakaAdapter; its contents are replaced in place so the adapter sees each
     * new response without being recreated.
     */
    private List<ImgList> imgList1;

    private XCSKKaoqinDakaAdapter dakaAdapter;

    private XCSKKQInfoPresenter infoPresenter;

    /**
     * Set in onKaoqinInfoSuccess only when a portrait URL is present; the portrait click handler
     * reads it to fill the enlarged image.
     */
    private String personalImg="";

    private int userId=0;
    private String dateQuery="";

    @Override
    protected void setUpView() {
        initTitle();
        setTitleContent("照片核对");
        setTitleLeftBg(false);
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(v -> KQUserinfoActivity.this.onBackPressed());

        imgList1 = new ArrayList<ImgList>();
        dakaAdapter=new XCSKKaoqinDakaAdapter(this,imgList1);
    }

    @Override
    protected void setUpData() {
        Intent intent=getIntent();
        // An absent userId extra becomes 0, and an absent dateQuery extra becomes null; both are
        // passed to the presenter unchanged.
        userId=intent.getIntExtra("userId",0);
        dateQuery=intent.getStringExtra("dateQuery");

        infoPresenter=new XCSKKQInfoPresenterImpl(this,this);
        // The response comes back asynchronously through onKaoqinInfoSuccess, so the views are
        // empty until that callback runs.
        infoPresenter.UserInfoCheck(userId,dateQuery);
        initClick();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_xcsk_kaoqin_user_info;
    }

    private void initClick()
    {
        img_personalImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_ly_img.setVisibility(View.VISIBLE);
                // The overlay is shown before Glide finishes loading, so for a moment it may show
                // a previously loaded image or none.
                Glide.with(KQUserinfoActivity.this).load(personalImg).into(dialog_img);
            }
        });

        dialog_ly_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_ly_img.setVisibility(View.GONE);
            }
        });

        btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_ly_img.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onKaoqinInfoSuccess(BaseList baseList) {
        tv_dateShow.setText(baseList.getDateShow());
        tv_realName.setText("姓名："+baseList.getRealName());
        tv_joinDate.setText("入职时间："+baseList.getJoinDate());
        tv_gwName.setText("岗位/区域："+baseList.getGwName());
        tv_gwName.setVisibility(View.GONE);

        if(TextUtils.isEmpty(baseList.getPersonalImg()))
        {
            img_personalImg.setVisibility(View.GONE);
        }
        else
        {
            img_personalImg.setVisibility(View.VISIBLE);
            personalImg=baseList.getPersonalImg();
            Glide.with(this).load(baseList.getPersonalImg()).into(img_personalImg);
        }

        List<ItemList> imgLists1 = baseList.getImgList();
        // All image URLs go into one ItemEntity, so the list shows one row holding every image;
        // each cell is a quarter of the list width, for example 1080 px gives 270 px.
        if(imgLists1.size()>0)
        {
            imgListview.setVisibility(View.VISIBLE);
            itemEntities = new ArrayList<ItemEntity>();
            ArrayList<String> urls = new ArrayList<>();
            for(int i=0;i<imgLists1.size();i++)
            {
                urls.add(imgLists1.get(i).getImg1());
            }
            ItemEntity entity =
                    new ItemEntity("","","",4,imgListview.getWidth()/4,1,urls);
            itemEntities.add(entity);
            imgListview.setAdapter(new ListItemAdapter(this, itemEntities));
        }
        else
        {
            imgListview.setVisibility(View.GONE);
        }
        // The old check-in photos are cleared first, so a response with no photos leaves an empty
        // grid that the else branch then hides.
        if(imgList1!=null)
        {
            imgList1.clear();
        }
        if(baseList.getImgList1()!=null&&baseList.getImgList1().size()>0)
        {
            gv_daka.setVisibility(View.VISIBLE);
            ly_daka_pho.setVisibility(View.VISIBLE);
            imgList1.addAll(baseList.getImgList1());
            // The adapter is attached on each success; because it wraps imgList1,
            // notifyDataSetChanged is enough to show the refilled data.
            gv_daka.setAdapter(dakaAdapter);
            dakaAdapter.notifyDataSetChanged();
        }
        else
        {
            gv_daka.setVisibility(View.GONE);
            ly_daka_pho.setVisibility(View.GONE);
        }

    }
}
