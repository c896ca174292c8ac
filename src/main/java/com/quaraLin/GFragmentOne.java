/*
 * Builds the first guide page: onCreateView inflates pager_item_one and has Glide load the image
 * at Url into img1, returning the view at once while the image arrives later.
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
 * 第一页
 *
 */

public class GFragmentOne extends Fragment {
    private ImageView img1;

//================地址================

    private String Url = "http://c.hiphotos.baidu.com/image/pic/item/30adcbef76094b36de8a2fe5a1cc7cd98d109d99.jpg";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pager_item_one, container, false);
        // img1 must be an ImageView in pager_item_one, since it becomes Glide's target.
        img1 = (ImageView) view.findViewById(R.id.img1);
       //=========加载===================
        Glide.with(getActivity()).load(Url).into(img1);
        return view;
    }
}
