/*
 * Lists countable types as editable rows: each row shows a type's name and an EditText holding its
 * count. Typing writes the parsed number straight back into the matching TypeList in the list
 * given to the constructor, so the caller reads the edited counts from that same list. The row's
 * position lives in the EditText's tag. The single watcher attached when a row is first made reads
 * that tag on every edit, so recycling a row only needs the tag updated.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.Binder;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.TypeList;

import java.util.List;

public class KaoqinJiJianAdapter extends BaseAdapter {

  private Context mContext;

  private List<TypeList> jijianList;

  public KaoqinJiJianAdapter(Context mContext, List<TypeList> jijianList) {
    super();
    this.mContext = mContext;
    this.jijianList = jijianList;
  }

  @Override public int getCount() {
    // There is no null check or cap here, so the list must be non-null and every entry gets a row.
    return jijianList.size();
  }

  @Override public Object getItem(int arg0) {
    return jijianList.get(arg0);
  }

  @Override public long getItemId(int arg0) {
    return arg0;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    TypeList item = jijianList.get(position);
    LayoutInflater inflater = LayoutInflater.from(mContext);
    ViewHolder holder;
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.item_kaoqin_jijian, null);
      // The name and starting count are filled in when a row is first created, inside the
      // ViewHolder constructor.
      holder = new ViewHolder(convertView, position);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
      // A recycled row gets its EditText retagged with the new position, then shows that item's
      // name and count. The tag tells the watcher which list item to update.
      holder.ed_count.setTag(position);
      // Setting the text fires the watcher already attached to this EditText, so the tag must hold
      // the new position first; otherwise the new item's count would be written into the item the
      // row showed before.
      holder.tv1.setText(item.getName());
      holder.ed_count.setText("" + item.getCount());
    }

    return convertView;
  }

  class ViewHolder {

    private TextView tv1;
    private EditText ed_count;

    public ViewHolder(View view, final int position) {
      tv1 = (TextView) view.findViewById(R.id.tv1);
      ed_count = (EditText) view.findViewById(R.id.ed_count);
      // The watcher is added only after setText below, so filling in the starting count here does
      // not trigger a write back.
      ed_count.setTag(position);
      tv1.setText(jijianList.get(position).getName());
      ed_count.setText("" + jijianList.get(position).getCount());
      // Added once per inflated row; the recycled branch never adds another, so each EditText has
      // exactly one watcher.
      ed_count.addTextChangedListener(new textWatcher(this));
    }
  }

  class textWatcher implements TextWatcher {

    private ViewHolder mHolder;

    public textWatcher(ViewHolder mHolder) {
      this.mHolder = mHolder;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override public void afterTextChanged(Editable editable) {
      // The position is read from the tag at edit time rather than fixed in the watcher, so a
      // recycled row updates the item it currently shows.
      int tempChoosePosition = (int) mHolder.ed_count.getTag();
      // An empty field stores 0, and so does text that does not parse as an int, such as "-" or
      // "1a". Surrounding spaces are trimmed, so " 12" stores 12.
      if (editable.length() > 0) {
        int count;
        try {
          count = Integer.parseInt(editable.toString().trim());
        } catch (NumberFormatException e) {
          // A number too long for an int stores 0.
          count = 0;
        }
        // Nothing here calls notifyDataSetChanged, so other rows are not redrawn by an edit.
        jijianList.get(tempChoosePosition).setCount(count);
      } else {
        jijianList.get(tempChoosePosition).setCount(0);
      }
    }
  }
}
