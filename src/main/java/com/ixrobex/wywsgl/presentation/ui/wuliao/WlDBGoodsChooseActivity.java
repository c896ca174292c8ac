/*
 * Lets the user pick goods for a department and returns the picked list to the caller. It loads
 * pages of inventory through the W900013 presenter, filtered by the deptId from the launching
 * intent, two category levels and a search keyword. The chosen items live in wuliaoItem, seeded
 * from the intent; each loaded page is checked against it by dataId, and tapping an item toggles
 * both the item's flag and its place in wuliaoItem. A new keyword, a new category or a pull to
 * refresh clears the lists, resets pageCount to 0 and queries again, while scrolling to the end
 * requests the next page.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.Diy.ClickUtils;
import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.Diy.SoftInputUtil;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.NameList;
import com.ixrobex.wywsgl.model.WuliaoList;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900013Presenter;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900013PresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.wuliao.Binder.DialogChooseAdapter;
import com.ixrobex.wywsgl.presentation.ui.wuliao.Binder.WlDBGoodsBinder;
import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class WlDBGoodsChooseActivity extends BaseTitelActivity implements W900013Presenter.W900013View{

	@BindView(R.id.recycler)
	RecyclerView mRecyclerView;
	@BindView(R.id.pb_welfare)
	ProgressBar mPbLoadMore;
	@BindView(R.id.swipe_refresh)
	SwipeRefreshLayout mSwipeRefresh;
	@BindView(R.id.ly_no_data)
	LinearLayout mNoData;         //无数据显示的界面
	@BindView(R.id.wl_db_down_dialog)
	RelativeLayout wl_dialog;
	@BindView(R.id.tv_choosed)
	TextView tv_choosed;
	@BindView(R.id.btn_tv_1)
	TextView btn_tv_1;
	@BindView(R.id.btn_tv_2)
	TextView btn_tv_2;
	@BindView(R.id.dialog_list_db)
	ListView dialog_list_db;
	@BindView(R.id.search_ed_keyword)
	ClearEditText mEdKeyord;


	private LinearLayoutManager mLayoutManager;
	private MultiTypeAdapter mMultiTypeAdapter;
	private Items mItems;
	private WlDBGoodsBinder goodsBinder;
	private W900013Presenter w900013Presenter;
	/**
	 * Passed to setResult as the result code when the screen closes.
	 */
	private int RequestCod2 = 111;
	private int deptId = 0;
	/**
	 * Data id of the chosen first-level category, sent with every query.
	 */
	private int status1 = 0;
	/**
	 * Data id of the chosen second-level category; set back to 0 whenever a new first-level
	 * category is picked.
	 */
	private int status2 = 0;
	/**
	 * Also decides whether a tapped dialog row sets status1 or status2.
	 */
	private int statusType = 1; // 1,2, 1代表一级菜单, 2代表二级菜单.
	/**
	 * Page value sent with each query: 0 for a fresh search, otherwise the value the last
	 * successful response returned.
	 */
	private int pageCount = 0;
	/**
	 * Every item loaded so far, across all pages; mItems is rebuilt from this list after each
	 * change.
	 */
	private List<WuliaoList> wuliaoList;
	/**
	 * The items the user has chosen; InitGo returns this list to the caller.
	 */
	private List<WuliaoList> wuliaoItem;
	private DialogChooseAdapter dialogChooseAdapter;
	/**
	 * First-level categories, replaced by the list in each successful response.
	 */
	private List<NameList> nameList1;
	/**
	 * Second-level categories of the selected first-level entry, refilled when a first-level row
	 * is tapped.
	 */
	private List<NameList> nameList2;
	/**
	 * Rows shown in the category dialog; initDialog refills it from nameList1 or nameList2.
	 */
	private List<NameList> nameItem;

	/**
	 * The dim overlay and the cancel button both just hide the category dialog without changing
	 * any filter.
	 */
	@OnClick({R.id.btn_tv_1, R.id.btn_tv_2, R.id.wl_db_down_dialog,R.id.btn_cancel_db,R.id.btn_save,R.id.btn_clean})
	public void onViewClick(android.view.View view) {
		switch (view.getId()) {
			case R.id.wl_db_down_dialog:
				wl_dialog.setVisibility(View.GONE);
				break;
			case R.id.btn_tv_1:
				statusType = 1;
				if (nameList1 != null && nameList1.size() > 0) {
					// With no first-level categories loaded, this button does nothing and shows no
					// message.
					initDialog(statusType);
				}
				break;
			case R.id.btn_tv_2:
				statusType = 2;
				// Second-level choices exist only after a first-level category with children has
				// been picked.
				if (nameList2 != null && nameList2.size() > 0) {
					initDialog(statusType);
				} else {
					ToastUtil.showToast(WlDBGoodsChooseActivity.this, "请先选择类型", "");
				}
				break;
			case R.id.btn_cancel_db:
				wl_dialog.setVisibility(View.GONE);
				break;
			case R.id.btn_save:
				InitGo();
				break;
			case R.id.btn_clean:
				// After confirmation, every loaded item is unchecked, wuliaoItem is emptied and
				// the list is redrawn.
				SelfDialog selfDialog1 = new SelfDialog(WlDBGoodsChooseActivity.this);
				selfDialog1.setTitle("一键清空所有选择的物品？");
				selfDialog1.setMessage("");
				selfDialog1.setYesOnclickListener("清空", new SelfDialog.onYesOnclickListener() {
					@Override
					public void onYesClick() {
						selfDialog1.dismiss();
						if (wuliaoItem != null) {
							wuliaoItem.clear();
						}
						if (wuliaoList != null) {
							for (int i = 0; i < wuliaoList.size(); i++) {
								wuliaoList.get(i).setChoose(false);
							}
						}
						if (mItems != null) {
							mItems.clear();
						}
						mItems.addAll(wuliaoList);
						notifyDataSetChanged();
						tv_choosed.setText("已选");
					}
				});
				selfDialog1.show();
		}
	}

	/**
	 * Any edit to the keyword restarts the search from page 0 with the lists emptied first.
	 */
	TextWatcher mTextWatcher = new TextWatcher() {
		private int textLength = 0;

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			textLength = s.length();
			// Puts the cursor back at the end of the text after each change.
			mEdKeyord.setSelection(textLength);
			if (mItems != null) {
				mItems.clear();
				wuliaoList.clear();
			}
			pageCount = 0;
			requestData();
		}
	};

	/**
	 * Sends the current department, both category ids, the trimmed keyword and pageCount; callers
	 * reset pageCount to 0 first when they want a new search.
	 */
	private void requestData() {
		w900013Presenter.WuliaoInventoryQry(deptId, status1, status2, 1, mEdKeyord.getText().toString().trim(), pageCount);
	}

	@Override
	protected void setUpView() {
		initTitle();
		setTitleLeftBg(false);
		showTitleLeft(true);
		setTitleContent("选择物品");
		// The title's back button hides the keyboard and then returns the result, the same way as
		// save.
		titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoftInputUtil.hideSoftInput(WlDBGoodsChooseActivity.this, titleLeftFl);
                InitGo();
            }
        });
		w900013Presenter = new W900013PresenterImpl(this, this);
		nameList1 = new ArrayList<>();
		nameList2 = new ArrayList<>();
		nameItem = new ArrayList<>();
		dialogChooseAdapter = new DialogChooseAdapter(this,nameItem);

		wuliaoList = new ArrayList<>();
		initView();
	}

	private void initView() {
		mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary, R.color.day_colorPrimaryDark, R.color.day_colorPrimary, R.color.day_colorAccent);
		mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// A pull to refresh throws away the loaded pages so the reply starts a new list.
				if (mItems != null && mItems.size() > 0) {
					mItems.clear();
					wuliaoList.clear();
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
		wuliaoItem = new ArrayList<>();
		mItems = new Items();
		goodsBinder = new WlDBGoodsBinder();
		mMultiTypeAdapter = new MultiTypeAdapter(mItems);
		// WuliaoList rows are drawn by goodsBinder; event() later attaches the tap listener to
		// this same binder.
		mMultiTypeAdapter.register(WuliaoList.class, goodsBinder);
		mRecyclerView.setAdapter(mMultiTypeAdapter);
		mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onItemClickListener));
		mRecyclerView.addOnScrollListener(mOnScrollListener);
	}

	private RecyclerItemClickListener.OnItemClickListener onItemClickListener = new RecyclerItemClickListener.OnItemClickListener() {
		@Override
		public void onItemClick(View view, int i) {

		}
	};
	private int mLastVisibleItem;
	private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
		@Override
		public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
			super.onScrolled(recyclerView, dx, dy);
			mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
		}

		@Override
		public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
			super.onScrollStateChanged(recyclerView, newState);
			if (newState == RecyclerView.SCROLL_STATE_IDLE) {
				if (mLayoutManager.getItemCount() < 20) { //不够一页，不给加载更多
					return;
				}
				mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
				// Loads more only when the last row is visible; for example, with 20 rows and last
				// visible position 19, 19 + 1 == 20 triggers it.
				if (mLastVisibleItem + 1 == mLayoutManager.getItemCount()) {
					// ClickUtils throttles this trigger so repeated idle events in quick
					// succession do not send duplicate requests.
					if (ClickUtils.isFastDoubleClick()) {
						return;
					}
					loadMore(true);
					// The progress bar is shown right away, and the request is sent one second
					// later.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							requestData();
						}
					}, 1 * 1000);
				}
			}


		}
	};


	@Override
	protected void setUpData() {
		Intent intent = getIntent();
		deptId = intent.getIntExtra("deptId", 0);
		// Replaces the empty list made in initView with the caller's chosen items, which later
		// pages are marked against.
		wuliaoItem = (List<WuliaoList>) intent.getSerializableExtra("wuliaoList");

		requestData();
		initClick();
	}

	private void initClick() {
		mEdKeyord.addTextChangedListener(mTextWatcher);
		dialog_list_db.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				if (statusType == 1) {
					// A first-level pick stores its id, fills nameList2 with its children and
					// clears any second-level choice.
					status1 = nameItem.get(i).getDataId();
					btn_tv_1.setText(nameItem.get(i).getName());
					if (nameList2 != null) {
						nameList2.clear();
					}
					if (nameItem.get(i).getNameList() != null && nameItem.get(i).getNameList().size() > 0) {
						nameList2.addAll(nameItem.get(i).getNameList());
					}
					status2 = 0;
					btn_tv_2.setText("全部");
				} else if (statusType == 2) {
					status2 = nameItem.get(i).getDataId();
					btn_tv_2.setText(nameItem.get(i).getName());
				}

				// After either pick, the dialog closes and the search restarts from page 0 with
				// the new filter.
				wl_dialog.setVisibility(View.GONE);
				if (mItems != null) {
					mItems.clear();
					wuliaoList.clear();
				}

				pageCount = 0;
				requestData();
			}
		});

	}

	/**
	 * Fills nameItem with the list for level i (1 for first level, anything else for second),
	 * rebinds the adapter and shows the overlay.
	 */
	private void initDialog(int i) {
		if (nameItem != null) {
			nameItem.clear();
		}
		if (i == 1) {
			nameItem.addAll(nameList1);
		} else {
			nameItem.addAll(nameList2);
		}
		dialog_list_db.setAdapter(dialogChooseAdapter);
		dialogChooseAdapter.notifyDataSetChanged();
		wl_dialog.setVisibility(View.VISIBLE);
	}

	@Override
	protected int setLayoutResourceID() {
		return R.layout.wl_db_goods_choose;
	}

	/**
	 * The back key returns the chosen items to the caller and closes the screen, like the save
	 * button.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			InitGo();
		}
		return false;
	}

	/**
	 * Sends back deptId and the chosen list, with RequestCod2 (111) as the result code, then
	 * closes this screen.
	 */
	private void InitGo() {
		Intent intent = new Intent();
		intent.putExtra("deptId", deptId);
		intent.putExtra("wuliaoItem", (Serializable) wuliaoItem);
		setResult(RequestCod2, intent);
		finish();
	}

	@Override
	public Items getItems() {
		return mItems;
	}

	@Override
	public boolean isLoadMore() {
		// The load-more state is read from whether the progress bar is showing.
		return mPbLoadMore.getVisibility() == View.VISIBLE;
	}

	@Override
	public boolean isRefreshing() {
		if (mSwipeRefresh.isRefreshing()) {
			return true;
		}
		return false;
	}

	@Override
	public void setDataRefresh(boolean refresh) {
		// Showing the refresh spinner is immediate; hiding it is delayed by one second.
		if (refresh == true) {
			mSwipeRefresh.setRefreshing(refresh);
		} else {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					mSwipeRefresh.setRefreshing(refresh);
				}
			}, 1 * 1000);
		}

	}

	@Override
	public void loadMore(boolean visible) {
		if (visible) {
			mPbLoadMore.setVisibility(View.VISIBLE);
		} else {
			mPbLoadMore.setVisibility(View.GONE);
		}
	}

	@Override
	public void notifyDataSetChanged() {
		// Stops both loading indicators, then redraws the list.
		setDataRefresh(false);
		loadMore(false);
		mMultiTypeAdapter.notifyDataSetChanged();
	}

	@Override
	public void W900013SuccessInfo(BaseList info) {
		// An empty page stops the indicators and shows the no-data view only when nothing is
		// loaded at all; pageCount and the categories stay as they were.
		if (info.getWuliaoList() == null || info.getWuliaoList().size() == 0) {
			mItems.size();
			loadMore(false);
			notifyDataSetChanged();
			if (mItems == null || mItems.size() == 0) {
				mNoData.setVisibility(View.VISIBLE);
			}
			return;
		}
		// Marks each new item whose dataId is already chosen; for example, chosen ids {5, 9} and
		// page ids {3, 5} leave only item 5 checked.
		if (wuliaoItem != null && mItems != null) {
			for (int i = 0; i < wuliaoItem.size(); i++) {
				for (int j = 0; j < info.getWuliaoList().size(); j++) {
					if (wuliaoItem.get(i).getDataId() == info.getWuliaoList().get(j).getDataId()) {
						info.getWuliaoList().get(j).setChoose(true);
					}
				}
			}
		}
		// The page is appended to the loaded items, and mItems is rebuilt from the whole list.
		wuliaoList.addAll(info.getWuliaoList());
		if (mItems != null) {
			mItems.clear();
		}
		mItems.addAll(wuliaoList);
		notifyDataSetChanged();
		if (wuliaoItem != null) {
			tv_choosed.setText("已选（" + wuliaoItem.size() + "）");
		}
		if (mItems != null && mItems.size() > 0) {
			mNoData.setVisibility(View.GONE);
		} else {
			mNoData.setVisibility(View.VISIBLE);
		}
		// The keyboard is shown again while a keyword is present, so typing can go on after the
		// list refreshes.
		if (!TextUtils.isEmpty(mEdKeyord.getText().toString().trim())) {
			SoftInputUtil.showSoftInput(this);
		}
		// The next load-more request uses the page value the server returned.
		pageCount = info.getPageCount();
		nameList1 = info.getNameList();
		// Attaches the item tap listener again after each successful load.
		event();
	}


	/**
	 * Handles taps on goods by dataId: a checked item is unchecked and removed from wuliaoItem; an
	 * unchecked one gets useSum 0, is checked and added.
	 */
	private void event() {
		// 点击物品时切换选中状态并同步已选列表
		goodsBinder.setOperTsClickListener(
				new WlDBGoodsBinder.OperTsClickListener() {
					@Override
					public void onDetails(View view, int dataId) {
						if (wuliaoList != null) {
							for (int i = 0; i < wuliaoList.size(); i++) {
								if (dataId == wuliaoList.get(i).getDataId()) {
									if (wuliaoList.get(i).isChoose()) {
										wuliaoList.get(i).setChoose(false);
										if (wuliaoItem != null) {
											for (int j = 0; j < wuliaoItem.size(); j++) {
												if (dataId == wuliaoItem.get(j).getDataId()) {
													wuliaoItem.remove(j);
												}
											}
										}
									} else {
										wuliaoList.get(i).setUseSum( 0);
										wuliaoList.get(i).setChoose(true);
										// The same object is added, so wuliaoItem and wuliaoList
										// share this item and its flags.
										wuliaoItem.add(wuliaoList.get(i));
									}
								}
							}
						}
						// Rebuilds the list and updates the chosen count so both show the toggle.
						if (mItems != null) {
							mItems.clear();
						}
						mItems.addAll(wuliaoList);
						notifyDataSetChanged();
						if (wuliaoItem != null) {
							tv_choosed.setText("已选（" + wuliaoItem.size() + "）");
						}
					}
				});

	}
}
