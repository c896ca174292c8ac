/*
 * Builds the second guide page: onCreateView inflates pager_item_two and has Glide fetch the image
 * at Url into img2 without blocking view creation.
 */
package com.quaraLin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.R;

/**
 *
 * 第二个页面
 *
 */

public class GFragmentTwo extends Fragment{

    private ImageView img2;

//============地址===============

    private String Url = "http://g.hiphotos.baidu.com/image/pic/item/55e736d12f2eb938d5277fd5d0628535e5dd6f4a.jpg";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pager_item_two, container, false);
        // img2 must exist in pager_item_two, since it becomes Glide's target.
        img2 = (ImageView) view.findViewById(R.id.img2);
//=========加载================
        Glide.with(getActivity()).load(Url).into(img2);
        return view;
    }
}
