/*
 * Lays out protocol links as clickable text items wrapped into horizontal rows, using the width of
 * view as each row's budget. Each CommonRec becomes an item_protocol view that shows its name in 《
 * 》 and is tagged with the record. A click on it logs an event and opens the web-view route, with
 * the name as title and PageUrls.buildUrl of the value as url. Items are measured at their natural
 * width and added to the current row; when one does not fit, the current row is closed into layout
 * and a new row starts. The final row goes to layout_other if any row was closed, otherwise to
 * layout.
 */
package unnamed;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.duitsayang.ft.R;
import com.erongdu.wireless.friday.EventTracker;
import com.github.mzule.activityrouter.router.Routers;
import com.bralalin.ft.common.ClickPositionListener;
import com.bralalin.ft.common.PageUrls;
import com.bralalin.ft.common.RouteBuilder;
import com.bralalin.ft.module.mine.dataModel.recive.CommonRec;
import com.bralalin.ft.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class ProtocolLayoutHelper {
    public static void layoutProtocols(View view, LinearLayout layout,LinearLayout layout_other, List<CommonRec> protocols) {

        List<View> viewList = new ArrayList<>();
        // Set once any row has been closed into layout; it decides where the last row goes.
        boolean isOver=false;
        LinearLayout rowlayout = newRowLayout(view);
        // The budget is the laid-out width of view, which is 0 before the first layout pass; in
        // that case every item after the first wraps.
        int remainingWidth = getViewWidth(view);
        for (int i = 0; i < protocols.size(); i++) {
            System.out.println("name"+protocols.get(i).getName());
            final String text = "《" + protocols.get(i).getName() + "》";
            ItemProtocolBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(ActivityUtils.getActivity(view)), R.layout.item_protocol, null, false);
            itemBinding.setText(text);
            ClickPositionListener viewClick = new ClickPositionListener() {
                @Override
                public void onClick(View view) {
                    EventTracker.onEvent(view.getContext(), "注册-注册协议");
                    // The record comes from the tag set just below, so each listener opens its own
                    // item's name and url.
                    final CommonRec commonRec=(CommonRec) getTag();
                    Routers.open(view.getRootView().getContext(), RouteBuilder.build(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s", Uri.encode(commonRec.getName()), Uri.encode(PageUrls.buildUrl(commonRec.getValue())), "")));
                }
            };
            viewClick.setTag(protocols.get(i));
            itemBinding.getRoot().setOnClickListener(viewClick);
            // Binds the text now, so the measure below sees it rather than an empty view.
            itemBinding.executePendingBindings();
            //测量itemView的宽度
            int itemWidth = measureWidth(itemBinding.getRoot());
            System.out.println("itemWidth :"+itemWidth+"-----width :"+remainingWidth);
            // If the item doesn't fit, the previous item moves out of the finished row into a
            // fresh row, whose budget starts at the full width less that item, and the finished
            // row goes into layout. Example: width 500 and three 200-wide items give a budget of
            // 300, then 100. The third item doesn't fit, so row one keeps the first item and the
            // new row holds the second and third.
            if (remainingWidth - itemWidth < 0&&i>0) {
                getViewWidth(view);
                // viewList gets every item in order, so index i-1 is always the item placed just
                // before this one.
                rowlayout.removeView(viewList.get(i-1));
                layout.addView(rowlayout);
                rowlayout = newRowLayout(view);
                rowlayout.addView(viewList.get(i-1));
                isOver=true;
                remainingWidth = getViewWidth(view) - viewList.get(i-1).getMeasuredWidth();
            }
            remainingWidth = remainingWidth - itemWidth;
            rowlayout.addView(itemBinding.getRoot());
            viewList.add(itemBinding.getRoot());
            System.out.println("width" + remainingWidth);
        }
        // After any wrap, the last row goes to layout_other, so layout holds only the earlier
        // rows; with no wrap, everything stays in layout.
        if (isOver) {
            layout_other.addView(rowlayout);
        }else{

            layout.addView(rowlayout);
        }

    }

    private static LinearLayout newRowLayout(View view) {
        // A new LinearLayout is horizontal by default, so the items in a row sit side by side
        // across the full parent width.
        LinearLayout layout = new LinearLayout(ActivityUtils.getActivity(view));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(lp);
        return layout;
    }

    private static int getViewWidth(View view) {
        System.out.println("view.getWidth()"+view.getWidth());
        WindowManager wm = (WindowManager) ActivityUtils.getActivity(view).getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getWidth();
        return view.getWidth();
    }

    private static int measureWidth(View view) {
        // UNSPECIFIED lets the item report its natural width, whatever space is left in the row.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        return view.getMeasuredWidth();
    }
}
