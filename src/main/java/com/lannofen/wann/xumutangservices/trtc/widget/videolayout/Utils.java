/*
 * Computes pixel layout parameters for placing video views in a RelativeLayout, from a screen size
 * in pixels and dp values converted with dip2px. Each builder returns a new list in which each
 * index is one slot. The floating layout gives one full-screen slot plus six small windows stacked
 * up from the bottom on both sides. The grid builders split the area above a 50dp bottom band into
 * 2x2 or 3x3 cells.
 */
package com.lannofen.wann.xumutangservices.trtc.widget.videolayout;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public class Utils {

    /**
     * Multiplies by the display density and adds 0.5 before the int cast, so positive values round
     * to the nearest pixel: 50dp at density 1.75 gives 87.5 + 0.5 = 88.0, so 88 px. Negative
     * inputs do not round the same way, because the cast truncates toward zero.
     */
    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Returns seven entries: index 0 fills the parent, 1 to 3 form the right column and 4 to 6 the
     * left column. The small windows get only left and top margins, with no alignment rules, so
     * they are placed from the parent's top-left corner and rely on the given screen size matching
     * the parent.
     */
    public static ArrayList<RelativeLayout.LayoutParams> initFloatParamList(Context context, int screenWidth, int screenHeight){
        ArrayList<RelativeLayout.LayoutParams> list = new ArrayList<RelativeLayout.LayoutParams>();
        //0 作为主画布
        RelativeLayout.LayoutParams params0 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        list.add(params0);

        // Both gaps are 0dp, so the stacked windows touch each other and the screen edge.
        final int verticalSpacing=dip2px(context,0);
        final int horizontalSpacing=dip2px(context,0);
        final int bottomSpacing=dip2px(context,100);
        final int view_width =dip2px(context,120);
        final int view_height =dip2px(context,180);

        //1-3 作为右侧小窗口坐标参数
        for (int i=0;i<3;i++){
            // At density 2 on a 1080x1920 screen, the window is 240x360 px, so leftMargin is
            // 1080-0-240 = 840 and topMargin is 1920-200-360 = 1360 for i=0, 1000 for i=1 and 640
            // for i=2.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(view_width, view_height);
            //right
            params.leftMargin=screenWidth-horizontalSpacing-view_width;
            //up
            params.topMargin=screenHeight-bottomSpacing-verticalSpacing*(i+1)-view_height*i-view_height;
            list.add(params);
        }
        //4-6 作为左侧小窗口坐标参数
        for (int i=0;i<3;i++){
            // The left column uses the same topMargin formula, so window 4 lines up with 1, 5 with
            // 2 and 6 with 3.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(view_width, view_height);
            //left
            params.leftMargin=horizontalSpacing;
            //up
            params.topMargin=screenHeight-bottomSpacing-verticalSpacing*(i+1)-view_height*i-view_height;
            list.add(params);
        }

        return list;
    }

    /**
     * Cells share the width left after a 10dp margin on each side, and the height left after both
     * margins and the 50dp band; integer division drops any remainder. At density 2 on 1080x1920,
     * cells are 520 by 890 px, so the columns meet at x=540 and the rows at y=910.
     */
    public static ArrayList<RelativeLayout.LayoutParams> initGrid4Param(Context context, int screenWidth, int screenHeight) {
        final int padding=dip2px(context,10);
        final int bottom=dip2px(context,50);

        //set alignment param for each view
        ArrayList<RelativeLayout.LayoutParams> list = new ArrayList<RelativeLayout.LayoutParams>();


        //下面是宫格布局（固定大小）

        //4个角落的窗口，外边距10dp，底部内边距50dp
        final int cellTopMargin=padding;
        final int cellLeftMargin=padding;
        final int cellRightMargin=padding;
        // Bottom cells align to the parent's bottom, so their margin must also cover the 50dp
        // band.
        final int cellBottomMargin=padding+bottom;
        final int cellWidth=(screenWidth-2*padding)/2;
        final int cellHeight=(screenHeight-2*padding-bottom)/2;

        RelativeLayout.LayoutParams params0 = new RelativeLayout.LayoutParams(cellWidth,cellHeight);
        params0.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params0.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params0.topMargin=cellTopMargin;//上边距
        params0.leftMargin=cellLeftMargin;//左边距

        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(cellWidth,cellHeight);
        params1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params1.topMargin=cellTopMargin;  //上边距
        params1.rightMargin=cellRightMargin;//右边距

        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(cellWidth,cellHeight);
        params2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params2.bottomMargin=cellBottomMargin; //下边距
        params2.leftMargin=cellLeftMargin;//左边距

        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(cellWidth,cellHeight);
        params3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params3.bottomMargin=cellBottomMargin;  //下边距
        params3.rightMargin=cellRightMargin;//右边距

        list.add(params0);
        list.add(params1);
        list.add(params2);
        list.add(params3);

        return list;
    }

    /**
     * Uses the same sizing as initGrid4Param, but in thirds; at density 2 on 1080x1920 the cells
     * are 346 by 593 px.
     */
    public static ArrayList<RelativeLayout.LayoutParams> initGrid9Param(Context context, int screenWidth, int screenHeight){
        final int padding=dip2px(context,10);
        final int bottom=dip2px(context,50);

        //set alignment param for each view
        ArrayList<RelativeLayout.LayoutParams> list = new ArrayList<RelativeLayout.LayoutParams>();

        //间距10dp，底部内边距50dp
        final int cellTopMargin=padding;
        final int cellLeftMargin=padding;
        final int cellRightMargin=padding;
        final int cellBottomMargin=padding+bottom;
        final int cellWidth=(screenWidth-2*padding)/3;
        final int cellHeight=(screenHeight-2*padding-bottom)/3;
        // The middle row starts one cell height below the top margin: 593 + 20 = 613 px in the
        // example.
        int mergin=cellHeight+cellTopMargin;

        RelativeLayout.LayoutParams params0 = new RelativeLayout.LayoutParams(cellWidth,cellHeight);
        params0.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params0.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params0.topMargin=cellTopMargin;//上边距
        params0.leftMargin=cellLeftMargin;//左边距

        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(cellWidth,cellHeight);
        params1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // The middle column is centered with no side margin; in the example it spans x=367 to 713,
        // between the columns at 20 to 366 and 714 to 1060.
        params1.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params1.topMargin=cellTopMargin;  //上边距

        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(cellWidth,cellHeight);
        params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params2.topMargin=cellTopMargin;  //上边距
        params2.rightMargin=cellRightMargin;//右边距

        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(cellWidth,cellHeight);
        params3.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params3.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params3.leftMargin=cellLeftMargin;//左边距
        params3.topMargin=mergin;       //上边距

        RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(cellWidth,cellHeight);
        // With no vertical rule, RelativeLayout places the view at the top, so topMargin still
        // counts from the parent's top edge.
        params4.addRule(RelativeLayout.CENTER_HORIZONTAL);    //水平居中
        params4.topMargin=mergin;       //上边距

        RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams(cellWidth,cellHeight);
        params5.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params5.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params5.topMargin=mergin;   //上边距
        params5.rightMargin=cellRightMargin;//右边距

        RelativeLayout.LayoutParams params6 = new RelativeLayout.LayoutParams(cellWidth,cellHeight);
        params6.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params6.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params6.leftMargin=cellLeftMargin;//左边距
        params6.bottomMargin=cellBottomMargin;//下边距

        RelativeLayout.LayoutParams params7 = new RelativeLayout.LayoutParams(cellWidth,cellHeight);
        params7.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params7.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params7.bottomMargin=cellBottomMargin;//下边距

        RelativeLayout.LayoutParams params8 = new RelativeLayout.LayoutParams(cellWidth,cellHeight);
        params8.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params8.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params8.bottomMargin=cellBottomMargin;
        params8.rightMargin=cellRightMargin;

        // Entries are added row by row, left to right, so index 4 is the center cell.
        list.add(params0);
        list.add(params1);
        list.add(params2);
        list.add(params3);
        list.add(params4);
        list.add(params5);
        list.add(params6);
        list.add(params7);
        list.add(params8);

        return list;
    }


}
