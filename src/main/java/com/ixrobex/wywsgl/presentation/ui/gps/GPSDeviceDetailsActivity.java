/*
 * Shows and edits one GPS device. onResume asks G800004Presenter for its details, and
 * G800004SuccessInfo copies the reply into the views and into deptId, userId and carId. Those ids
 * gate the handlers in onViewClick, which rename the device through G800003Presenter, change or
 * clear links and delete fences through G800005Presenter, or open GPSWebActivity to add or edit a
 * fence. Each successful rename or edit calls getData again, so the screen is redrawn from the
 * server reply. A Baidu LocationService started in setUpView keeps lat and lon current for the
 * fence URLs, and onDestroy stops it.
 */
package com.ixrobex.wywsgl.presentation.ui.gps;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.service.LocationService;
import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.api.bean.HttpConfig;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.presentation.presenter.gps.G800003Presenter;
import com.ixrobex.wywsgl.presentation.presenter.gps.G800003PresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.gps.G800004Presenter;
import com.ixrobex.wywsgl.presentation.presenter.gps.G800004PresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.gps.G800005Presenter;
import com.ixrobex.wywsgl.presentation.presenter.gps.G800005PresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.gps.Binder.GPSRailAdapter;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

public class GPSDeviceDetailsActivity extends BaseTitelActivity
implements G800003Presenter.G800003View, G800004Presenter.G800004View,
    G800005Presenter.G800005View {

  /**
   * Device number; it stays read-only until btn_edit is tapped and goes back to read-only after a
   * successful save.
   */
  @BindView(R.id.tv_Name)
  ClearEditText mTvName;
  @BindView(R.id.btn_edit)
  TextView btn_edit;
  @BindView(R.id.btn_save)
  TextView btn_save;//点击保存按钮
  @BindView(R.id.btn_dept_edit)
  ImageView btn_dept_edit;
  @BindView(R.id.btn_realName_edit)
  ImageView btn_realName_edit;
  @BindView(R.id.btn_del_realName)
  ImageView btn_del_realName;
  @BindView(R.id.btn_edit_car)
  ImageView btn_edit_car;
  @BindView(R.id.btn_del_carName)
  ImageView btn_del_carName;
  @BindView(R.id.tv_deptName)
  TextView tv_deptName;
  @BindView(R.id.tv_realName)
  TextView tv_realName;
  @BindView(R.id.tv_carName)
  TextView tv_carName;
  @BindView(R.id.lv_rail)
  ListView4ScrollView lv_rail;
  /**
   * The adapter is built on the same railList object, so clearing and refilling that list followed
   * by notifyDataSetChanged redraws the fence rows.
   */
  private GPSRailAdapter railAdapter;
  private List<DataList> railList;
  private G800003Presenter g800003Presenter;
  private G800004Presenter g800004Presenter;
  private G800005Presenter g800005Presenter;
  /**
   * Device id from the "dataId" intent extra, or 0 if it is absent; it is sent with every
   * presenter call.
   */
  private int dataId = 0;
  /**
   * Comes from the "type" intent extra and is passed to ShebeiDetailQry and AddShebei; 0 hides the
   * department button until the details arrive.
   */
  private int type = 0;
  private LocationService locationService;
  /**
   * These three ids are overwritten by each detail reply; 0 means nothing is linked, and the click
   * guards depend on that.
   */
  private int deptId = 0;
  private int userId = 0;
  private int carId = 0;
  /**
   * Action code given to EditShebei: 1 unlinks the employee, 2 unlinks the car and 3 deletes a
   * fence. 0 is set only before the department chooser opens.
   */
  private int btnType = 0;
  /**
   * 0 when unlinking; for a fence delete it holds that fence's id.
   */
  private int linkId = 0;
  /**
   * Text of the last accepted location fix; it stays empty until the listener gets one.
   */
  private String lat = "";
  private String lon = "";

  @OnClick({R.id.btn_add_fence, R.id.btn_del_realName, R.id.btn_realName_edit, R.id.btn_edit_car,
      R.id.btn_save, R.id.btn_edit, R.id.btn_del_carName, R.id.btn_dept_edit})
  public void onViewClick(View v) {
    switch (v.getId()) {
      //添加围栏
      case R.id.btn_add_fence:
        // A coordinate whose text equals String.valueOf(Double.MIN_VALUE) is cleared, so the URL
        // carries empty lng= and lat= values instead.
        if (this.lat.equals(String.valueOf(Double.MIN_VALUE)) || this.lon.equals(
            String.valueOf(Double.MIN_VALUE))) {
          this.lat = "";
          this.lon = "";
        }
        // A new fence is sent as dataId=0. For example, device 12 at lon 116.4, lat 39.9 gives
        // "...dataId=0&shebeiId=12&lng=116.4&lat=39.9".
        String url =
            HttpConfig.OTHER_URL + "api/?a=webView&m=gpsRailSet&clientDevice=android&dataId=" + 0
                + "&shebeiId=" + dataId + "&lng=" + this.lon + "&lat=" + this.lat;
        Intent intent = new Intent(GPSDeviceDetailsActivity.this, GPSWebActivity.class);
        intent.putExtra("Url", url);
        startActivity(intent);
        break;
      //解绑员工
      case R.id.btn_del_realName:
        // Unlinking runs only after the user confirms in the dialog.
        SelfDialog selfDialog = new SelfDialog(this);
        selfDialog.setTitle("将把员工与设备解绑");
        selfDialog.setMessage("解绑后本员工不用此设备采集GPS轨迹");
        selfDialog.setYesOnclickListener("删除", new SelfDialog.onYesOnclickListener() {
          @Override
          public void onYesClick() {
            selfDialog.dismiss();
            GPSDeviceDetailsActivity.this.btnType = 1;
            GPSDeviceDetailsActivity.this.linkId = 0;
            getEdit(GPSDeviceDetailsActivity.this.btnType, GPSDeviceDetailsActivity.this.linkId);
          }
        });
        selfDialog.show();
        break;
      //编辑员工
      case R.id.btn_realName_edit:
        // The checks run in order. For example, deptId 5, carId 0 and userId 3 gives the "remove
        // existing employee" toast. The chooser opens only with a department set and no car or
        // employee linked.
        if (deptId <= 0) {
          ToastUtil.showToast(this, "请先设置所属部门", "GPS必须关联在某部门的员工下");
        } else if (carId > 0) {
          ToastUtil.showToast(this, "本设备已关联车辆", " 一个设备只能关联一个对象");
        } else if (userId > 0) {
          ToastUtil.showToast(this, "请先删除原有关联员工", "");
        } else {
          // The last argument is 1 here, 2 for the car chooser and 0 for the department chooser.
          UIHelper.showGpsChoose(GPSDeviceDetailsActivity.this, dataId, deptId, 1);
        }
        break;
      //解绑车辆
      case R.id.btn_del_carName:
        SelfDialog selfDialog1 = new SelfDialog(this);
        selfDialog1.setTitle("确定删除关联车辆");
        selfDialog1.setMessage("");
        selfDialog1.setYesOnclickListener("删除", new SelfDialog.onYesOnclickListener() {
          @Override
          public void onYesClick() {
            selfDialog1.dismiss();
            GPSDeviceDetailsActivity.this.btnType = 2;
            GPSDeviceDetailsActivity.this.linkId = 0;
            getEdit(GPSDeviceDetailsActivity.this.btnType, GPSDeviceDetailsActivity.this.linkId);
          }
        });
        selfDialog1.show();
        break;
      //编辑车辆
      case R.id.btn_edit_car:
        // Mirrors the employee checks, so these paths can link a device to either an employee or a
        // car, never both.
        if (deptId <= 0) {
          ToastUtil.showToast(this, "请先选择部门", "");
        } else if (userId > 0) {
          ToastUtil.showToast(this, "本设备已关联员工", "一个设备只能关联一个对象");
        } else if (carId > 0) {
          ToastUtil.showToast(this, "请先删除原有关联车辆", "");
        } else {
          UIHelper.showGpsChoose(GPSDeviceDetailsActivity.this, dataId, deptId, 2);
        }
        break;
      //点击编辑按钮
      case R.id.btn_edit:
        // Makes the name editable, swaps Edit for Save, and puts the cursor after the trimmed
        // text.
        mTvName.setFocusableInTouchMode(true);
        mTvName.setFocusable(true);
        btn_save.setVisibility(View.VISIBLE);
        btn_edit.setVisibility(View.GONE);
        mTvName.setBackground(getResources().getDrawable(R.drawable.bg_shape_card_1dp));
        mTvName.setSelection(mTvName.getText().toString().trim().length());
        mTvName.requestFocus();
        break;
      //点击修改设备按钮
      case R.id.btn_save:
        // A name that is blank after trimming is rejected; otherwise the trimmed text is sent with
        // type, dataId and the constant 1.
        if (TextUtils.isEmpty(mTvName.getText().toString().trim())) {
          ToastUtil.showToast(this, "请输入GPS设备号", "");
        } else {
          g800003Presenter.AddShebei(type, dataId, mTvName.getText().toString().trim(),
              1);
        }
        break;
      //编辑部门
      case R.id.btn_dept_edit:
        // Opens the department chooser without calling EditShebei.
        GPSDeviceDetailsActivity.this.btnType = 0;
        UIHelper.showGpsChoose(GPSDeviceDetailsActivity.this, dataId, deptId, 0);
        break;
      default:
        break;
    }
  }

  @Override protected void setUpView() {
    initTitle();
    setTitleLeftBg(false);
    showTitleLeft(true);
    setTitleContent("GPS设备详情管理");
    titleLeftFl.setOnClickListener(view -> {
      onBackPressed();
    });
    // The name starts read-only; btn_edit unlocks it.
    mTvName.setFocusableInTouchMode(false);
    mTvName.setFocusable(false);
    /**
     * 更新当前标识好的lat,lon值
     */
    startLocating();
    // The list and adapter must exist before the first detail reply, because G800004SuccessInfo
    // fills them.
    railList = new ArrayList<>();
    railAdapter = new GPSRailAdapter(GPSDeviceDetailsActivity.this, railList);
  }

  /**
   * 围栏编辑和删除
   */
  private void event() {
    // Runs after each detail load and replaces the adapter listener. A delete fires EditShebei at
    // once with action 3 and the fence id, with no confirmation.
    railAdapter.setOperGPSClickClistener(new GPSRailAdapter.OperGPSClickClistener() {
      @Override public void onDel(View view, int dataId) {
        GPSDeviceDetailsActivity.this.btnType = 3;
        GPSDeviceDetailsActivity.this.linkId = dataId;
        getEdit(GPSDeviceDetailsActivity.this.btnType, GPSDeviceDetailsActivity.this.linkId);
      }

      @Override public void onEdit(View view, int dataId) {
        // Same coordinate cleanup as the add-fence button. The parameter dataId is the fence id,
        // so the device id is read through the outer instance.
        if (lat.equals(String.valueOf(Double.MIN_VALUE)) || lon.equals(
            String.valueOf(Double.MIN_VALUE))) {
          lat = "";
          lon = "";
        }
        String url =
            HttpConfig.OTHER_URL + "api/?a=webView&m=gpsRailSet&clientDevice=android&dataId=" + dataId
                + "&shebeiId=" + GPSDeviceDetailsActivity.this.dataId + "&lng=" + lon + "&lat=" + lat;
        Intent intent = new Intent(GPSDeviceDetailsActivity.this, GPSWebActivity.class);
        intent.putExtra("Url", url);
        startActivity(intent);
      }
    });
  }

  @Override protected void setUpData() {
    Intent intent = getIntent();
    this.dataId = intent.getIntExtra("dataId", 0);
    this.type = intent.getIntExtra("type", 0);

    // Each presenter gets this activity both as context and as the view that receives its success
    // callback.
    g800003Presenter = new G800003PresenterImpl(this, this);
    g800004Presenter = new G800004PresenterImpl(this, this);
    g800005Presenter = new G800005PresenterImpl(this, this);
    if (type == 0){
      btn_dept_edit.setVisibility(View.INVISIBLE);
    }else {
      btn_dept_edit.setVisibility(View.VISIBLE);
    }
  }

  /**
   * 服务器查询设备详情
   */
  private void getData() {
    g800004Presenter.ShebeiDetailQry(dataId, type);
  }

  /**
   * 用来获得更新设备相关信息
   */
  private void getEdit(int type, int linkId) {
    // The parameter type is the action code (btnType), not the type field.
    g800005Presenter.EditShebei(dataId, type, linkId);
  }

  private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

    @Override
    public void onReceiveLocation(BDLocation location) {

      // Null fixes and server-error fixes are ignored, so lat and lon keep their previous values.
      if (null != location && location.getLocType() != BDLocation.TypeServerError) {
        StringBuffer sb = new StringBuffer(256);
        sb.append("time : ");

        GPSDeviceDetailsActivity.this.lat = String.valueOf(location.getLatitude());
        GPSDeviceDetailsActivity.this.lon = String.valueOf(location.getLongitude());
      }
    }
  };

  private void startLocating() {
    // Uses the service held by AppContext. onDestroy unregisters this listener and stops it.
    locationService = ((AppContext) getApplication()).locationService;
    locationService.registerListener(mListener);
    // "from" = 0 uses the default option and 1 uses getOption. Any other value starts the service
    // with whatever option it already had.
    int type = getIntent().getIntExtra("from", 0);
    if (type == 0) {
      locationService.setLocationOption(locationService.getDefaultLocationClientOption());
    } else if (type == 1) {
      locationService.setLocationOption(locationService.getOption());
    }
    locationService.start();
  }

  @Override protected int setLayoutResourceID() {
    return R.layout.activity_gps_shebei_device_details;
  }

  @Override public void G800004SuccessInfo(BaseList data) {
    mTvName.setText(data.getName());
    tv_deptName.setText(data.getDeptName());
    tv_realName.setText(data.getRealName());
    tv_carName.setText(data.getCarName());
    // The server's isAllowEdit flag overrides the visibility chosen from the intent type in
    // setUpData.
    if (data.getIsAllowEdit() == 1) {
      btn_dept_edit.setVisibility(View.VISIBLE);
    } else {
      btn_dept_edit.setVisibility(View.INVISIBLE);
    }
    deptId = data.getDeptId();
    userId = data.getUserId();
    carId = data.getCarId();
    // Unlink buttons appear only when a link exists; a zero id hides them.
    if (userId == 0) {
      btn_del_realName.setVisibility(View.GONE);
    } else {
      btn_del_realName.setVisibility(View.VISIBLE);
    }
    if (carId == 0) {
      btn_del_carName.setVisibility(View.GONE);
    } else {
      btn_del_carName.setVisibility(View.VISIBLE);
    }
    //围栏列表
    if (railList != null) {
      railList.clear();
    }
    // The list is hidden when the reply has no fences, so stale rows are not shown.
    if (data.getRailList() != null && data.getRailList().size() > 0) {
      lv_rail.setVisibility(View.VISIBLE);
      railList.addAll(data.getRailList());
      lv_rail.setAdapter(railAdapter);
      railAdapter.notifyDataSetChanged();
    } else {
      lv_rail.setVisibility(View.GONE);
    }

    // The listener is installed only after the first detail reply, so fence clicks go unanswered
    // before that.
    event();
  }

  @Override public void G800005SuccessInfo(BaseList data) {
    ToastUtil.showToast(this, "操作成功", "");
    // Reloads the details so the ids and buttons match the server after the change.
    getData();
  }

  @Override public void G800003SuccessInfo(BaseList data) {
    ToastUtil.showToast(this, "修改成功", "");
    mTvName.setFocusableInTouchMode(false);
    mTvName.setFocusable(false);
    btn_save.setVisibility(View.GONE);
    btn_edit.setVisibility(View.VISIBLE);
    // Restores the read-only look and reloads so the saved name comes from the server.
    mTvName.setBackground(getResources().getDrawable(R.drawable.bg_shape_eee_1dp));
    getData();
  }

  @Override protected void onResume() {
    super.onResume();
    // Reloads on every return to the screen, including after the web fence page or a chooser
    // closes, so their changes show.
    getData();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    locationService.unregisterListener(mListener);
    locationService.stop();
  }
}
