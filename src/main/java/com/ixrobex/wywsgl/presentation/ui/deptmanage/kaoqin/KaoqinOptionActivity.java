/*
 * Edits one attendance category for either a single staff entry or every flagged entry of a list;
 * the integer extra "type" picks the category (3, 9, 4, 2, 7 or 5), and the screen titles name
 * them as leave, absence, time off, overtime, client overtime and post cover. setUpData copies the
 * extras into fields and fills the form. A single-choice picker sets the category name and
 * workTypeId, a time picker sets Hour and Minute, and the save button runs SaveData, which writes
 * these into the copied entries. The edited data then goes back through setResult, either at once
 * or after saveHour or saveHourMore sums each entry's durations in seconds, signed by the
 * computeType extras, and asks for confirmation when the total falls outside 0 to the shift
 * length. The back key and the title's left button return the entry or list as it was handed in.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;
import cn.addapp.pickers.picker.TimePicker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.KaoqinUserList;
import com.ixrobex.wywsgl.model.QingjiaList;
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.Binder.DescRecordAdapter;
import com.i100c.openlib.common.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class KaoqinOptionActivity extends BaseTitelActivity {
    /**
     * Passed as the result code, not as a request code, to every setResult call in this activity,
     * whichever exit path is taken.
     */
    private int RequestCode = 444;
    /**
     * Category code from the "type" extra. Each of 2, 3, 4, 5, 7 and 9 selects the matching
     * numbered getters and setters of KaoqinUserList; for example, type 3 reads getWorkName3,
     * getWorkTypeId3 and getWorkSum31/32. Any other value matches no branch, so the form stays
     * unfilled and SaveData writes nothing after its name check.
     */
    private int type = 0;
    /**
     * Choices for the category picker. Position i in the picker maps back to
     * item.get(i).getDataId(), so this list must keep its order while the picker is open.
     */
    private List<TypeList> item = new ArrayList<>();

    @BindView(R.id.btn_choose_name)
    TextView btn_choose_name;
    @BindView(R.id.btn_choose_time)
    TextView btn_choose_time;
    @BindView(R.id.ed_descriptions)
    EditText ed_descriptions;

    /**
     * Copy of the single entry being edited. It is read and written only when isMore is 0.
     */
    private KaoqinUserList userItem;
    /**
     * 0 edits userItem alone. Any other value edits every entry of userList whose isIsflag() is
     * true, and the form starts blank.
     */
    private int isMore = 0;

    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_1)
    TextView tv_1;
    /**
     * The duration check in saveHour and saveHourMore runs for types 2, 3, 5, 7 and 9 only when
     * this is 2; type 4 always runs it.
     */
    private int kaoqinComputeType = 0;
    /**
     * Sign factors from the caller, one per category. 1 adds that category's duration to the
     * total, -1 subtracts it, and any other value leaves it out. computeType1 to computeType7
     * cover, in order, the 2x, 3x, 4x, 5x and 7x duration pairs, getWorkSum8, and the 9x pair.
     */
    private int computeType1 = 0;
    private int computeType2 = 0;
    private int computeType3 = 0;
    private int computeType4 = 0;
    private int computeType5 = 0;
    private int computeType6 = 0;
    private int computeType7 = 0;
    /**
     * Shift length from the "hour" and "minute" extras, turned into seconds as the base of the
     * duration check; 8 and 30 give 30600.
     */
    private int isHour = 0;
    private int isMinute = 0;
    /**
     * Data id of the picked category. In single mode it starts from the entry's stored id; in list
     * mode it stays 0 until a pick.
     */
    private int workTypeId = 0;
    /**
     * Duration currently on the form. Single mode seeds it from the entry, and each time pick
     * replaces it.
     */
    private int Hour = 0;
    private int Minute = 0;
    /**
     * Copy of the entries edited in list mode; only the flagged ones receive the form's values.
     */
    private List<KaoqinUserList> userList = new ArrayList<>();
    private List<KaoqinUserList> IdList = new ArrayList<>();

    @BindView(R.id.ly_tip)
    LinearLayout ly_tip;
    @BindView(R.id.tv_typeDesc)
    TextView tv_typeDesc;
    @BindView(R.id.lv_record)
    ListView4ScrollView lv_record;
    /**
     * Records shown under ly_tip for types 3 and 4. The adapter holds this same list object, so it
     * is cleared and refilled in place rather than replaced.
     */
    private List<QingjiaList> descList;
    private DescRecordAdapter descRecordAdapter;

    @OnClick({R.id.btn_choose_name, R.id.btn_choose_time, R.id.btn_staff_save})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_choose_name:
                onOptionPicker();
                break;
            case R.id.btn_choose_time:
                onTimePicker();
                break;
            case R.id.btn_staff_save:
                SaveData();
                break;
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_kaoqin_option;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        // The title's left button leaves without saving, in the same way as the back key in
        // onKeyDown.
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry and list are returned as they were handed in, without any values
                // SaveData wrote before a confirmation dialog was declined.
                if (isMore == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("userItem", getIntent().getSerializableExtra("userItem"));
                    setResult(RequestCode, intent);
                } else {
                    // In list mode the untouched list goes back under the "userItem" key, together
                    // with the form's current type, duration, name and trimmed description.
                    Intent intent = new Intent();
                    intent.putExtra("userItem", getIntent().getSerializableExtra("userList"));
                    intent.putExtra("type", type);
                    intent.putExtra("Hour", Hour);
                    intent.putExtra("Minute", Minute);
                    intent.putExtra("name", btn_choose_name.getText().toString().trim());
                    intent.putExtra("descriptions", ed_descriptions.getText().toString().trim());
                    setResult(RequestCode, intent);
                }

                finish();
            }
        });

    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        item = (List<TypeList>) intent.getSerializableExtra("item");
        // The screen edits copies, so the entry and list handed in stay as they were until a
        // save is confirmed.
        userItem = new Gson().fromJson(new Gson().toJson(intent.getSerializableExtra("userItem")), KaoqinUserList.class);
        isMore = intent.getIntExtra("isMore", 0);
        userList = new Gson().fromJson(new Gson().toJson(intent.getSerializableExtra("userList")), new TypeToken<List<KaoqinUserList>>() {}.getType());
        kaoqinComputeType = intent.getIntExtra("kaoqinComputeType", 0);
        computeType1 = intent.getIntExtra("computeType1", 0);
        computeType2 = intent.getIntExtra("computeType2", 0);
        computeType3 = intent.getIntExtra("computeType3", 0);
        computeType4 = intent.getIntExtra("computeType4", 0);
        computeType5 = intent.getIntExtra("computeType5", 0);
        computeType6 = intent.getIntExtra("computeType6", 0);
        computeType7 = intent.getIntExtra("computeType7", 0);
        isHour = intent.getIntExtra("hour", 0);
        isMinute = intent.getIntExtra("minute", 0);

        descList = new ArrayList<>();
        descRecordAdapter = new DescRecordAdapter(KaoqinOptionActivity.this, descList);
        // Single mode fills the form from the entry's fields for the current type. List mode only
        // sets the labels and clears the name and duration text.
        if (isMore == 0) {
            ly_tip.setVisibility(View.GONE);
            if (type == 3) {
                setTitleContent("请假");
                tv_1.setText("请假类型");
                tv2.setText("时长");
                btn_choose_name.setText(userItem.getWorkName3());
                workTypeId = userItem.getWorkTypeId3();
                Hour = userItem.getWorkSum31();
                Minute = userItem.getWorkSum32();
                // The duration text drops a zero part. 0h0m shows empty, 2h0m shows "2小时", 0h45m
                // shows "45分钟", and 1h30m shows "1小时30分钟".
                if (userItem.getWorkSum31() == 0 && userItem.getWorkSum32() == 0) {
                    btn_choose_time.setText("");
                } else if (userItem.getWorkSum32() == 0) {
                    btn_choose_time.setText(userItem.getWorkSum31() + "小时");
                } else if (userItem.getWorkSum31() == 0) {
                    btn_choose_time.setText(userItem.getWorkSum32() + "分钟");
                } else {
                    btn_choose_time.setText(userItem.getWorkSum31() + "小时" + userItem.getWorkSum32() + "分钟");
                }
                ed_descriptions.setText(userItem.getWorkDescription3());
                // Only leave (type 3) and time off (type 4) can show the history panel, and only
                // when the entry holds at least one record; tv_typeDesc then gets the entry's
                // matching description text.
                if (userItem.getQingjiaList() != null && userItem.getQingjiaList().size() > 0) {
                    ly_tip.setVisibility(View.VISIBLE);
                    tv_typeDesc.setText(userItem.getQingjiaDesc());
                    // Clearing first keeps records from appearing twice if this runs again, since
                    // the adapter reads this same list.
                    if (descList != null) {
                        descList.clear();
                    }
                    descList.addAll(userItem.getQingjiaList());
                    lv_record.setAdapter(descRecordAdapter);
                    descRecordAdapter.notifyDataSetChanged();
                } else {
                    ly_tip.setVisibility(View.GONE);
                }

            } else if (type == 9) {
                setTitleContent("旷工");
                tv_1.setText("旷工类型");
                tv2.setText("时长");
                // Types 9, 2, 7 and 5 follow the type 3 pattern with their own numbered getters,
                // but the history panel stays hidden as set above.
                btn_choose_name.setText(userItem.getWorkName9());
                workTypeId = userItem.getWorkTypeId9();
                Hour = userItem.getWorkSum91();
                Minute = userItem.getWorkSum92();
                if (userItem.getWorkSum91() == 0 && userItem.getWorkSum92() == 0) {
                    btn_choose_time.setText("");
                } else if (userItem.getWorkSum92() == 0) {
                    btn_choose_time.setText(userItem.getWorkSum91() + "小时");
                } else if (userItem.getWorkSum91() == 0) {
                    btn_choose_time.setText(userItem.getWorkSum92() + "分钟");
                } else {
                    btn_choose_time.setText(userItem.getWorkSum91() + "小时" + userItem.getWorkSum92() + "分钟");
                }
                ed_descriptions.setText(userItem.getWorkDescription9());

            } else if (type == 4) {
                setTitleContent("调休");
                tv_1.setText("调休类型");
                tv2.setText("时长");
                btn_choose_name.setText(userItem.getWorkName4());
                workTypeId = userItem.getWorkTypeId4();
                Hour = userItem.getWorkSum41();
                Minute = userItem.getWorkSum42();
                if (userItem.getWorkSum41() == 0 && userItem.getWorkSum42() == 0) {
                    btn_choose_time.setText("");
                } else if (userItem.getWorkSum42() == 0) {
                    btn_choose_time.setText(userItem.getWorkSum41() + "小时");
                } else if (userItem.getWorkSum41() == 0) {
                    btn_choose_time.setText(userItem.getWorkSum42() + "分钟");
                } else {
                    btn_choose_time.setText(userItem.getWorkSum41() + "小时" + userItem.getWorkSum42() + "分钟");
                }

                ed_descriptions.setText(userItem.getWorkDescription4());

                if (userItem.getTiaoxiuList() != null && userItem.getTiaoxiuList().size() > 0) {
                    ly_tip.setVisibility(View.VISIBLE);
                    tv_typeDesc.setText(userItem.getTiaoxiuDesc());
                    if (descList != null) {
                        descList.clear();
                    }
                    descList.addAll(userItem.getTiaoxiuList());
                    lv_record.setAdapter(descRecordAdapter);
                    descRecordAdapter.notifyDataSetChanged();
                } else {
                    ly_tip.setVisibility(View.GONE);
                }

            } else if (type == 2) {
                setTitleContent("加班");
                tv_1.setText("加班类型");
                tv2.setText("时长");
                btn_choose_name.setText(userItem.getWorkName2());
                workTypeId = userItem.getWorkTypeId2();
                Hour = userItem.getWorkSum21();
                Minute = userItem.getWorkSum22();
                if (userItem.getWorkSum21() == 0 && userItem.getWorkSum22() == 0) {
                    btn_choose_time.setText("");
                } else if (userItem.getWorkSum22() == 0) {
                    btn_choose_time.setText(userItem.getWorkSum21() + "小时");
                } else if (userItem.getWorkSum21() == 0) {
                    btn_choose_time.setText(userItem.getWorkSum22() + "分钟");
                } else {
                    btn_choose_time.setText(userItem.getWorkSum21() + "小时" + userItem.getWorkSum22() + "分钟");
                }
                ed_descriptions.setText(userItem.getWorkDescription2());

            } else if (type == 7) {
                setTitleContent("甲方加班");
                tv_1.setText("甲方加班类型");
                tv2.setText("时长");
                btn_choose_name.setText(userItem.getWorkName7());
                workTypeId = userItem.getWorkTypeId7();
                Hour = userItem.getWorkSum71();
                Minute = userItem.getWorkSum72();
                if (userItem.getWorkSum71() == 0 && userItem.getWorkSum72() == 0) {
                    btn_choose_time.setText("");
                } else if (userItem.getWorkSum72() == 0) {
                    btn_choose_time.setText(userItem.getWorkSum71() + "小时");
                } else if (userItem.getWorkSum71() == 0) {
                    btn_choose_time.setText(userItem.getWorkSum72() + "分钟");
                } else {
                    btn_choose_time.setText(userItem.getWorkSum71() + "小时" + userItem.getWorkSum72() + "分钟");
                }
                ed_descriptions.setText(userItem.getWorkDescription7());

            } else if (type == 5) {
                setTitleContent("顶岗");
                tv_1.setText("顶岗类型");
                tv2.setText("时长");
                btn_choose_name.setText(userItem.getWorkName5());
                workTypeId = userItem.getWorkTypeId5();
                Hour = userItem.getWorkSum51();
                Minute = userItem.getWorkSum52();
                if (userItem.getWorkSum51() == 0 && userItem.getWorkSum52() == 0) {
                    btn_choose_time.setText("");
                } else if (userItem.getWorkSum52() == 0) {
                    btn_choose_time.setText(userItem.getWorkSum51() + "小时");
                } else if (userItem.getWorkSum51() == 0) {
                    btn_choose_time.setText(userItem.getWorkSum52() + "分钟");
                } else {
                    btn_choose_time.setText(userItem.getWorkSum51() + "小时" + userItem.getWorkSum52() + "分钟");
                }
                ed_descriptions.setText(userItem.getWorkDescription5());

            }
        } else {
            // List mode never shows the history panel. Hour, Minute and workTypeId keep their
            // initial 0 until the user picks.
            ly_tip.setVisibility(View.GONE);
            if (type == 3) {
                setTitleContent("请假");
                tv_1.setText("请假类型");
                tv2.setText("时长");
                btn_choose_name.setText("");
                btn_choose_time.setText("");
            } else if (type == 9) {
                setTitleContent("旷工");
                tv_1.setText("旷工类型");
                tv2.setText("时长");
                btn_choose_name.setText("");
                btn_choose_time.setText("");
            } else if (type == 4) {
                setTitleContent("调休");
                tv_1.setText("调休类型");
                tv2.setText("时长");
                btn_choose_name.setText("");
                btn_choose_time.setText("");
            } else if (type == 2) {
                setTitleContent("加班");
                tv_1.setText("加班类型");
                tv2.setText("时长");
                btn_choose_name.setText("");
                btn_choose_time.setText("");
            } else if (type == 7) {
                setTitleContent("甲方加班");
                tv_1.setText("甲方加班类型");
                tv2.setText("时长");
                btn_choose_name.setText("");
                btn_choose_time.setText("");
            } else if (type == 5) {
                setTitleContent("顶岗");
                tv_1.setText("顶岗类型");
                tv2.setText("时长");
                btn_choose_name.setText("");
                btn_choose_time.setText("");
            }
        }
    }

    public void onOptionPicker() {
        // With no choices the method returns without showing anything. The name then stays as it
        // is, and SaveData rejects it if it is empty.
        if (item != null && item.size() > 0) {
            // Names are added in item order, so the index the picker reports is also an index into
            // item.
            List list = new ArrayList<>();
            for (int i = 0; i < item.size(); i++) {
                list.add(item.get(i).getName());
            }
            SinglePicker picker = new SinglePicker<String>(this, list);
            picker.setCanLoop(false);
            picker.setLineVisible(true);
            picker.setTextSize(16);
            picker.setSelectedIndex(8);
            picker.setWheelModeEnable(false);
            picker.setItemWidth(300);
            picker.setWeightEnable(true);
            picker.setWeightWidth(1);
            picker.setSelectedTextColor(getResources().getColor(R.color.aqua));//前者为已选取的字体颜色，后者为未选择时的字体颜色。
            picker.setUnSelectedTextColor(getResources().getColor(R.color.black_1f));
            picker.setOnItemPickListener(new OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {

                    btn_choose_name.setText(item);
                    // The listener's parameter named item hides the field, so the field is reached
                    // through KaoqinOptionActivity.this.
                    workTypeId = KaoqinOptionActivity.this.item.get(index).getDataId();

                }
            });
            picker.show();
        }

    }

    public void onTimePicker() {
        TimePicker picker = new TimePicker(this, 3);
        // Only single mode sets the range to 00:00 through 23:00 and presets the picker. List mode
        // opens with the picker's own defaults.
        if (isMore == 0) {
            picker.setRangeStart(0, 0);//00:00
            picker.setRangeEnd(23, 0);
            // Each type presets the picker from the duration userItem already holds.
            if (type == 3) {
                picker.setSelectedItem(userItem.getWorkSum31(), userItem.getWorkSum32());
            } else if (type == 9) {
                picker.setSelectedItem(userItem.getWorkSum91(), userItem.getWorkSum92());
            } else if (type == 4) {
                picker.setSelectedItem(userItem.getWorkSum41(), userItem.getWorkSum42());
            } else if (type == 2) {
                picker.setSelectedItem(userItem.getWorkSum21(), userItem.getWorkSum22());
            } else if (type == 7) {
                picker.setSelectedItem(userItem.getWorkSum71(), userItem.getWorkSum72());
            } else if (type == 5) {
                picker.setSelectedItem(userItem.getWorkSum51(), userItem.getWorkSum52());
            }
        }
        picker.setTopLineVisible(false);
        picker.setLineVisible(false);
        picker.setWheelModeEnable(false);
        picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {
                // The pick is shown with both parts, even a zero one such as "0小时45分钟", and parsed
                // back into Hour and Minute. Integer.parseInt reads zero-padded text such as "05"
                // as 5.
                btn_choose_time.setText(hour + "小时" + minute + "分钟");
                Hour = Integer.parseInt(hour);
                Minute = Integer.parseInt(minute);
            }
        });
        picker.show();
    }

    @Override
    public boolean onKeyDown(int key, KeyEvent event) {
        if (key == KeyEvent.KEYCODE_BACK) {
            if (isMore == 0) {
                Intent intent = new Intent();
                intent.putExtra("userItem", getIntent().getSerializableExtra("userItem"));
                setResult(RequestCode, intent);
            } else {
                Intent intent = new Intent();
                intent.putExtra("userItem", getIntent().getSerializableExtra("userList"));
                intent.putExtra("type", type);
                intent.putExtra("Hour", Hour);
                intent.putExtra("Minute", Minute);
                intent.putExtra("name", btn_choose_name.getText().toString().trim());
                intent.putExtra("descriptions", ed_descriptions.getText().toString().trim());
                setResult(RequestCode, intent);
            }

            finish();
            // For back, the method returns false after finish and never calls super.onKeyDown.
            // Other keys go to the superclass.
            return false;
        }
        return super.onKeyDown(key, event);
    }

    /**
     * Writes the form into userItem, or into every flagged entry of userList, through the numbered
     * setters for type. It then leaves through initShip, or, for type 4, straight through the
     * duration check. Every path returns false.
     */
    private boolean SaveData() {
        // Only the category name is required. A duration never picked is saved as 0 hours 0
        // minutes.
        if (TextUtils.isEmpty(btn_choose_name.getText().toString().trim())) {
            ToastUtil.showToast(KaoqinOptionActivity.this, "请选择类型", "");
            return false;
        }
        if (type == 3) {

            if (isMore == 0) {
                userItem.setWorkName3(btn_choose_name.getText().toString());
                userItem.setWorkTypeId3(workTypeId);
                userItem.setWorkSum31(Hour);
                userItem.setWorkSum32(Minute);
                // A blank or whitespace-only description is stored as a single space, not as an
                // empty string.
                if (ed_descriptions.getText().toString().trim().length() == 0) {
                    userItem.setWorkDescription3(" ");
                } else {
                    userItem.setWorkDescription3(ed_descriptions.getText().toString().trim());
                }
            } else {
                // Entries whose isIsflag() is false keep their copied values. All flagged entries
                // get the same name, id, duration and description.
                for (int i = 0; i < userList.size(); i++) {
                    if (userList.get(i).isIsflag()) {
                        userList.get(i).setWorkName3(btn_choose_name.getText().toString());
                        userList.get(i).setWorkTypeId3(workTypeId);
                        userList.get(i).setWorkSum31(Hour);
                        userList.get(i).setWorkSum32(Minute);
                        if (ed_descriptions.getText().toString().trim().length() == 0) {
                            userList.get(i).setWorkDescription3(" ");
                        } else {
                            userList.get(i).setWorkDescription3(ed_descriptions.getText().toString().trim());
                        }
                    }
                }
            }
            // For every type except 4, initShip decides whether the duration check runs.
            initShip();
        } else if (type == 9) {

            if (isMore == 0) {
                userItem.setWorkName9(btn_choose_name.getText().toString());
                userItem.setWorkTypeId9(workTypeId);
                userItem.setWorkSum91(Hour);
                userItem.setWorkSum92(Minute);
                if (ed_descriptions.getText().toString().trim().length() == 0) {
                    userItem.setWorkDescription9(" ");
                } else {
                    userItem.setWorkDescription9(ed_descriptions.getText().toString().trim());
                }
            } else {
                for (int i = 0; i < userList.size(); i++) {
                    if (userList.get(i).isIsflag()) {
                        userList.get(i).setWorkName9(btn_choose_name.getText().toString());
                        userList.get(i).setWorkTypeId9(workTypeId);
                        userList.get(i).setWorkSum91(Hour);
                        userList.get(i).setWorkSum92(Minute);
                        if (ed_descriptions.getText().toString().trim().length() == 0) {
                            userList.get(i).setWorkDescription9(" ");
                        } else {
                            userList.get(i).setWorkDescription9(ed_descriptions.getText().toString().trim());
                        }
                    }
                }
            }
            initShip();
        } else if (type == 4) {
            //保存调休


            if (isMore == 0) {
                userItem.setWorkName4(btn_choose_name.getText().toString());
                userItem.setWorkTypeId4(workTypeId);
                userItem.setWorkSum41(Hour);
                userItem.setWorkSum42(Minute);
                if (ed_descriptions.getText().toString().trim().length() == 0) {
                    userItem.setWorkDescription4(" ");
                } else {
                    userItem.setWorkDescription4(ed_descriptions.getText().toString().trim());
                }
                // Time off goes to the duration check whatever kaoqinComputeType is, and never
                // passes through initShip.
                saveHour();
            } else {
                for (int i = 0; i < userList.size(); i++) {
                    if (userList.get(i).isIsflag()) {
                        userList.get(i).setWorkName4(btn_choose_name.getText().toString());
                        userList.get(i).setWorkTypeId4(workTypeId);
                        userList.get(i).setWorkSum41(Hour);
                        userList.get(i).setWorkSum42(Minute);
                        if (ed_descriptions.getText().toString().trim().length() == 0) {
                            userList.get(i).setWorkDescription4(" ");
                        } else {
                            userList.get(i).setWorkDescription4(ed_descriptions.getText().toString().trim());
                        }
                    }
                }
                // Time off in list mode likewise always runs the list check.
                saveHourMore();
            }

        } else if (type == 2) {
            if (isMore == 0) {
                userItem.setWorkName2(btn_choose_name.getText().toString());
                userItem.setWorkTypeId2(workTypeId);
                userItem.setWorkSum21(Hour);
                userItem.setWorkSum22(Minute);
                if (ed_descriptions.getText().toString().trim().length() == 0) {
                    userItem.setWorkDescription2(" ");
                } else {
                    userItem.setWorkDescription2(ed_descriptions.getText().toString().trim());
                }
            } else {
                for (int i = 0; i < userList.size(); i++) {
                    if (userList.get(i).isIsflag()) {
                        userList.get(i).setWorkName2(btn_choose_name.getText().toString());
                        userList.get(i).setWorkTypeId2(workTypeId);
                        userList.get(i).setWorkSum21(Hour);
                        userList.get(i).setWorkSum22(Minute);
                        if (ed_descriptions.getText().toString().trim().length() == 0) {
                            userList.get(i).setWorkDescription2(" ");
                        } else {
                            userList.get(i).setWorkDescription2(ed_descriptions.getText().toString().trim());
                        }
                    }
                }
            }
            initShip();
        } else if (type == 7) {
            //保存甲方加班

            if (isMore == 0) {
                userItem.setWorkName7(btn_choose_name.getText().toString());
                userItem.setWorkTypeId7(workTypeId);
                userItem.setWorkSum71(Hour);
                userItem.setWorkSum72(Minute);
                if (ed_descriptions.getText().toString().trim().length() == 0) {
                    userItem.setWorkDescription7(" ");
                } else {
                    userItem.setWorkDescription7(ed_descriptions.getText().toString().trim());
                }
            } else {
                for (int i = 0; i < userList.size(); i++) {
                    if (userList.get(i).isIsflag()) {
                        userList.get(i).setWorkName7(btn_choose_name.getText().toString());
                        userList.get(i).setWorkTypeId7(workTypeId);
                        userList.get(i).setWorkSum71(Hour);
                        userList.get(i).setWorkSum72(Minute);
                        if (ed_descriptions.getText().toString().trim().length() == 0) {
                            userList.get(i).setWorkDescription7(" ");
                        } else {
                            userList.get(i).setWorkDescription7(ed_descriptions.getText().toString().trim());
                        }
                    }
                }
            }
            initShip();
        } else if (type == 5) {
            if (isMore == 0) {
                userItem.setWorkName5(btn_choose_name.getText().toString());
                userItem.setWorkTypeId5(workTypeId);
                userItem.setWorkSum51(Hour);
                userItem.setWorkSum52(Minute);
                if (ed_descriptions.getText().toString().trim().length() == 0) {
                    userItem.setWorkDescription5(" ");
                } else {
                    userItem.setWorkDescription5(ed_descriptions.getText().toString().trim());
                }
            } else {
                for (int i = 0; i < userList.size(); i++) {
                    if (userList.get(i).isIsflag()) {
                        userList.get(i).setWorkName5(btn_choose_name.getText().toString());
                        userList.get(i).setWorkTypeId5(workTypeId);
                        userList.get(i).setWorkSum51(Hour);
                        userList.get(i).setWorkSum52(Minute);
                        if (ed_descriptions.getText().toString().trim().length() == 0) {
                            userList.get(i).setWorkDescription5(" ");
                        } else {
                            userList.get(i).setWorkDescription5(ed_descriptions.getText().toString().trim());
                        }
                    }
                }
            }
            initShip();
        }
        return false;
    }

    /**
     * Returns the edited data at once unless kaoqinComputeType is 2; in that case the single or
     * list duration check decides, and it may ask first. In list mode the list is put under the
     * "userItem" key, with type, Hour, Minute, the trimmed name and the trimmed description
     * alongside it.
     */
    private void initShip() {

        if (isMore == 0) {
            if (kaoqinComputeType == 2) {
                saveHour();
            } else {
                Intent intent = new Intent();
                intent.putExtra("userItem", userItem);
                setResult(RequestCode, intent);
                finish();
            }
        } else {
            if (kaoqinComputeType == 2) {
                saveHourMore();
            } else {
                Intent intent = new Intent();
                intent.putExtra("userItem", (Serializable) userList);
                intent.putExtra("type", type);
                intent.putExtra("Hour", Hour);
                intent.putExtra("Minute", Minute);
                intent.putExtra("name", btn_choose_name.getText().toString().trim());
                intent.putExtra("descriptions", ed_descriptions.getText().toString().trim());
                setResult(RequestCode, intent);
                finish();
            }
        }


    }

    /**
     * Builds a signed total in seconds for userItem. Each category's hours times 3600 plus minutes
     * times 60 is multiplied by its computeType sign and added to the shift length sh. The entry
     * is returned at once when 0 ≤ total ≤ sh, and otherwise only after confirmation.
     */
    private void saveHour() {
        // Shift length in seconds; isHour 8 and isMinute 0 give 28800.
        int sh = isHour * 3600 + isMinute * 60;
        int _90 = 0;
        int _80 = 0;
        int _40 = 0;
        int _50 = 0;
        int _70 = 0;
        int _8 = 0;
        int _91 = 0;
        // computeType1 weights the 21/22 pair. Any value other than 1 or -1 multiplies the part by
        // 0.
        if (computeType1 == 1) {
            _80 = (userItem.getWorkSum21() * 3600 + userItem.getWorkSum22() * 60) * 1;
        } else if (computeType1 == -1) {
            _80 = (userItem.getWorkSum21() * 3600 + userItem.getWorkSum22() * 60) * -1;
        } else {
            _80 = (userItem.getWorkSum21() * 3600 + userItem.getWorkSum22() * 60) * 0;
        }
        if (computeType2 == 1) {
            _90 = (userItem.getWorkSum31() * 3600 + userItem.getWorkSum32() * 60) * 1;
        } else if (computeType2 == -1) {
            _90 = (userItem.getWorkSum31() * 3600 + userItem.getWorkSum32() * 60) * -1;
        } else {
            _90 = (userItem.getWorkSum31() * 3600 + userItem.getWorkSum32() * 60) * 0;
        }
        if (computeType3 == 1) {
            _40 = (userItem.getWorkSum41() * 3600 + userItem.getWorkSum42() * 60) * 1;
        } else if (computeType3 == -1) {
            _40 = (userItem.getWorkSum41() * 3600 + userItem.getWorkSum42() * 60) * -1;
        } else {
            _40 = (userItem.getWorkSum41() * 3600 + userItem.getWorkSum42() * 60) * 0;
        }
        if (computeType4 == 1) {
            _50 = (userItem.getWorkSum51() * 3600 + userItem.getWorkSum52() * 60) * 1;
        } else if (computeType4 == -1) {
            _50 = (userItem.getWorkSum51() * 3600 + userItem.getWorkSum52() * 60) * -1;
        } else {
            _50 = (userItem.getWorkSum51() * 3600 + userItem.getWorkSum52() * 60) * 0;
        }
        if (computeType5 == 1) {
            _70 = (userItem.getWorkSum71() * 3600 + userItem.getWorkSum72() * 60) * 1;
        } else if (computeType5 == -1) {
            _70 = (userItem.getWorkSum71() * 3600 + userItem.getWorkSum72() * 60) * -1;
        } else {
            _70 = (userItem.getWorkSum71() * 3600 + userItem.getWorkSum72() * 60) * 0;
        }
        // getWorkSum8 is taken as minutes only, so 90 becomes 5400 seconds.
        if (computeType6 == 1) {
            _8 = userItem.getWorkSum8() * 60 * 1;
        } else if (computeType6 == -1) {
            _8 = userItem.getWorkSum8() * 60 * -1;
        } else {
            _8 = userItem.getWorkSum8() * 60 * 0;
        }
        if (computeType7 == 1) {
            _91 = (userItem.getWorkSum91() * 3600 + userItem.getWorkSum92() * 60) * 1;
        } else if (computeType7 == -1) {
            _91 = (userItem.getWorkSum91() * 3600 + userItem.getWorkSum92() * 60) * -1;
        } else {
            _91 = (userItem.getWorkSum91() * 3600 + userItem.getWorkSum92() * 60) * 0;
        }
        // Example with sh 28800: 2 hours in the 2x pair with computeType1 1 gives 7200, and 1 hour
        // 30 minutes in the 3x pair with computeType2 -1 gives -5400. With the other parts at 0,
        // s2 is 7200 - 5400 + 28800 = 30600.
        int s2 = _90 + _80 + _40 + _50 + _70+_8+_91+sh;
        // s2 > sh means the signed parts add up to more than zero. In the example, 30600 > 28800
        // opens this dialog.
        if (s2 > sh) {
            // The dialog sets only a confirm handler. The result is set and the activity finishes
            // only when the user confirms. Until then the screen stays open; userItem, a copy,
            // already holds the values SaveData wrote, but leaving returns the entry handed in.
            final SelfDialog selfDialog = new SelfDialog(KaoqinOptionActivity.this);
            selfDialog.setTitle("");
            selfDialog.setMessage("正常出勤时长已超过本班次应工作时长时，是否提交？");
            selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    selfDialog.dismiss();
                    Intent intent = new Intent();
                    intent.putExtra("userItem", userItem);
                    setResult(RequestCode, intent);
                    finish();
                }
            });
            selfDialog.show();
        } else if (s2 < 0) {
            final SelfDialog selfDialog = new SelfDialog(KaoqinOptionActivity.this);
            selfDialog.setTitle("");
            selfDialog.setMessage("正常出勤时长已小于0，是否提交？");
            selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    selfDialog.dismiss();
                    Intent intent = new Intent();
                    intent.putExtra("userItem", userItem);
                    setResult(RequestCode, intent);
                    finish();
                }
            });
            selfDialog.show();
        } else {
            // Reached when 0 ≤ s2 ≤ sh, for example when the added and subtracted parts cancel
            // out; the entry goes back without asking.
            Intent intent = new Intent();
            intent.putExtra("userItem", userItem);
            setResult(RequestCode, intent);
            finish();
        }
    }

    /**
     * Runs the saveHour sum for every entry of userList, flagged or not, each against the same
     * shift length. One dialog covers them all when any entry is out of range.
     */
    private void saveHourMore() {
        // Set once any entry's total is above sh or below 0, and never reset inside the loop, so
        // one such entry is enough to ask.
        boolean isok = false;
        int sh = isHour * 3600 + isMinute * 60;
        for (int i = 0; i < userList.size(); i++) {
            int _90 = 0;
            int _80 = 0;
            int _40 = 0;
            int _50 = 0;
            int _70 = 0;
            int _8 = 0;
            int _91 = 0;
            if (computeType1 == 1) {
                _80 = (userList.get(i).getWorkSum21() * 3600 + userList.get(i).getWorkSum22() * 60) * 1;
            } else if (computeType1 == -1) {
                _80 = (userList.get(i).getWorkSum21() * 3600 + userList.get(i).getWorkSum22() * 60) * -1;
            } else {
                _80 = (userList.get(i).getWorkSum21() * 3600 + userList.get(i).getWorkSum22() * 60) * 0;
            }
            if (computeType2 == 1) {
                _90 = (userList.get(i).getWorkSum31() * 3600 + userList.get(i).getWorkSum32() * 60) * 1;
            } else if (computeType2 == -1) {
                _90 = (userList.get(i).getWorkSum31() * 3600 + userList.get(i).getWorkSum32() * 60) * -1;
            } else {
                _90 = (userList.get(i).getWorkSum31() * 3600 + userList.get(i).getWorkSum32() * 60) * 0;
            }
            if (computeType3 == 1) {
                _40 = (userList.get(i).getWorkSum41() * 3600 + userList.get(i).getWorkSum42() * 60) * 1;
            } else if (computeType3 == -1) {
                _40 = (userList.get(i).getWorkSum41() * 3600 + userList.get(i).getWorkSum42() * 60) * -1;
            } else {
                _40 = (userList.get(i).getWorkSum41() * 3600 + userList.get(i).getWorkSum42() * 60) * 0;
            }
            if (computeType4 == 1) {
                _50 = (userList.get(i).getWorkSum51() * 3600 + userList.get(i).getWorkSum52() * 60) * 1;
            } else if (computeType4 == -1) {
                _50 = (userList.get(i).getWorkSum51() * 3600 + userList.get(i).getWorkSum52() * 60) * -1;
            } else {
                _50 = (userList.get(i).getWorkSum51() * 3600 + userList.get(i).getWorkSum52() * 60) * 0;
            }
            if (computeType5 == 1) {
                _70 = (userList.get(i).getWorkSum71() * 3600 + userList.get(i).getWorkSum72() * 60) * 1;
            } else if (computeType5 == -1) {
                _70 = (userList.get(i).getWorkSum71() * 3600 + userList.get(i).getWorkSum72() * 60) * -1;
            } else {
                _70 = (userList.get(i).getWorkSum71() * 3600 + userList.get(i).getWorkSum72() * 60) * 0;
            }
            if (computeType6 == 1) {
                _8 = userList.get(i).getWorkSum8() * 60 * 1;
            } else if (computeType6 == -1) {
                _8 = userList.get(i).getWorkSum8() * 60 * -1;
            } else {
                _8 = userList.get(i).getWorkSum8() * 60 * 0;
            }
            if (computeType7 == 1) {
                _91 = (userList.get(i).getWorkSum91() * 3600 + userList.get(i).getWorkSum92() * 60) * 1;
            } else if (computeType7 == -1) {
                _91 = (userList.get(i).getWorkSum91() * 3600 + userList.get(i).getWorkSum92() * 60) * -1;
            } else {
                _91 = (userList.get(i).getWorkSum91() * 3600 + userList.get(i).getWorkSum92() * 60) * 0;
            }
            // Each entry's s2 uses its own stored durations, which for flagged entries already
            // include the values SaveData just wrote.
            int s2 = _90 + _80 + _40 + _50 + _70+_8+_91+sh;
            if (s2 > sh) {
                isok = true;
            }
            if (s2 < 0) {
                isok = true;
            }
        }
        // On confirm, or at once when no entry is out of range, the same list-mode result that
        // initShip builds is returned.
        if (isok) {
            final SelfDialog selfDialog = new SelfDialog(KaoqinOptionActivity.this);
            selfDialog.setTitle("");
            selfDialog.setMessage("存在员工正常出勤时长已超过本班次应工作时长或已小于0小时，是否提交？");
            selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    selfDialog.dismiss();
                    Intent intent = new Intent();
                    intent.putExtra("userItem", (Serializable) userList);
                    intent.putExtra("type", type);
                    intent.putExtra("Hour", Hour);
                    intent.putExtra("Minute", Minute);
                    intent.putExtra("name", btn_choose_name.getText().toString().trim());
                    intent.putExtra("descriptions", ed_descriptions.getText().toString().trim());
                    setResult(RequestCode, intent);
                    finish();
                }
            });
            selfDialog.show();
        } else {
            Intent intent = new Intent();
            intent.putExtra("userItem", (Serializable) userList);
            intent.putExtra("type", type);
            intent.putExtra("Hour", Hour);
            intent.putExtra("Minute", Minute);
            intent.putExtra("name", btn_choose_name.getText().toString().trim());
            intent.putExtra("descriptions", ed_descriptions.getText().toString().trim());
            setResult(RequestCode, intent);
            finish();
        }
    }
}
