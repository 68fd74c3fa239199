/*
 * A 64dp image that starts hidden and asks the server for the banners of the given scene as soon
 * as it is built. A non-empty answer makes it keep the first banner, load that banner's picture
 * and show itself. After attach it moves to the right edge at 60 percent of the parent's height. A
 * touch drags the ball once the finger passes the system touch slop; a touch that never dragged
 * hands the banner's open type, link and title to ActivityUtil.startAppActivity on release.
 */
package com.bridario.lib_common.java.view;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.collection.ArrayMap;

import com.bridario.lib_common.java.bean.BannerBean;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.observer.BaseObserver;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.lib_common.java.util.ImageloaderUtil;

import java.util.List;
import java.util.Map;

/**
 * Draggable ball floating over a tab page. It asks for the banners of its scene (e.g. "taskTab"),
 * shows the first one and opens its link on a tap. With no banner it stays hidden.
 */
public class FloatBallView extends AppCompatImageView {

    private final Activity mActivity;
    private final int mTouchSlop;
    private BannerBean mBanner;
    /**
     * This is the finger's offset from the view's position at ACTION_DOWN, in raw screen
     * coordinates, so the ball keeps that offset under the finger while dragged.
     */
    private float mDownX, mDownY;
    /**
     * Set once a move passes the slop and kept until the next down, so a drag never ends as a tap.
     */
    private boolean isDragged;

    public FloatBallView(Activity activity, String scene) {
        super(activity);
        mActivity = activity;
        mTouchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        // 64dp converted to pixels; at density 3 this gives 192 px.
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.MarginLayoutParams(size, size));
        setVisibility(View.GONE);
        Map<String, String> map = new ArrayMap<>();
        map.put("scene", scene);
        NetWorkManager.getRequest().getBannerData(HttpUtil.getRequestBody(map))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<List<BannerBean>>() {
                    @Override
                    protected void onSuccess(List<BannerBean> data) {
                        // A null or empty list leaves the ball hidden and mBanner null.
                        if (data != null && !data.isEmpty()) {
                            mBanner = data.get(0);
                            ImageloaderUtil.load(FloatBallView.this, mBanner.getPicUrl());
                            setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void onFailed(int code, String message) {
                        // A page without its ball needs no error toast.
                    }
                });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts at the right edge, a little below the middle of the page.
        post(() -> {
            // This runs after layout, so both widths are known: a 1080 px wide, 1600 px high
            // parent and a 192 px ball give x 888 and y 960.
            View parent = (View) getParent();
            if (parent != null) {
                setX(parent.getWidth() - getWidth());
                setY(parent.getHeight() * 0.6f);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getRawX() - getX();
                mDownY = event.getRawY() - getY();
                isDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getRawX() - mDownX;
                float y = event.getRawY() - mDownY;
                // The wanted position is compared with the current one: with slop 24, a 10 px move
                // leaves the ball still, while a later 30 px move starts the drag, which then
                // follows every move.
                if (isDragged || Math.abs(x - getX()) > mTouchSlop || Math.abs(y - getY()) > mTouchSlop) {
                    isDragged = true;
                    setX(x);
                    setY(y);
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap before the banner has arrived does nothing.
                if (!isDragged && mBanner != null) {
                    ActivityUtil.startAppActivity(mActivity, mBanner.getOpenType(), mBanner.getLinkUrl(), mBanner.getTitle());
                }
                break;
        }
        // Consuming every event, DOWN included, makes the following MOVE and UP events come here.
        return true;
    }
}
