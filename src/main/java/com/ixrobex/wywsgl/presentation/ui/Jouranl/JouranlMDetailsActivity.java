/*
 * Shows one daily, weekly or monthly journal report and lets the viewer praise it, comment on it
 * or reply to a comment, and give it a score from 1 to 10. Loading goes through the detail
 * presenter on each onResume and after each successful praise or reply. Its success callback
 * rebuilds the whole screen and refreshes the fields that later clicks read: dataId, userId,
 * dateQuery, isPraised, isScore and type. Praise, comment and score actions go to the praise and
 * reply presenters, which call back here. The comment box and the score panel are overlays in the
 * same layout, shown and hidden by visibility, while replyId and Score carry the pending target
 * and the chosen score until the send or sure click.
 */
package com.ixrobex.wywsgl.presentation.ui.Jouranl;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.Diy.ZQImageViewRoundOval;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.ImgList;
import com.ixrobex.wywsgl.model.JouranlReportList;
import com.ixrobex.wywsgl.model.JouranlReviewItem;
import com.ixrobex.wywsgl.model.JouranlTemplateItem;
import com.ixrobex.wywsgl.model.NameList;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportDetailPresenter;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportDetailPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportPraiseSetPresenter;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportPraiseSetPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportReplySetPresenter;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportReplySetPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.Jouranl.Binder.JouranlCommentItemAdapter;
import com.ixrobex.wywsgl.presentation.ui.Jouranl.Binder.JouranlContentItemAdapter;
import com.ixrobex.wywsgl.presentation.ui.Jouranl.Binder.JouranlScoreAdapter;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.i100c.openlib.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter;

/**
 * Acts as the view for three presenters, each built in setUpData with this activity as both
 * context and callback.
 */
