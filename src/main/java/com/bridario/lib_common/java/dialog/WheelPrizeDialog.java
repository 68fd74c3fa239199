/*
 * Centered dialog that lists prizes in a vertical RecyclerView and closes from its back button.
 * The constructor inflates the layout, then attaches a LinearLayoutManager and a WheelPrizeAdapter
 * built with the item layout. Because of that, setPrizeData can be called any time after
 * construction to hand the list to the adapter.
 */
package com.bridario.lib_common.java.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridario.lib_common.R;
import com.bridario.lib_common.java.adapter.WheelPrizeAdapter;
import com.bridario.lib_common.java.base.BaseDialog;
import com.bridario.lib_common.java.base.action.AnimAction;
import com.bridario.lib_common.java.base.action.SingleClick;
import com.bridario.lib_common.java.bean.WheelPrizeBean;

import java.util.List;

public class WheelPrizeDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        RecyclerView rvWheelPrize;
        //奖品适配器
        WheelPrizeAdapter mWheelPrizeAdapter;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_first_wheel_prize);
            rvWheelPrize = findViewById(R.id.rv_wheel_prize);

            setAnimStyle(AnimAction.BOTTOM);
            setGravity(Gravity.CENTER);
            setCancelable(true);
            setCanceledOnTouchOutside(true);

            setOnClickListener(R.id.iv_back);

            rvWheelPrize.setLayoutManager(new LinearLayoutManager(getActivity()));
            mWheelPrizeAdapter = new WheelPrizeAdapter(R.layout.item_first_wheel_prize, getActivity());

            rvWheelPrize.setAdapter(mWheelPrizeAdapter);
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.iv_back) {
                dismiss();
            }

        }

        /**
         * Hands the list to the adapter through setList. The Builder keeps no copy of its own, so
         * the adapter alone holds the prizes on screen.
         */
        public void setPrizeData(List<WheelPrizeBean> data){
            mWheelPrizeAdapter.setList(data);
        }

    }

}
