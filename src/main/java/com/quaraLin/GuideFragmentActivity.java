/*
 * Runs a two-page guide: a ViewPager shows GFragmentThree, then GFragmentFour, through
 * TabFragmentPagerAdapter, while two dots (point1, point2) mark the selected page. onCreate sets
 * the layout before InitView, because every findViewById in InitView depends on it. Page changes
 * arrive in onPageSelected, which recolors the dots through setPointImg and hides btn_back.
 */
package com.quaraLin;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixrobex.wywsgl.R;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 1.Fragment+ViewPager实现引导页
 * 2.自定义ViewPagerIndicator效果
 *
 */
public class GuideFragmentActivity extends AppCompatActivity {
    private ViewPager mViewPager;
    /**
     * List order is pager order: index 0 is GFragmentThree and index 1 is GFragmentFour, and
     * onPageSelected's cases assume exactly these two.
     */
    private List<Fragment> list;
    private TabFragmentPagerAdapter adapter;
    private ImageView point1;
    private ImageView point2;
    private Button btn_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        //==============状态栏使用深色图标=================
        if (Build.VERSION.SDK_INT >= 23) {
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices keep the
            // default status bar icons.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        InitView();
    }

    private void InitView() {
        point1 = (ImageView) findViewById(R.id.point1);
        point2 = (ImageView) findViewById(R.id.point2);

//=================ViewPager滑动效果=========================

        mViewPager = (ViewPager) findViewById(R.id.mViewPager);
        list = new ArrayList<>();
        list.add(new GFragmentThree());
        list.add(new GFragmentFour());
        adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), list);
        mViewPager.setAdapter(adapter);
        // The page listener is added later, so nothing reacts to this initial selection; the
        // explicit setPointImg call below sets the dots for page 0.
        mViewPager.setCurrentItem(0);

        //初始化设置指示灯状态(第一页:true,false)
        setPointImg(true, false);

        btn_back = (Button) findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only shows a short toast; no navigation happens here.
                Toast.makeText(GuideFragmentActivity.this, "跳转", Toast.LENGTH_SHORT).show();
            }
        });

        //监听滑动事件,自定义ViewPager效果
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The cases match the two list entries; any other position leaves the dots and the
                // button unchanged.
                switch (position) {
                    case 0:
                        setPointImg(true, false);
                        btn_back.setVisibility(View.GONE);
                        break;
                    case 1:
                        setPointImg(false, true);
                        btn_back.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Each dot independently gets point_on or point_off; every caller passes exactly one true, so
     * only the current page's dot is lit.
     */
    private void setPointImg(boolean isPoint1On, boolean isPoint2On) {
        if (isPoint1On) {
            point1.setBackgroundResource(R.mipmap.point_on);
        } else {
            point1.setBackgroundResource(R.mipmap.point_off);
        }
        if (isPoint2On) {
            point2.setBackgroundResource(R.mipmap.point_on);
        } else {
            point2.setBackgroundResource(R.mipmap.point_off);
        }
    }
}
