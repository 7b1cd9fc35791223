/*
 * Builds a row of indicator dots and a ViewPager for an image carousel inside a container the
 * caller supplies. The constructor sizes the dot array to the number of URLs. addView then adds
 * the dots and after them the pager to the same ViewGroup.
 */
package com.galnovex.uap.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout.LayoutParams;

import com.draveto.mobile.portal.R;

import java.util.List;

/**
 * 轮播图
 *
 */
public class Carousel {
	List<String> urls;
	public Carousel(Context context,List<String> urls){
		this.urls=urls;
		imageViews=new ImageView[this.urls.size()];
	}
	
	public void addView(Context context,ViewGroup viewGroup){
		//添加小圆点
		addDots(context,viewGroup);
		//添加轮播
		addViewPage(context,viewGroup);
	}
		
	/********************************************
	 * 添加小圆点
	 ***********************************************/
	ImageView[] imageViews;
	/**
	 * One dot per URL, with 16 px margins on each side; dot 0 starts focused and the rest
	 * unfocused, and an empty list adds no dots.
	 */
	private void addDots(Context context,ViewGroup viewGroup){
		//添加子View到容器中  
        for(int i=0;i<imageViews.length;i++)  
        {  
            //创建底部指示位图  
            ImageView imageView=new ImageView(context);
            LayoutParams ll=new LayoutParams(  
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            ll.setMargins(16, 0, 16, 0);  
            imageView.setLayoutParams(ll);  
            imageViews[i]=imageView;  
            if (i==0){
                //默认选中第一张图片  
                imageViews[i].setBackgroundResource(R.drawable.page_indicator_focused);
            }else{
                imageViews[i].setBackgroundResource(R.drawable.page_indicator_unfocused);
            } 
            viewGroup.addView(imageView);
        }  
	}
	
	
	/*********************************************
	 * 添加轮播VIEW
	 **************************************************/
	@SuppressWarnings("deprecation")
	private void addViewPage(Context context,ViewGroup viewGroup){
		//创建ViewPager  
        final ViewPager viewPager=new ViewPager(context);
        // The pager fills the parent's width at a fixed 300 px height.
        LayoutParams params=new LayoutParams(LayoutParams.FILL_PARENT,300);
        viewGroup.addView(viewPager,params);
	}
}
