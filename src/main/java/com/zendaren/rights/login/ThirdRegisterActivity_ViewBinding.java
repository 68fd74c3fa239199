/*
 * Connects ThirdRegisterActivity's five TextView fields to views in its layout and routes clicks
 * on four of them to its onClick. The constructor finds each view by id, casts it and installs a
 * debouncing listener, keeping the four clickable views in fields. unbind reverses this once by
 * clearing the activity's fields and removing those listeners.
 */
package com.zendaren.rights.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendaren.rights.R;

public class ThirdRegisterActivity_ViewBinding implements Unbinder {
    private ThirdRegisterActivity target;

    /**
     * Keeps the one-key view so unbind can remove its listener; the other three view fields do the
     * same for their views.
     */
    private View view7f080228;

    private View view7f080251;

    private View view7f080336;

    private View view7f080335;

    /**
     * Uses the activity window's decor view as the root, so the layout must already be set, as
     * onCreate does before ButterKnife.bind.
     */
    public ThirdRegisterActivity_ViewBinding(ThirdRegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ThirdRegisterActivity_ViewBinding(final ThirdRegisterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field and method, if the id is absent; castView
        // throws if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_one_key, "field 'mTvOneKey' and method 'onClick'");
        target.mTvOneKey = Utils.castView(view, R.id.tv_one_key, "field 'mTvOneKey'", TextView.class);
        view7f080228 = view;
        // DebouncingOnClickListener drops clicks that follow the first too quickly and passes the
        // view on to onClick unchanged.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_logon, "field 'mTvLogon' and method 'onClick'");
        target.mTvLogon = Utils.castView(view, R.id.tv_logon, "field 'mTvLogon'", TextView.class);
        view7f080251 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The agreement toggle gets no listener here; initDefaultData sets its own.
        target.mTvAllowChoose = Utils.findRequiredViewAsType(source, R.id.tv_allow_choose, "field 'mTvAllowChoose'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_user_protocol, "field 'mTvUserProtocol' and method 'onClick'");
        target.mTvUserProtocol = Utils.castView(view, R.id.tv_user_protocol, "field 'mTvUserProtocol'", TextView.class);
        view7f080336 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_policy, "field 'mTvUserPolicy' and method 'onClick'");
        target.mTvUserPolicy = Utils.castView(view, R.id.tv_user_policy, "field 'mTvUserPolicy'", TextView.class);
        view7f080335 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ThirdRegisterActivity target = this.target;
        // A second unbind throws, since the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvOneKey = null;
        target.mTvLogon = null;
        target.mTvAllowChoose = null;
        target.mTvUserProtocol = null;
        target.mTvUserPolicy = null;

        // Removing the listeners drops the anonymous classes' hold on the activity.
        view7f080228.setOnClickListener(null);
        view7f080228 = null;
        view7f080251.setOnClickListener(null);
        view7f080251 = null;
        view7f080336.setOnClickListener(null);
        view7f080336 = null;
        view7f080335.setOnClickListener(null);
        view7f080335 = null;
    }
}
