/*
 * Shows one training sign-in record as a RecyclerView item for the multitype adapter.
 * onCreateViewHolder inflates the item layout, and onBindViewHolder hands each DataList to the
 * holder's bindData, which fills the text views, builds the photo list adapter and wires the
 * click. Clicks go to the OperTrainClickListener given to setOperTrainClickListener, which is read
 * at click time, so it may be set before or after items are bound. The itemEntities list belongs
 * to the binder, not to a holder, and every bind that has photos replaces it.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.trainSign.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.model.ImgList;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter;

public class TrainSignMainBinder extends ItemViewBinder<DataList, TrainSignMainBinder.ViewHolder> {
  /**
   * While null, a click still stores the item in the row's tag but forwards it nowhere.
   */
  private OperTrainClickListener operTrainClickListener;
  private ArrayList<ItemEntity> itemEntities;

  public interface OperTrainClickListener {
    void onDetail(View v, DataList item);
  }

  public void setOperTrainClickListener(OperTrainClickListener operTrainClickListener) {
    this.operTrainClickListener = operTrainClickListener;
  }

  @NonNull @Override protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // attachToRoot is false because the RecyclerView adds the row itself; parent only supplies the
    // layout params.
    View root = inflater.inflate(R.layout.item_train_sign_main, parent, false);
    return new ViewHolder(root);
  }

  @Override
  protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DataList item) {
    holder.bindData(item);
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    private Context mContext;
    @BindView(R.id.ly_base) LinearLayout mBase;
    @BindView(R.id.tv_timeStr) TextView mTimeStr;
    @BindView(R.id.tv_typeName) TextView mTypeName;
    @BindView(R.id.imgListview) ListView mImgListview;
    @BindView(R.id.tv_desc) TextView mDesc;
    @BindView(R.id.tv_address) TextView mAddress;
    @BindView(R.id.tv_factSum) TextView mFactSum;
    @BindView(R.id.tv_info) TextView mInfo;

    public ViewHolder(View root) {
      super(root);
      // The context is kept for building the photo adapter and reading screen metrics in bindData;
      // ButterKnife.bind then fills the @BindView fields through the matching _ViewBinding class.
      mContext = root.getContext();
      ButterKnife.bind(this, root);
    }

    public void bindData(DataList item) {
      mTimeStr.setText(item.getDateStr() + " " +item.getWeeks());
      mTypeName.setText(item.getTypeName());
      mDesc.setText("培训说明："+item.getDesc());
      mAddress.setText("GPS："+item.getAddress());
      mFactSum.setText("参培人数："+item.getFactSum()+"人");
      mInfo.setText(item.getName()+"  "+item.getTimeStr());

      // getImgList must return a non-null list, since size() is called on it directly; an empty
      // list hides the photo list.
      List<ImgList> imgList = item.getImgList();
      if(imgList.size()>0) {
        mImgListview.setVisibility(View.VISIBLE);
        // All photo URLs go into one ItemEntity, so the adapter receives a list with exactly one
        // element.
        itemEntities = new ArrayList<>();
        ArrayList<String> stringList = new ArrayList<>();
        for(int k=0;k<imgList.size();k++) {
          stringList.add(imgList.get(k).getImg1());
        }
        // The photos are laid out in 4 columns, each (list width − 100) / 4 wide. For example, 500
        // px gives 100 px per cell. Before the list is first laid out, getWidth() is 0, so the
        // screen width stands in for the list width.
        int listWidth = mImgListview.getWidth() > 0 ? mImgListview.getWidth() : mContext.getResources().getDisplayMetrics().widthPixels;
        ItemEntity e = new ItemEntity("", "", "", 4, ((listWidth - 100 )/4),
            1, stringList);
        itemEntities.add(e);
        mImgListview.setAdapter(new ListItemAdapter(mContext, itemEntities));
      }else {
        // Records without photos hide the list with GONE, so it takes no layout space in the row.
        mImgListview.setVisibility(View.GONE);
      }
      mBase.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The item is stored on mBase under R.id.one and read straight back from the clicked
          // view, which is mBase itself because this listener is set there. Each bindData call
          // installs a new listener, so the item is always the one from the latest bind of this
          // holder.
          mBase.setTag(R.id.one,item);
          if(operTrainClickListener != null) {
            DataList dataList = (DataList) view.getTag(R.id.one);
            operTrainClickListener.onDetail(view, dataList);
          }
        }
      });
    }
  }
}
