/*
 * Lets the user pick items from a two-level list of check items loaded through
 * CheckNormalPresenter. The first query fills the top-level list. Tapping a top-level item flips
 * its chosen flag and loads its children, and any child whose dataId matches an entry of the
 * incoming weifanList extra is pre-marked as chosen. The type field tells the shared success
 * callback which kind of reply has arrived. Save returns the chosen children with isChoose 1,
 * while back returns the whole top-level list with isChoose 0, both through setResult.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.check;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.presentation.presenter.check.CheckNormalPresenter;
import com.ixrobex.wywsgl.presentation.presenter.check.CheckNormalPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.check.Binder.CheckNormalAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseNormalActivity extends BaseTitelActivity implements CheckNormalPresenter.CheckNormalView {
    /**
     * Passed to setResult as the result code (101), not used as a request code.
     */
    private int RequestCode = 101;
    private List<DataList> weifanItem;
    private CheckNormalAdapter checkNormalAdapter;
    @BindView(R.id.standard_listview)
    ListView4ScrollView standard_listview;
    private List<DataList> dataList;
    private List<DataList> weifanList;
    /**
     * Starts at 0, the id sent in the first query. Later it holds the dataId of the tapped item.
     */
    private int dataId = 0;
    private int type = 0;
    /**
     * Index in dataList of the item whose children are being requested, read back in the reply.
     */
    private int Position = 0;
    private String title = "";
    private CheckNormalPresenter checkNormalPresenter;

    @OnClick(R.id.btn_save)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // Collects only second-level items. Example: if A has children a1 (chosen) and a2,
                // and B was never tapped (null children), the result is [a1]. The chosen flags of
                // A and B themselves are not collected.
                for (int j = 0; j < dataList.size(); j++) {
                    if (dataList.get(j).getDataList()!=null&&dataList.get(j).getDataList().size() > 0) {
                        for (int k = 0; k < dataList.get(j).getDataList().size(); k++) {
                            if (dataList.get(j).getDataList().get(k).isChoose()) {
                                weifanItem.add(dataList.get(j).getDataList().get(k));
                            }
                        }
                    }

                }

                Intent intent= new Intent();
                // The cast relies on weifanItem being an ArrayList, which is Serializable.
                intent.putExtra("weifanList", (Serializable) weifanItem);
                intent.putExtra("isChoose",1);
                setResult(RequestCode,intent);
                finish();

                break;
        }
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("卫生检查");
        // The title back arrow goes through goBack, so it returns the same result as the back key.
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        weifanList=new ArrayList<>();
        weifanItem=new ArrayList<>();
        dataList=new ArrayList<>();
        // The adapter shares this dataList instance. Later addAll calls show up after
        // notifyDataSetChanged, so dataList must not be reassigned.
        checkNormalAdapter=new CheckNormalAdapter(this,dataList);

    }

    @Override
    protected void setUpData() {
        // Replaces the empty list created in setUpView. The caller must supply weifanList, because
        // the child-reply branch iterates it.
        weifanList= (List<DataList>) getIntent().getSerializableExtra("weifanList");
        checkNormalPresenter=new CheckNormalPresenterImpl(this,this);
        // type 0 marks the coming reply as the top-level list.
        type = 0;
        checkNormalPresenter.NormalListQry(dataId);

        standard_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position1, long l) {
                // Flips the chosen flag. A second tap unselects the item but still reloads its
                // children.
                if (dataList.get(position1).isChoose()) {
                    dataList.get(position1).setChoose(false);
                } else {
                    dataList.get(position1).setChoose(true);
                }

                // title, Position and type are stored before the query so the reply can label the
                // children and place them under the right item.
                title = dataList.get(position1).getName();
                Position = position1;
                type = 1;
                dataId = dataList.get(position1).getDataId();
                checkNormalPresenter.NormalListQry(dataId);
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
        }
        return false;
    }

    private void goBack() {
        Intent intent= new Intent();
        // Returns the whole top-level list, not just the chosen children. isChoose 0 lets the
        // caller tell this apart from a save.
        intent.putExtra("weifanList", (Serializable)dataList);
        intent.putExtra("isChoose",0);
        setResult(RequestCode,intent);
        finish();
    }

    @Override
    public void OnCheckNormalSuccessInfo(BaseList baseList) {
        // Top-level reply: the adapter is attached only when data arrives. An empty or null reply
        // leaves the list blank with no adapter set.
        if(type==0){
            if(baseList.getDataList()!=null&&baseList.getDataList().size()>0){
                dataList.addAll(baseList.getDataList());
                standard_listview.setAdapter(checkNormalAdapter);
                checkNormalAdapter.notifyDataSetChanged();
            }

        }else {
            if(baseList.getDataList()!=null&&baseList.getDataList().size()>0){
                // Marks each child whose dataId appears in weifanList. Example: weifanList ids {5,
                // 9} and reply ids {5, 7} leave only 5 chosen.
                for (int i=0;i<weifanList.size();i++){
                    for (int j=0;j<baseList.getDataList().size();j++){
                        if(weifanList.get(i).getDataId()==baseList.getDataList().get(j).getDataId()){
                            baseList.getDataList().get(j).setChoose(true);
                        }

                    }
                }
                // Every child gets the tapped parent's name as its title.
                for (int k=0;k<baseList.getDataList().size();k++){
                    baseList.getDataList().get(k).setTitle(title);
                }
                // A fresh list replaces any earlier children, so tapping the same item twice does
                // not duplicate them. Choices made on the old children are lost unless they match
                // weifanList.
                dataList.get(Position).setDataList(new ArrayList<>());
                dataList.get(Position).getDataList().addAll(baseList.getDataList());
                checkNormalAdapter.notifyDataSetChanged();

            }

        }


    }
    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_normal_choose;
    }
}
