/*
 * Shows one material's detail page and lets the user set its quantity in the cart. setUpData reads
 * deptId, materialId and isShow from the launching Intent. Each onResume then asks
 * W900003Presenter for the detail, and W900003SuccessInfo fills the banner, rating, price, specs,
 * comments and HTML description and seeds the shared field sum from the server's count. The add,
 * plus and minus buttons and the typed quantity each change sum and send the whole new value
 * through W900009Presenter. W900009SuccessInfo updates the cart badge and writes sum back into
 * ed_num, while isEdit and the watcher's equality check stop that write from sending another
 * request.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.Diy.ScrollRecyclerView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.CommentList;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900003Presenter;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900003PresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900009Presenter;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900009PresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.wuliao.Binder.ImageTitleNumAdapter;
import com.ixrobex.wywsgl.presentation.ui.wuliao.Binder.InfoCommentAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import per.wsj.library.AndRatingBar;

public class WLDetailInfoActivity  extends BaseTitelActivity
        implements AppBarLayout.OnOffsetChangedListener, W900003Presenter.W900003View, W900009Presenter.W900009View{
    /**
     * Set in setUpView to the most recently created instance and cleared in onDestroy.
     */
    public static WLDetailInfoActivity instance;
    /**
     * Launch flag read in setUpData: 1 hides the bottom cart bar, and any other value, including a
     * missing extra, shows it.
     */
    private int isShow =0;
    /**
     * deptId and materialId come from the launching Intent and go into every presenter call and
     * every page opened from the buttons. sum is the quantity this screen holds for the cart, and
     * it is always sent whole, never as a difference.
     */
    private int deptId = 0 , materialId = 0, sum  = 0;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.banner)
    Banner banner;                                                          //轮播图
    @BindView(R.id.bg_content)
    View bgContent;
    @BindView(R.id.toolbar_open)
    View toolbarOpen;
    @BindView(R.id.bg_toolbar_open)
    View bgToolbarOpen;
    @BindView(R.id.toolbar_close)
    View toolbarClose;
    @BindView(R.id.bg_toolbar_close)
    View bgToolbarClose;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fl_left_close)
    FrameLayout mBtnCloseLeft;
    @BindView(R.id.tv_title_close)
    TextView mTvCloseTitle;
    @BindView(R.id.fl_left)
    FrameLayout mBtnLeft;
    @BindView(R.id.ly_ratting)
    LinearLayout ly_ratting;
    @BindView(R.id.tv_rat_score)
    TextView tv_rat_score;             //评论星级
    @BindView(R.id.rating)
    AndRatingBar rating;
    @BindView(R.id.tv_price)
    TextView tv_price;                  //物料价格
    @BindView(R.id.tv_name)
    TextView tv_name;                   //物料名称
    @BindView(R.id.tv_haveSum)
    TextView tv_haveSum;                //库存数量
    @BindView(R.id.ly_pingjia)
    LinearLayout ly_pingjia;
    @BindView(R.id.list_comment)
    ScrollRecyclerView list_comment;    //评论列表
    private InfoCommentAdapter commentAdapter;
    /**
     * Backing list shared with commentAdapter; W900003SuccessInfo clears and refills it in place
     * so the adapter keeps the same list object.
     */
    private List<CommentList> commentList;
    @BindView(R.id.tv_spec)
    TextView tv_spec;                   //规格
    @BindView(R.id.tv_version)
    TextView tv_version;                //型号
    @BindView(R.id.tv_manufacturer)
    TextView tv_manufacturer;           //生产厂家
    @BindView(R.id.tv_placeOrigin)
    TextView tv_placeOrigin;           //产地
    @BindView(R.id.tv_validDate)
    TextView tv_validDate;             //有效期
    @BindView(R.id.tv_saveStyle)
    TextView tv_saveStyle;              //储存方式
    @BindView(R.id.contentTv)
    TextView contentTv;                 //物料说明

    @BindView(R.id.ly_bottom)
    LinearLayout ly_bottom;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.btn_shop_add)
    TextView btn_shop_add;
    @BindView(R.id.btn_shop_doing)
    LinearLayout btn_shop_doing;
    @BindView(R.id.ed_num)
    EditText ed_num;
    @BindView(R.id.btn_down)
    TextView btn_down;

    /**
     * Set by the quantity watcher before its request so that W900009SuccessInfo skips writing sum
     * into the field the user is typing in; it is reset after every reply.
     */
    private boolean isEdit = false;
    private W900003Presenter w900003Presenter;
    private W900009Presenter w900009Presenter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.wl_detail_info;
    }

    /**
     * Each cart button changes sum first and then sends the absolute value. For example, with sum
     * at 2 the plus button sends 3 and the minus button sends 1, and reaching 0 through minus
     * swaps the stepper back to the add button.
     */
    @OnClick({R.id.ly_btn_go_shop,R.id.btn_jia,R.id.btn_jian,R.id.btn_more,R.id.btn_shop_add})
    public  void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_more:                                         //评论
                UIHelper.showWLPJ(this,deptId,materialId,0);
                break;
            case R.id.ly_btn_go_shop:
                UIHelper.showWLShop(this,deptId,"",0,0);
                break;
            case  R.id.btn_shop_add:
                // The add button is shown only while the quantity is 0, so pressing it starts the
                // entry at 1 and swaps in the stepper.
                sum = 1;
                btn_shop_doing.setVisibility(View.VISIBLE);
                btn_shop_add.setVisibility(View.GONE);
                wuliaoAddCar(sum);
                break;
            case R.id.btn_jia:
                sum = sum+1;
                wuliaoAddCar(sum);
                break;
            case R.id.btn_jian:
                sum = sum-1;
                if (sum ==0) {
                    btn_shop_doing.setVisibility(View.GONE);
                    btn_shop_add.setVisibility(View.VISIBLE);
                } else {
                    btn_shop_doing.setVisibility(View.VISIBLE);
                    btn_shop_add.setVisibility(View.GONE);
                }
                wuliaoAddCar(sum);
                break;

        }
    }

    /**
     * Reloads the detail on every return to the screen so that counts changed on the cart or
     * comment pages show up; it depends on the presenter built in setUpData.
     */
    @Override
    protected void onResume() {
        super.onResume();
        w900003Presenter.WuliaoDetailInfo(deptId,materialId);
    }

    /**
     * 物料加入购物车
     * @param sum
     */
    private void wuliaoAddCar(int sum) {
        w900009Presenter.WuliaoAddCar(deptId,materialId,sum);
    }


    @Override
    protected void setUpView() {
        instance = this;
        AppContext.isShopDetail = true;
        mTvCloseTitle.setText("商品信息");
        mBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBtnCloseLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setSupportActionBar(toolbar);
        appBar.addOnOffsetChangedListener(this);

        commentList = new ArrayList<>();
        // Lays the comments out in a horizontal row, and the override reports that the list cannot
        // scroll vertically.
        LinearLayoutManager linearDgAbout = new  LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false){
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        };
        linearDgAbout.setOrientation(LinearLayoutManager.HORIZONTAL);
        list_comment.setLayoutManager(linearDgAbout);
        // The adapter is attached to the list only once comments arrive, in W900003SuccessInfo.
        commentAdapter = new InfoCommentAdapter(this, commentList);

        // The image loader has to be initialised before URLImageParser calls loadImage for images
        // in the description.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        imageGetter  = new URLImageParser(contentTv);
    }


    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // Missing extras default to 0.
        isShow = intent.getIntExtra("isShow",0);
        deptId = intent.getIntExtra("deptId",0);
        materialId = intent.getIntExtra("materialId",0);

        // Both presenters get this activity as their view, and onResume and every cart action call
        // into them.
        w900003Presenter = new W900003PresenterImpl(this,this);
        w900009Presenter = new W900009PresenterImpl(this,this);
        if (isShow == 1) {
            ly_bottom.setVisibility(View.GONE);
        } else {
            ly_bottom.setVisibility(View.VISIBLE);
        }

        ed_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int num = s.length();
                // Keeps the cursor at the end whether the text was typed or set from code.
                ed_num.setSelection(s.length());
                // Reacts only to a non-empty value that differs from `sum`. An empty field, or a
                // number too long for an int, leaves `sum` unchanged. Writing ""+sum back from a
                // callback fires this watcher, but the equal value stops a second cart request.
                int typed;
                try {
                    typed = Integer.parseInt(s.toString().trim());
                } catch (NumberFormatException e) {
                    return;
                }
                if ((num>0)&&(sum!=typed)) {
                    sum = typed;
                    if (sum ==0) {
                        btn_shop_doing.setVisibility(View.GONE);
                        btn_shop_add.setVisibility(View.VISIBLE);
                    } else {
                        btn_shop_doing.setVisibility(View.VISIBLE);
                        btn_shop_add.setVisibility(View.GONE);
                    }
                    // Marks this request as coming from typing so that its reply does not
                    // overwrite the field.
                    isEdit= true;
                    wuliaoAddCar(sum);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Clears the static reference only if no newer instance has replaced it, for example when
        // a second detail screen was opened on top of this one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
        appBar.removeOnOffsetChangedListener(this);
    }

    /**
     * verticalOffset runs from 0 when expanded down to minus the total scroll range when
     * collapsed. Up to half the range the open toolbar shows and its background grows opaque; past
     * half the closed toolbar shows and its background fades toward transparent at full collapse.
     * The page background follows the whole range. With a range of 400 and an offset of -100, the
     * open toolbar alpha is 255*100/200 = 127 and the content alpha is 255*100/400 = 63; at -300
     * the closed toolbar alpha is 255*100/200 = 127 and the content alpha is 191.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int alpha = 0;
        int abOffset = Math.abs(verticalOffset);
        int height = appBarLayout.getTotalScrollRange();
        // With a zero scroll range the float divisions become 0/0 = NaN, which the int cast turns
        // into alpha 0.
        int haH = height / 2;
        if (abOffset <= haH) {
            toolbarOpen.setVisibility(View.VISIBLE);
            toolbarClose.setVisibility(View.GONE);
            alpha = (int) (255 * (((float) abOffset / (float) haH)));
            int color = Color.argb(alpha, 255, 255, 255);
            bgToolbarOpen.setBackgroundColor(color);
        } else {
            toolbarClose.setVisibility(View.VISIBLE);
            toolbarOpen.setVisibility(View.GONE);
            alpha = (int) (255 * (((float) (height - abOffset) / (float) haH)));
            int color = Color.argb(alpha, 255, 255, 255);
            bgToolbarClose.setBackgroundColor(color);
        }
        alpha = (int) (255 * (((float) abOffset / (float) height)));
        int color = Color.argb(alpha, 255, 255, 255);
        bgContent.setBackgroundColor(color);
    }


    /**
     * Fills the whole page from one detail reply. sum is assigned before ed_num is written, so the
     * watcher that setText fires sees an equal value and sends no cart request.
     */
    @Override
    public void W900003SuccessInfo(BaseList bean) {
        // The banner keeps its previous images when the new list is null or empty.
        if (bean.getImgList()!=null&&(bean.getImgList().size()>0)) {
            banner.setAdapter(new ImageTitleNumAdapter(this,bean.getImgList()));
            banner.removeIndicator();
        }
        if (bean.getCarSum() == 0) {
            tv_count.setVisibility(View.GONE);
        } else {
            tv_count.setVisibility(View.VISIBLE);
            tv_count.setText(""+bean.getCarSum());
        }
        sum = bean.getUseSum();                                              //购物清单数量

        // A status of 0 replaces the add button with btn_down and leaves btn_shop_doing at
        // whatever visibility it had before.
        if (bean.getStatus() == 0) {
            btn_shop_add.setVisibility(View.GONE);
            btn_down.setVisibility(View.VISIBLE);
        } else {
            btn_down.setVisibility(View.GONE);
            if (sum ==0) {
                btn_shop_doing.setVisibility(View.GONE);
                btn_shop_add.setVisibility(View.VISIBLE);
            } else {
                btn_shop_add.setVisibility(View.GONE);
                btn_shop_doing.setVisibility(View.VISIBLE);
                ed_num.setText(""+sum);
            }
        }
        // The rating row is hidden only when both score and stars are empty; a stars value that
        // Float.parseFloat cannot read throws NumberFormatException.
        if (TextUtils.isEmpty(bean.getScore())&&TextUtils.isEmpty(bean.getStars())) {
            ly_ratting.setVisibility(View.GONE);
        } else {
            ly_ratting.setVisibility(View.VISIBLE);
            tv_rat_score.setText(""+bean.getScore());
            if (!TextUtils.isEmpty(bean.getStars())) {
                rating.setRating(Float.parseFloat(bean.getStars()));
            }
            rating.setClickable(false);
        }
        tv_price.setText("¥"+bean.getSell()+"/"+bean.getUnit());
        tv_name.setText(bean.getName());
        tv_haveSum.setText("项目库存："+ bean.getHaveSum());
        // commentList is created in setUpView, so it is cleared in place here, and the adapter,
        // attached only when there are comments, picks up the new contents after
        // notifyDataSetChanged.
        if (commentList != null) {
            commentList.clear();
        }
        if ((bean.getCommentList()!=null)&&bean.getCommentList().size()>0) {
            ly_pingjia.setVisibility(View.VISIBLE);
            list_comment.setVisibility(View.VISIBLE);
            commentList.addAll(bean.getCommentList());
            list_comment.setAdapter(commentAdapter);
            commentAdapter.notifyDataSetChanged();
        }else {
            ly_pingjia.setVisibility(View.GONE);
            list_comment.setVisibility(View.GONE);
        }
        tv_spec.setText(bean.getSpec());
        tv_version.setText(bean.getVersion());
        tv_manufacturer.setText(bean.getManufacturer());
        tv_placeOrigin.setText(bean.getPlaceOrigin());
        tv_validDate.setText(bean.getValidDate());
        tv_saveStyle.setText(bean.getStorage());
        // Html.fromHtml asks imageGetter for a drawable for each image tag, and those images stay
        // blank until their bitmaps load.
        contentTv.setText(Html.fromHtml(bean.getContent(), imageGetter, null));
    }

    /**
     * 添加购物车
     * @param bean
     */
    @Override
    public void W900009SuccessInfo(BaseList bean) {
        // Refreshes the cart badge from the reply and, unless the request came from typing, writes
        // sum into ed_num; the watcher then finds the same value and sends nothing.
        if (bean.getCarSum() ==0) {
            tv_count.setVisibility(View.GONE);
        } else {
            tv_count.setVisibility(View.VISIBLE);
            tv_count.setText(""+bean.getCarSum());
        }
        if (!isEdit) {
            ed_num.setText("" + sum);
        }
        isEdit = false;
    }



    //处理url=》图片
    URLImageParser imageGetter;
    /**
     * Returns an empty URLDrawable at once and fills it in when the image loader finishes, so the
     * description text appears before its images do.
     */
    public class URLImageParser implements Html.ImageGetter {
        TextView mTextView;

        /**
         * 自定义图片解析器
         * @param textView
         */
        public URLImageParser(TextView textView) {
            this.mTextView = textView;
        }

        @Override
        public Drawable getDrawable(String source) {
            final URLDrawable urlDrawable = new URLDrawable();
            ImageLoader.getInstance().loadImage(source, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    urlDrawable.bitmap = loadedImage;
                    // Until these bounds are set the drawable measures 0 by 0 and takes no space
                    // in the text.
                    urlDrawable.setBounds(0, 0, loadedImage.getWidth(),loadedImage.getHeight());
                    mTextView.invalidate();
                    // Setting the same text again forces a new layout that uses the drawable's
                    // updated size; invalidate alone only redraws.
                    mTextView.setText(mTextView.getText());
                }
            });
            return urlDrawable;
        }
    }

    /**
     * Draws the loaded bitmap at the canvas origin, and draws nothing while bitmap is still null.
     */
    public class URLDrawable extends BitmapDrawable {
        protected Bitmap bitmap;
        @Override
        public void draw(Canvas canvas) {
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, 0, 0, getPaint());
            }
        }
    }

}
