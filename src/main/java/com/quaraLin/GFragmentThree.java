/*
 * Builds the page that GuideFragmentActivity shows at position 0: onCreateView inflates
 * pager_item_three and starts a Glide load of the image at Url into img3.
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
 * 第三个页面
 *
 */

public class GFragmentThree extends Fragment{
    private ImageView img3;

//===================地址===============
    private String Url = "http://h.hiphotos.baidu.com/image/pic/item/7c1ed21b0ef41bd5f2c2a9e953da81cb39db3d1d.jpg";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pager_item_three, container, false);
        // The view is returned before the download completes; Glide fills img3 later, tied to the
        // host activity's lifecycle.
        img3 = (ImageView) view.findViewById(R.id.img3);
//===========Glide加载=========
        Glide.with(getActivity()).load(Url).into(img3);
        return view;
    }
}