public class JouranlMDetailsActivity extends BaseTitelActivity implements
		ReportPraiseSetPresenter.PraiseSetView,
		ReportReplySetPresenter.ReplySetView,
		ReportDetailPresenter.ReportDetailView {
	/**
	 * Backs commentItemAdapter and is cleared and refilled in place on each load, so the adapter
	 * always holds the same list; list_comment clicks index into it by position.
	 */
	private List<JouranlReviewItem> reviewItems;

	private JouranlCommentItemAdapter commentItemAdapter;
	@BindView(R.id.img_avatarUrl)
	ZQImageViewRoundOval img_avatarUrl;
	@BindView(R.id.tv_name)
	TextView tv_name;
	@BindView(R.id.tv_time)
	TextView tv_time;
	@BindView(R.id.list_content)
	ListView4ScrollView list_content;
	private JouranlContentItemAdapter contentItemAdapter;
	/**
	 * Backs contentItemAdapter and is refilled in place on each load, like reviewItems.
	 */
	private List<JouranlTemplateItem> contentList;
	@BindView(R.id.imgListview1)
	ListView imgListview1;
	@BindView(R.id.tv_localAddress)
	TextView tv_localAddress;
	@BindView(R.id.tv_all_read)
	TextView tv_all_read;
	@BindView(R.id.tv_praise)
	TextView tv_praise;
	@BindView(R.id.tv_score)
	TextView tv_score;
	@BindView(R.id.tv_show_praise)
	TextView tv_show_praise;
	@BindView(R.id.tv_comment)
	TextView tv_comment;
	@BindView(R.id.list_comment)
	ListView4ScrollView list_comment;
	@BindView(R.id.btn_user)
	TextView btn_user;
	@BindView(R.id.btn_type)
	TextView btn_type;
	@BindView(R.id.btn_content)
	LinearLayout btn_content;
	@BindView(R.id.ed_comment)
	EditText ed_comment;
	@BindView(R.id.btn_send)
	TextView btn_send;
	@BindView(R.id.ly_content)
	LinearLayout ly_content;
	@BindView(R.id.jouranl_dialog_score)
	LinearLayout jouranl_dialog_score;
	@BindView(R.id.score_list_score)
	MyGridView score_list_score;
	@BindView(R.id.score_btn_cancel)
	TextView score_btn_cancel;
	@BindView(R.id.score_btn_sure)
	TextView score_btn_sure;
	/**
	 * Rebuilt with ten entries, counts 1 to 10, each time the score panel opens; the choose flag
	 * on each entry marks the selected score for the adapter.
	 */
	private List<NameList> ScoreList;
	private JouranlScoreAdapter jouranlScoreAdapter;
	@BindView(R.id.ly_part_1)
	LinearLayout ly_part_1;
	@BindView(R.id.ly_bottom_doning)
	LinearLayout ly_bottom_doning;
	private ArrayList<ItemEntity> itemEntities;
	/**
	 * Icon pairs for read, praise and score: the first of each pair is shown when the matching
	 * report flag is 1, the second otherwise.
	 */
	private Drawable read;
	private Drawable read1;
	private Drawable praise;
	private Drawable praise1;
	private Drawable score;
	private Drawable score1;
	/**
	 * Starts as the intent extra and is then replaced by the loaded report's own id; praise, reply
	 * and the receivers page all use this value.
	 */
	private int dataId = 0;
	private ReportDetailPresenter reportDetailPresenter;
	private ReportPraiseSetPresenter reportPraiseSetPresenter;
	private ReportReplySetPresenter reportReplySetPresenter;
	private int userId = 0;
	/**
	 * 0 means a comment on the report itself; a tapped comment's dataId makes the next send a
	 * reply to that comment.
	 */
	private int replyId = 0;
	/**
	 * First seven characters of the report's add time, passed to the month details page.
	 */
	private String dateQuery = "";
	private int isPraised = 0;
	/**
	 * 0 makes btn_type clicks do nothing, 1 opens the add page and 2 opens the month details page;
	 * each load sets it back to 0.
	 */
	private int BtnType = 0;
	/**
	 * Holds the intent's type until a report loads, then the mapped value 4, 5 or 6 from the
	 * report's own type.
	 */
	private int type = 0;
	/**
	 * 0 means no score picked yet; the sure button refuses to send while it is 0.
	 */
	private int Score = 0;
	/**
	 * While nonzero, tv_score clicks do not open the score panel.
	 */
	private int isScore = 0;// 是否打过分

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads on each resume so the page reflects changes made on pages opened from here;
		// reportDetailPresenter must already exist, so setUpData has to run before this.
		getData();
	}

	@Override
	protected int setLayoutResourceID() {
		return R.layout.jouranl_details;
	}

	@Override
	protected void setUpView() {
		initTitle();
		setTitleLeftBg(false);
		showTitleLeft(true);
		setTitleContent("日志");
		titleLeftFl.setOnClickListener(view -> onBackPressed());
		read = getResources().getDrawable(R.mipmap.jouranl_read);
		// setCompoundDrawables draws with the drawable's own bounds, so each icon gets bounds from
		// its minimum size here; without them it would draw at zero size.
		read.setBounds(0, 0, read.getMinimumWidth(), read.getMinimumHeight());
		read1 = getResources().getDrawable(R.mipmap.jouranl_read_no);
		read1.setBounds(0, 0, read1.getMinimumWidth(), read1.getMinimumHeight());
		praise = getResources().getDrawable(R.mipmap.jouranl_dzan);
		praise.setBounds(0, 0, praise.getMinimumWidth(),
				praise.getMinimumHeight());
		praise1 = getResources().getDrawable(R.mipmap.jouranl_dz);
		praise1.setBounds(0, 0, praise1.getMinimumWidth(),
				praise1.getMinimumHeight());
		score = getResources().getDrawable(R.mipmap.jouranl_pingfenl);
		score.setBounds(0, 0, score.getMinimumWidth(), score.getMinimumHeight());
		score1 = getResources().getDrawable(R.mipmap.jouranl_pf);
		score1.setBounds(0, 0, score1.getMinimumWidth(), score1.getMinimumHeight());
		// Adapters are bound to empty lists now and only see data once onReportDetailSuccess fills
		// those lists.
		ScoreList = new ArrayList<>();
		jouranlScoreAdapter = new JouranlScoreAdapter(this, ScoreList);
		contentList = new ArrayList<>();
		contentItemAdapter = new JouranlContentItemAdapter(this, contentList);
		reviewItems = new ArrayList<>();
		commentItemAdapter = new JouranlCommentItemAdapter(this, reviewItems);
	}

	@Override
	protected void setUpData() {
		Intent intent = getIntent();
		dataId = intent.getIntExtra("dataId", 0);
		type = intent.getIntExtra("type", 0);
		Integer integer = type;
		img_avatarUrl.setTag(integer);
		reportDetailPresenter = new ReportDetailPresenterImpl(this, this);
		reportPraiseSetPresenter = new ReportPraiseSetPresenterImpl(this, this);
		reportReplySetPresenter = new ReportReplySetPresenterImpl(this, this);
		initClick();
	}

	private void getData() {
		reportDetailPresenter.ReportDetail(dataId);
	}

	private void initClick() {
		// Tapping the box starts a new top-level comment: replyId goes back to 0, the keyboard
		// opens and any old text is cleared.
		ed_comment.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				replyId = 0;
				ed_comment.setFocusable(true);
				ed_comment.setFocusableInTouchMode(true);
				ed_comment.requestFocus();
				InputMethodManager inputManager = (InputMethodManager) JouranlMDetailsActivity.this
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.showSoftInput(
						ed_comment, 0);
				ly_content.setVisibility(View.VISIBLE);
				btn_send.setVisibility(View.VISIBLE);
				ed_comment.setText("");
			}
		});
		// Tapping the overlay backdrop closes the comment box, drops focus and clears the text, so
		// nothing pending is kept.
		ly_content.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				InputMethodManager inputManager = (InputMethodManager) JouranlMDetailsActivity.this
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.hideSoftInputFromWindow(
						ed_comment.getWindowToken(), 0);
				btn_send.setVisibility(View.GONE);
				ly_content.setVisibility(View.GONE);
				ed_comment.setFocusable(false);
				ed_comment.setFocusableInTouchMode(false);
				ed_comment.clearFocus();
				ed_comment.setText("");
			}
		});
		btn_user.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(JouranlMDetailsActivity.this,
						JouranlReceiveActivity.class);
				intent.putExtra("dataId", dataId);
				intent.putExtra("realName", tv_name.getText().toString().trim());
				startActivity(intent);
			}
		});
		btn_type.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// BtnType picks the target page; for 1 the add page gets the mapped type and
				// dataId, for 2 the month page gets dateQuery and userId.
				if (BtnType == 1) {
					// 写日志
					Intent intent = new Intent(JouranlMDetailsActivity.this,
							JouranlAddActivity.class);
					intent.putExtra("type", type);
					intent.putExtra("dataId", dataId);
					startActivity(intent);
				} else if (BtnType == 2) {
					// 查看月报
					Intent intent = new Intent(JouranlMDetailsActivity.this,
							JouranlMonthDetailsActivity.class);
					intent.putExtra("dateQuery", dateQuery);
					intent.putExtra("userId", userId);
					startActivity(intent);
				}

			}
		});
		btn_content.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
		// Same behavior as tapping the edit box: a new comment on the report, not a reply.
		tv_comment.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				replyId = 0;
				ed_comment.setFocusable(true);
				ed_comment.setFocusableInTouchMode(true);
				ed_comment.requestFocus();
				InputMethodManager inputManager = (InputMethodManager) JouranlMDetailsActivity.this
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.showSoftInput(
						ed_comment, 0);
				ly_content.setVisibility(View.VISIBLE);
				btn_send.setVisibility(View.VISIBLE);
				ed_comment.setText("");
			}
		});
		tv_praise.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 点赞
				getPraise(isPraised, dataId);
			}
		});
		tv_score.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 打分
				if (isScore == 0) {
					if (ScoreList != null) {
						ScoreList.clear();
					}
					// Builds scores 1 to 10: i=0 gives count 1 and i=9 gives count 10.
					for (int i = 0; i < 10; i++) {
						NameList nameStr = new NameList();
						nameStr.setCount(i + 1);
						ScoreList.add(nameStr);
					}
					score_list_score.setAdapter(jouranlScoreAdapter);
					jouranlScoreAdapter.notifyDataSetChanged();
					jouranl_dialog_score.setVisibility(View.VISIBLE);
				}

			}
		});
		list_comment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view,
									int position, long id) {
				// 点击评论
				replyId = reviewItems.get(position).getDataId();
				ed_comment.setFocusable(true);
				ed_comment.setFocusableInTouchMode(true);
				ed_comment.requestFocus();
				InputMethodManager inputManager = (InputMethodManager) JouranlMDetailsActivity.this
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.showSoftInput(
						ed_comment, 0);
				ly_content.setVisibility(View.VISIBLE);
				btn_send.setVisibility(View.VISIBLE);
				ed_comment.setText("");
			}
		});
		// Whenever the edit box gains focus, however that happens, the send button and overlay are
		// shown again.
		ed_comment
				.setOnFocusChangeListener(new View.OnFocusChangeListener() {
					@Override
					public void onFocusChange(View v, boolean hasFocus) {
						if (hasFocus) {
							btn_send.setVisibility(View.VISIBLE);
							ly_content.setVisibility(View.VISIBLE);
							InputMethodManager inputManager = (InputMethodManager) JouranlMDetailsActivity.this
									.getSystemService(Context.INPUT_METHOD_SERVICE);
							inputManager.showSoftInputFromInputMethod(
									ed_comment.getWindowToken(), 0);
							btn_send.setVisibility(View.VISIBLE);
						}
					}
				});
		btn_send.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Text is trimmed first, so input of only spaces counts as empty and shows the
				// toast instead of sending.
				if (!TextUtils.isEmpty(ed_comment.getText().toString().trim())) {
					// ReplyType 1 sends a comment or reply using the current replyId and text.
					getReplySet(1,dataId);
					InputMethodManager inputManager = (InputMethodManager) JouranlMDetailsActivity.this
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					inputManager.hideSoftInputFromWindow(
							ed_comment.getWindowToken(), 0);
					ly_content.setVisibility(View.GONE);
					btn_send.setVisibility(View.GONE);
					ed_comment.setFocusable(false);
					ed_comment.setFocusableInTouchMode(false);
					ed_comment.clearFocus();
				} else {
					ToastUtil.showToast(JouranlMDetailsActivity.this, "评论内容不能为空", "");

				}
			}
		});
		score_list_score.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				// Marks only entries whose count equals the tapped one; tapping position 2 (count
				// 3) sets Score to 3 and clears the choose flag on every other entry.
				for (int i = 0; i < ScoreList.size(); i++) {
					if (ScoreList.get(i).getCount() == ScoreList.get(position)
							.getCount()) {
						Score = ScoreList.get(i).getCount();
						ScoreList.get(i).setChoose(true);
					} else {
						ScoreList.get(i).setChoose(false);
					}
				}
				// The sure button takes its active style once a score is picked; cancel and a
				// successful sure both put back the gray style.
				score_btn_sure.setTextColor(getResources().getColor(
						R.color.white));
				score_btn_sure.setBackground(getResources().getDrawable(
						R.drawable.btn_shape_sumbit_jouranl));
				jouranlScoreAdapter.notifyDataSetChanged();
			}
		});
		score_btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				jouranl_dialog_score.setVisibility(View.GONE);
				score_btn_sure.setTextColor(getResources()
						.getColor(R.color.black_1f));
				score_btn_sure.setBackground(getResources().getDrawable(
						R.drawable.btn_shape_jouranl_gray));
				// Dropping the chosen score means reopening the panel starts with nothing
				// selected.
				Score = 0;
			}
		});
		score_btn_sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Sends only when a score was picked; ReplyType 2 sends Score as the content.
				if (Score > 0) {
					jouranl_dialog_score.setVisibility(View.GONE);
					score_btn_sure.setTextColor(getResources().getColor(
							R.color.black_1f));
					score_btn_sure.setBackground(getResources().getDrawable(
							R.drawable.btn_shape_jouranl_gray));
					// 回复
					getReplySet(2,dataId);

				} else {
					ToastUtil.showToast(JouranlMDetailsActivity.this, "请选择分数",
							"");
				}

			}
		});
	}

	/**
	 * Sends the praise state as last loaded, together with the report id, to the praise presenter.
	 */
	private void getPraise(int isPraised, int dataId) {
		// 点赞
		reportPraiseSetPresenter.PraiseSet(dataId, isPraised);

	}

	/**
	 * For a comment the reply target and trimmed text are sent; for a score the target is 0 and
	 * the content is Score as text, so 7 goes out as "7".
	 */
	private void getReplySet(int ReplyType, int dataId) {
		if (ReplyType == 1) {
			//评论
			reportReplySetPresenter.ReplySet(dataId, replyId, ed_comment
					.getText().toString().trim(), ReplyType);
		}else {
			//打分
			reportReplySetPresenter.ReplySet(dataId,0,Score+"", ReplyType);
		}
	}

	/**
	 * Both success callbacks clear the input, hide send, reset Score and reload, so the screen
	 * shows the server's new praise and comment state.
	 */
	@Override
	public void onPraiseSetSuccess(BaseList baseList) {
		ToastUtil.showToast(this, "操作成功", "");
		ed_comment.setText("");
		btn_send.setVisibility(View.GONE);
		Score = 0;
		getData();
	}

	@Override
	public void onReplySetSuccess(BaseList baseList) {
		ToastUtil.showToast(this, "操作成功", "");
		ed_comment.setText("");
		btn_send.setVisibility(View.GONE);
		Score = 0;
		getData();
	}

	@Override
	public void onReportDetailSuccess(BaseList baseList) {
		// Uses only the first report in the list and expects at least one.
		JouranlReportList jouranlReportList = baseList.getReportList().get(0);
		dataId = jouranlReportList.getDataId();
		userId = jouranlReportList.getUserId();
		// Takes the first seven characters of the add time, which needs a string at least seven
		// long.
		dateQuery = jouranlReportList.getAddTime().substring(0, 7);
		// Every load hides btn_type and sets BtnType to 0.
		btn_type.setVisibility(View.GONE);
		BtnType = 0;
		isScore = jouranlReportList.getIsScore();
		// Report types 1, 2 and 3 map to 4, 5 and 6; any other value leaves type as it was.
		if (jouranlReportList.getType() == 1) {
			this.type = 4;
		} else if (jouranlReportList.getType() == 2) {
			this.type = 5;
		} else if (jouranlReportList.getType() == 3) {
			this.type = 6;
		}

		// A default avatar by sex loads first; when a thumbnail URL is present, a second load into
		// the same view follows and replaces it.
		if (jouranlReportList.getSex() == 1) {
			Glide.with(JouranlMDetailsActivity.this).asBitmap().load(R.mipmap.man).into(img_avatarUrl);
		} else {
			Glide.with(JouranlMDetailsActivity.this).asBitmap().load(R.mipmap.woman).into(img_avatarUrl);
		}
		if (!TextUtils.isEmpty(jouranlReportList.getUserThumb())) {
			Glide.with(JouranlMDetailsActivity.this).load(jouranlReportList.getUserThumb()).into(img_avatarUrl);
		}
		if (jouranlReportList.getType() == 1) {
			tv_name.setText(jouranlReportList.getRealName() + "的日报");
			btn_user.setText("日报接收人>");
		} else if (jouranlReportList.getType() == 2) {
			tv_name.setText(jouranlReportList.getRealName() + "的周报");
			btn_user.setText("周报接收人>");
		} else if (jouranlReportList.getType() == 3) {
			tv_name.setText(jouranlReportList.getRealName() + "的月报");
			btn_user.setText("月报接收人>");
		}
		tv_time.setText(jouranlReportList.getAddTime() + "");
		// Cleared and refilled in place so the bound adapter sees the new rows after
		// notifyDataSetChanged.
		if (contentList != null) {
			contentList.clear();
		}
		if (jouranlReportList.getContentList() != null
				&& jouranlReportList.getContentList().size() > 0) {
			list_content.setVisibility(View.VISIBLE);
			contentList.addAll(jouranlReportList.getContentList());
			list_content.setAdapter(contentItemAdapter);
			contentItemAdapter.notifyDataSetChanged();
		} else {
			list_content.setVisibility(View.GONE);
		}
		// Images show only when upload is enabled and the list is non-empty; all big-image URLs go
		// into one ItemEntity, so the list holds a single row with every image.
		if (jouranlReportList.getIsOpenUploadImg() == 1) {
			// 开启图片上传
			List<ImgList> imgLists = jouranlReportList.getImgList();
			if (imgLists != null && !imgLists.isEmpty()) {
				imgListview1.setVisibility(View.VISIBLE);
				ArrayList<String> items = new ArrayList<>();
				itemEntities=new ArrayList<>();
				for (int j = 0; j < imgLists.size(); j++) {
					items.add(imgLists.get(j).getBigImg()); // add image url
				}
				ItemEntity entity = new ItemEntity("", "", "", items);
				itemEntities.add(entity);
				imgListview1.setAdapter(new ListItemAdapter(JouranlMDetailsActivity.this, itemEntities));
			} else {
				imgListview1.setVisibility(View.GONE);
			}
		} else {
			imgListview1.setVisibility(View.GONE);
		}

		// The address shows only when GPS is enabled and the address is non-empty.
		if (jouranlReportList.getIsOpenGps() == 1) {
			// 位置
			if (TextUtils.isEmpty(jouranlReportList.getLocalAddress())) {
				tv_localAddress.setVisibility(View.GONE);
			} else {
				tv_localAddress.setVisibility(View.VISIBLE);
				tv_localAddress
						.setText(jouranlReportList.getLocalAddress() + "");
			}
		} else {
			tv_localAddress.setVisibility(View.GONE);
		}
		// Shows "全部已读" when everyone has read it, otherwise the count of readers.
		if (jouranlReportList.getIsAllBrowse() == 1) {
			tv_all_read.setText("全部已读");
			tv_all_read.setCompoundDrawables(read, null, null, null);
		} else {
			tv_all_read.setText(jouranlReportList.getBrowseSum() + "人已读");
			tv_all_read.setCompoundDrawables(read1, null, null, null);
		}
		// Stores the praise flag here, so the next praise click sends the state just loaded.
		if (jouranlReportList.getIsPraised() == 1) {
			// 点赞
			isPraised = 1;
			tv_praise.setCompoundDrawables(praise, null, null, null);
		} else {
			isPraised = 0;
			tv_praise.setCompoundDrawables(praise1, null, null, null);
		}
		// tv_score shows only when the report has scoring; its icon depends on isScore, the same
		// flag that blocks reopening the panel.
		if (jouranlReportList.getHasScore() == 1) {
			tv_score.setVisibility(View.VISIBLE);
			if (jouranlReportList.getIsScore() == 1) {
				// 评分
				tv_score.setCompoundDrawables(score, null, null, null);
			} else {
				// 评分
				tv_score.setCompoundDrawables(score1, null, null, null);
			}
		} else {
			tv_score.setVisibility(View.GONE);
		}
		if (TextUtils.isEmpty(jouranlReportList.getPraiseNameStr())) {
			tv_show_praise.setVisibility(View.GONE);
		} else {
			tv_show_praise.setVisibility(View.VISIBLE);
			tv_show_praise.setText(jouranlReportList.getPraiseNameStr() + "");
		}
		// Refilled in place, like contentList, so position lookups in list_comment clicks match
		// what is shown.
		if (reviewItems != null) {
			reviewItems.clear();
		}
		if (jouranlReportList.getReviewItems() != null
				&& jouranlReportList.getReviewItems().size() > 0) {
			list_comment.setVisibility(View.VISIBLE);
			reviewItems.addAll(jouranlReportList.getReviewItems());
			list_comment.setAdapter(commentItemAdapter);
			commentItemAdapter.notifyDataSetChanged();
		} else {
			list_comment.setVisibility(View.GONE);
		}
		// The praise and comment section is hidden only when there are no comments and no praise
		// names.
		if ((jouranlReportList.getReviewItems() == null
				|| jouranlReportList.getReviewItems().size() == 0)
				&& TextUtils.isEmpty(jouranlReportList.getPraiseNameStr())) {
			ly_part_1.setVisibility(View.GONE);
		} else {
			ly_part_1.setVisibility(View.VISIBLE);
		}

	}
}
