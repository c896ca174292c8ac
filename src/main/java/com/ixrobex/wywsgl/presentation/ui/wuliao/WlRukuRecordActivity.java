/*
 * Shows a stock-in record screen for one item: a header with its picture, identifiers, totals,
 * score and star rating, above a paged list of rows. W900014Presenter supplies both the header and
 * the rows through W900014SuccessInfo, and the page number it returns is sent back on the next
 * request. W900017Presenter only stores the hide flag set by the toggle. requestData and
 * onViewClick depend on the ids and presenters prepared in setUpData. Resuming or pulling to
 * refresh clears the rows and restarts at page 0, while scrolling to the bottom appends the next
 * page.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.Diy.ClickUtils;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900014Presenter;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900014PresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900017Presenter;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900017PresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.wuliao.Binder.WlKuCunMainBinder;
import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;
import com.i100c.openlib.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import per.wsj.library.AndRatingBar;

public class WlRukuRecordActivity extends BaseTitelActivity implements W900014Presenter.W900014View, W900017Presenter.W900017View {
    @BindView(R.id.ly_btn_base)
    LinearLayout ly_btn_base;
    @BindView(R.id.img_imgUrl2)
    ImageView img_imgUrl2;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_numStr)
    TextView tv_numStr;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_spec)
    TextView tv_spec;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.tv_sum1)
    TextView tv_sum1;
    @BindView(R.id.tv_sum2)
    TextView tv_sum2;
    @BindView(R.id.ly_isHide)
    LinearLayout ly_isHide;
    @BindView(R.id.btn_isHide)
    ImageView btn_isHide;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.comment_rating)
    AndRatingBar comment_rating;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;
    private LinearLayoutManager mLayoutManager;
    private Items mItems;
    private WlKuCunMainBinder kuCunMainBinder;
    private MultiTypeAdapter mMultiTypeAdapter;
    private List<DataList> dataList;

    private W900014Presenter w900014Presenter;
    private W900017Presenter w900017Presenter;
    /**
     * deptId and materialId come from the intent extras, default to 0 when absent, and are sent on
     * every request.
     */
    private int deptId = 0;
    private int materialId = 0;
    /**
     * Holds 0 or 1; it is loaded from the server only when current stock is zero and is flipped
     * locally by the toggle.
     */
    private int isHide = 0;
    /**
     * The value passed on the next request: 0 for the first page, then whatever the last response
     * reported.
     */
    private int pageCount = 0;
    /**
     * These five header values are kept from the last response so the comment button can pass them
     * on without another request.
     */
    private String imgUrl2;
    private String name;
    private String version;
    private String spec;
    private String unit;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.wl_ruku_record;
    }

        @OnClick({R.id.ly_btn_base,R.id.btn_go_comment,R.id.btn_isHide})
        public void onViewClick(View view) {
            // Handles all three bound views. The comment screen receives the cached header values,
            // so before the first response it gets nulls.
            switch (view.getId()) {
                case R.id.btn_go_comment:
                    UIHelper.showWLCommentAdd(this,deptId,materialId,imgUrl2,name,version,spec,unit);
                    break;
                case R.id.ly_btn_base:
                    UIHelper.showWLDetais(this,deptId,materialId,1);
                    break;
                case R.id.btn_isHide:
                   // The flag is flipped and the icon swapped before the server call. For example,
                   // isHide 1 becomes 0, wl_guan is shown and WuliaoSetHide(deptId, materialId, 0)
                   // is sent.
                   if(isHide == 1){
                       isHide = 0;
                       Glide.with(this).load(R.mipmap.wl_guan).into(btn_isHide);
                   }else {
                       isHide = 1;
                       Glide.with(this).load(R.mipmap.wl_kai).into(btn_isHide);
                   }
                    w900017Presenter.WuliaoSetHide(deptId,materialId,isHide);
                    break;
            }
        }
        @Override
     protected void onResume() {
        super.onResume();
        // mItems is null only if initView has not run yet.
        if(mItems!=null){
            mItems.clear();
        }
        pageCount = 0;
        requestData();
     }
        private RecyclerItemClickListener.OnItemClickListener onItemClickListener = new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        };
        private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
            // Updated on every scroll and read again when scrolling stops.
            private int mLastVisibleItem;
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取最后一个可见view的位置
                mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
            }
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 拖动停止
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 拖动到底部
                    if (mLayoutManager.getItemCount()  < 20) {
                        return;
                    }
                    // Loads only when the last row is visible. With 20 rows and last visible index
                    // 19, 19 + 1 equals 20, so the next page is requested.
                    if ((mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition()) + 1 == mLayoutManager.getItemCount()) {
                        // 防止重复发起请求
                        if (ClickUtils.isFastDoubleClick()){
                            return;
                        }
                        // The progress bar shows at once and the request goes out a second later,
                        // using the pageCount stored from the last response. The response hides
                        // the bar through notifyDataSetChanged.
                        loadMore(true);
                        new Handler().postDelayed(() -> requestData(), 1000);
                    }
                }
            }
        };

    /**
     * Sends the current pageCount; callers reset it to 0 for a full reload.
     */
    private void requestData() {
        w900014Presenter.WuliaoRukuRecord(deptId,materialId,pageCount);
    }
    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("入库详情");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        initView();
    }
    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // Missing extras fall back to 0.
        deptId = intent.getIntExtra("deptId",0);
        materialId  = intent.getIntExtra("materialId",0);
        w900014Presenter = new W900014PresenterImpl(this,this);
        w900017Presenter = new W900017PresenterImpl(this,this);
        initClick();
    }
    private void initView() {
        mSwipeRefresh.setColorSchemeResources(
                R.color.day_colorPrimary,
                R.color.day_colorPrimaryDark,
                R.color.day_colorPrimary,
                R.color.day_colorAccent);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Rows are cleared and drawn empty before the request so the first page replaces
                // the list instead of extending it.
                if (mItems != null && mItems.size() > 0) {
                    mItems.clear();
                    mMultiTypeAdapter.notifyDataSetChanged();
                }
                pageCount = 0;
                requestData();
            }
        });
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //初始化数据
        dataList = new ArrayList<>();
        mItems = new Items();
        //注册类型与View的对应关系
        kuCunMainBinder = new WlKuCunMainBinder();
        // The adapter renders mItems directly, so anything added to mItems shows up after
        // notifyDataSetChanged; DataList rows are drawn by WlKuCunMainBinder.
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        mMultiTypeAdapter.register(DataList.class,kuCunMainBinder);

        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onItemClickListener));
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    private void initClick() {
        // The listener ignores changes; the bar's value is set only from the server's stars in
        // W900014SuccessInfo.
        comment_rating.setOnRatingChangeListener(new AndRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(AndRatingBar simpleRatingBar, float rating) {
            }
        });
    }

    @Override
    public Items getItems() {
        return mItems;
    }

    @Override
    public boolean isLoadMore() {
        return mPbLoadMore.getVisibility()==View.VISIBLE;
    }
    @Override
    public boolean isRefreshing() {
        if(mSwipeRefresh.isRefreshing()){
            return true;
        }
        return false;
    }

    @Override
    public void setDataRefresh(boolean boo) {
        if(boo){
            mSwipeRefresh.setRefreshing(boo);
        }else {
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(boo), 1000);
        }
    }

    @Override
    public void loadMore(boolean boo) {
        if(boo){
            mPbLoadMore.setVisibility(View.VISIBLE);
        }else {
            mPbLoadMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        setDataRefresh(false);//停止刷新
        loadMore(false);//停止加载
        mMultiTypeAdapter.notifyDataSetChanged();
    }





    @Override
    public void W900014SuccessInfo(BaseList baseList) {
        // With a null list both progress indicators stop and the rows are redrawn. The header,
        // empty view and pageCount are left as they were.
        if (baseList.getDataList() == null) {
            mItems.size();
            notifyDataSetChanged();
            return;
        }else {
            // Rows are appended, so a fresh load depends on mItems being cleared first, as
            // onResume and onRefresh do.
            mItems.addAll(baseList.getDataList());
        }
        notifyDataSetChanged();
        // The empty view shows only when no rows have been loaded, for example a first page with
        // an empty list; once any row is present it is hidden.
        if (mItems == null || mItems != null && mItems.size() <= 0 ) {
            mNoData.setVisibility(View.VISIBLE);
        }else {
            mNoData.setVisibility(View.GONE);
        }
        // Stored for the next scroll-triggered request; the header below is redrawn from every
        // response, including later pages.
        pageCount = baseList.getPageCount();
        //动态显示选中信息
        imgUrl2 = baseList.getImgUrl2();
        if (TextUtils.isEmpty(baseList.getImgUrl2())) {
            Glide.with(this).load(R.mipmap.wl_no).into(img_imgUrl2);
        } else {
            Glide.with(this).load(baseList.getImgUrl2()).into(img_imgUrl2);
        }
        name = baseList.getName() ;
        version = baseList.getVersion();
        spec = baseList.getSpec();
        unit = baseList.getUnit();
        tv_name.setText(baseList.getName());
        tv_numStr.setText("编号："+baseList.getNumStr());
        tv_version.setText("型号："+baseList.getVersion());
        tv_spec.setText("规格："+baseList.getSpec());
        tv_unit.setText("单位："+baseList.getUnit());
        tv_sum1.setText("总入库："+baseList.getSum1());
        tv_sum2.setText("当前库存："+baseList.getSum2());
        // The hide toggle appears only when current stock (sum2) is 0. Only then is isHide taken
        // from the server; otherwise it keeps its previous value.
        if(baseList.getSum2() == 0){ //需要显示隐藏开关
            ly_isHide.setVisibility(View.VISIBLE);
            isHide = baseList.getIsHide();
            if(baseList.getIsHide() == 1){
                Glide.with(this).load(R.mipmap.wl_kai).into(btn_isHide);
            }else {
                Glide.with(this).load(R.mipmap.wl_guan).into(btn_isHide);
            }
        }else {
            ly_isHide.setVisibility(View.GONE);
        }
        // An empty score shows a single space rather than leaving the old text.
        if(TextUtils.isEmpty(baseList.getScore())){  //综合评分
            tv_score.setText(" ");
        }else {
            tv_score.setText(baseList.getScore());
        }
        // stars is a numeric string, so "3.5" sets three and a half stars. An empty value hides
        // the bar and resets it to 0.
        if(TextUtils.isEmpty(baseList.getStars())){//得分等级
               comment_rating.setVisibility(View.GONE);
               comment_rating.setRating(0);
        }else {
               comment_rating.setVisibility(View.VISIBLE);
               //设置初始星级
               comment_rating.setRating(Float.parseFloat(baseList.getStars()));
        }
        comment_rating.setClickable(false);
    }
    @Override
    public void W900017SuccessInfo(BaseList baseList) {
        ToastUtil.showToast(WlRukuRecordActivity.this,"操作成功","");
    }
}
