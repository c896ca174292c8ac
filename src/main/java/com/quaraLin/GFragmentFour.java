/*
 * Builds the fourth guide page: onCreateView inflates pager_item_four, starts a Glide load of the
 * image at Url into img4, and makes btn_start finish the host activity.
 */
package com.quaraLin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.R;

/**
 *
 * 第四个页面
 *
 */

public class GFragmentFour extends Fragment {
    private Button btn_start;
    private ImageView img4;

//===========地址================

    private String Url = "http://e.hiphotos.baidu.com/image/pic/item/a1ec08fa513d2697e542494057fbb2fb4316d81e.jpg";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pager_item_four, container, false);
        btn_start = (Button) view.findViewById(R.id.btn_start);
        // img4 must exist in pager_item_four; Glide loads asynchronously, so the view is returned
        // before the image arrives.
        img4 = (ImageView) view.findViewById(R.id.img4);
//===========加载===============
        Glide.with(getActivity()).load(Url).into(img4);
        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the host activity, which leaves the guide.
                getActivity().finish();
            }
        });
        return view;
    }
}
