/*
 * Shows a list of fee items sorted by the pinyin of their names, with a letter side bar for
 * jumping, and returns the chosen item's id and name to the caller. setUpView prepares the title
 * bar, icons and list. setUpData reads the current selection from the intent and asks
 * BXOddNumPresenter for items. Its callback OnBXOddNumSuccessInfo builds rows through filledData,
 * sorts them and marks the row that matches deptId. A row tap, the title bar's left button and the
 * back key each finish with result code 888 carrying deptId and deptName, and only a row tap
 * changes those values.
 */
package com.ixrobex.wywsgl.presentation.ui.baoxiao;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixrobex.wywsgl.Diy.SelfOnlyDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DeptList;
import com.ixrobex.wywsgl.presentation.presenter.baoxiao.BXOddNumPresenter;
import com.ixrobex.wywsgl.presentation.presenter.baoxiao.BXOddNumPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.baoxiao.Binder.FeeChooseAdapter;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.contacts.sortlistview.CharacterParser;
import com.contacts.sortlistview.PinyinComparator;
import com.contacts.sortlistview.SideBar;
import com.contacts.sortlistview.SortModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FeeChooseActivity extends BaseTitelActivity implements BXOddNumPresenter.BXOddNumView {

  private Drawable normalIcon;
  private Drawable selectedIcon;
  /**
   * Passed to every setResult call here as the result code, so the caller receives 888.
   */
  private int RequestCode = 888;

  /**
   * type selects which list a tapped position indexes: 1 means SourceDateList, and any other value
   * means newSourceDateList.
   */
  private int btnType = 0;

  private BXOddNumPresenter bxOddNumPresenter;
  /**
   * deptList is the presenter's raw list, and a row's sort index points into it; arrayList
   * collects the items fed to filledData. Only arrayList is initialised by this declaration.
   */
  private List<DeptList> deptList,arrayList = new ArrayList<DeptList>();

  private int type = 1;

  private SelfOnlyDialog selfOnlyDialog;
  private LinearLayout loadImgLinear;//进度加载

  private ListView sortListView;
  private SideBar sidebar;
  private TextView tv_dialog;
  private FeeChooseAdapter adapter;
  private CharacterParser characterParser;
  /**
   * SourceDateList holds the sorted rows given to the adapter; each row's sort field keeps its
   * position in the list passed to filledData.
   */
  private List<SortModel> SourceDateList,newSourceDateList;
  private PinyinComparator pinyinComparator;

  /**
   * The current selection, seeded from the launching intent and replaced when a row is tapped; it
   * is sent back on every exit.
   */
  private long deptId = 0;
  private String deptName = "";
  private long dataId = 0;
  private String m_name = "";

  @Override
  protected int setLayoutResourceID() {
    return R.layout.activity_fee_choose;
  }

  @Override
  protected void setUpView() {
    initTitle();
    setTitleLeftBg(false);
    showTitleLeft(true);
    setTitleContent("选择项目");
    titleLeftFl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("deptId", deptId);
        intent.putExtra("deptName", deptName);
        setResult(RequestCode,intent);
        finish();
      }
    });
    // setBounds gives each drawable its intrinsic minimum size, since a drawable with empty bounds
    // draws nothing.
    normalIcon = getResources().getDrawable(R.mipmap.choose_n);
    normalIcon.setBounds(0, 0, normalIcon.getMinimumWidth(),
            normalIcon.getMinimumHeight());
    selectedIcon = getResources().getDrawable(R.mipmap.choose_y);
    selectedIcon.setBounds(0, 0, selectedIcon.getMinimumWidth(),
            selectedIcon.getMinimumHeight());
    deptList = new ArrayList<>();
    initUIListView();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only the back key is handled here, and it returns the unchanged selection just like the
    // title button; returning false leaves every key event unconsumed.
    if (keyCode == KeyEvent.KEYCODE_BACK) {//点击物理键
      Intent intent = new Intent();
      intent.putExtra("deptId", deptId);
      intent.putExtra("deptName", deptName);
      setResult(RequestCode,intent);
      finish();
    }
    return false;
  }

  private void initUIListView() {

    characterParser = CharacterParser.getInstance();

    pinyinComparator = new PinyinComparator();
    sortListView = (ListView) findViewById(R.id.listview);

    tv_dialog = (TextView) findViewById(R.id.tv_dialog);

    sidebar = (SideBar) findViewById(R.id.sidebar);
    sidebar.setTextView(tv_dialog);
    sidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

      @Override
      public void onTouchingLetterChanged(String s) {
        // The adapter exists only after data arrives, so touches on the side bar before then are
        // ignored.
        if (adapter == null) {
          return;
        }
        // The first character of the touched letter is mapped to a row; -1 means no row matches,
        // and the list then stays where it is.
        int position = adapter.getPositionForSection(s.charAt(0));
        if (position != -1) {
          sortListView.setSelection(position);
        }
      }
    });

    sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position,
                              long id) {
        // position indexes the sorted list, so the row's stored sort value is used to find the
        // original item in deptList.
        int sort =0;
        if(type == 1){
          sort = SourceDateList.get(position).getSort();
        }else {
          sort = newSourceDateList.get(position).getSort();
        }
        for (int i = 0; i < SourceDateList.size(); i++) {
          // Rows are matched by name, so every row whose name equals the tapped item's name is
          // flagged as chosen.
          if(deptList.get(sort).getName().equals(SourceDateList.get(i).getName())){
            SourceDateList.get(i).setIschoose(true);
          }else {
            SourceDateList.get(i).setIschoose(false);
          }
        }
        adapter.notifyDataSetChanged();
        // The result carries the tapped item's data id and name, and the screen closes at once.
        deptId = deptList.get(sort).getDataId();
        deptName = deptList.get(sort).getName();
        Intent intent = new Intent();
        intent.putExtra("deptId", deptId);
        intent.putExtra("deptName",deptName);
        setResult(RequestCode,intent);
        finish();
      }
    });
  }

  @Override
  protected void setUpData() {
    Intent intent = getIntent();
    // A missing extra leaves deptId 0 and makes deptName null.
    deptId=intent.getIntExtra("deptId",0);
    deptName=intent.getStringExtra("deptName");
    bxOddNumPresenter = new BXOddNumPresenterImpl(this, FeeChooseActivity.this);
    // The loaded items arrive in OnBXOddNumSuccessInfo.
    bxOddNumPresenter.FeeOddNum();
  }

  @Override
  public void OnBXOddNumSuccessInfo(BaseList list) {

    deptList = list.getDeptList();

    // A null list adds nothing, and the screen then shows an empty list.
    if(deptList != null) {
      for (int i = 0; i < deptList.size(); i++) {
        DeptList item = deptList.get(i);
        // arrayList is appended to rather than replaced, so each callback adds to the rows already
        // collected.
        arrayList.add(item);
      }
    }
    SourceDateList = filledData(arrayList);
    // 根据a-z进行排序源数据
    Collections.sort(SourceDateList, pinyinComparator);

    adapter = new FeeChooseAdapter(this, SourceDateList);
    sortListView.setAdapter(adapter);
    // Selection is reapplied after sorting by comparing data ids with deptId, which overrides the
    // isChoose values copied in filledData.
    for(int i = 0 ;i< SourceDateList.size();i++){
      if(deptId == SourceDateList.get(i).getDataId()){
        SourceDateList.get(i).setIschoose(true);
      }else {
        SourceDateList.get(i).setIschoose(false);
      }
    }
    adapter.notifyDataSetChanged();
  }


  /**
   * 为ListView填充数据
   */
  private List<SortModel> filledData(List<DeptList> date) {
    // Each DeptList becomes a SortModel that records its input index i as sort, so a row can be
    // traced back after sorting.
    List<SortModel> mSortList = new ArrayList<SortModel>();
    for (int i = 0; i < date.size(); i++) {
      SortModel sortModel = new SortModel();
      sortModel.setName(date.get(i).getName());
      sortModel.setDataId(date.get(i).getDataId());
      sortModel.setIschoose(date.get(i).isChoose());
      sortModel.setSort(i);

      // 汉字转换成拼音
      String pinyin = characterParser.getSelling(date.get(i).getName());
      // The section letter is the first pinyin character, uppercased. For example, pinyin starting
      // with "b" gives section "B", while a digit or symbol falls to "#".
      String sortString = pinyin.substring(0, 1).toUpperCase();

      // 正则表达式，判断首字母是否是英文字母
      if (sortString.matches("[A-Z]")) {
        sortModel.setSortLetters(sortString.toUpperCase());
      } else {
        sortModel.setSortLetters("#");
      }
      mSortList.add(sortModel);
    }

    return mSortList;

  }
}
