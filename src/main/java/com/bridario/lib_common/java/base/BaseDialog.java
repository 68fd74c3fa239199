/*
 * A dialog without a title feature, built and configured through the nested Builder. Builder holds
 * every setting in fields until create() makes the dialog once. After that, each setter updates
 * its field and also applies the change to the live dialog, so calls made before or after showing
 * have the same effect. Subclasses pass their own type as B so that chained setters keep returning
 * the subclass.
 */
package com.bridario.lib_common.java.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.bridario.lib_common.java.base.action.AnimAction;
import com.bridario.lib_common.java.base.action.ClickAction;
import com.bridario.lib_common.java.base.action.ContextAction;

import java.util.ArrayList;
import java.util.List;

/**
 * A borderless dialog that shows the content view its Builder was given.
 */
public class BaseDialog extends Dialog {

    /**
     * requestWindowFeature has to run before any content is added, which is why it is in the
     * constructor, ahead of the Builder's setContentView.
     */
    public BaseDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * The dialog is made on the first show() or create() and kept, so a builder can be shown again
     * after dismiss() with the same views.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements ContextAction, ClickAction {

        private final Context mContext;
        /**
         * Null until create(). Each setter checks it to decide whether to push the change to the
         * live window.
         */
        private BaseDialog mDialog;
        private View mContentView;
        private int mAnimStyle = AnimAction.DEFAULT;
        private int mGravity = Gravity.CENTER;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;
        /**
         * Kept in the builder because a Dialog holds only one dismiss listener; create() installs
         * one that calls every listener in this list.
         */
        private final List<DialogInterface.OnDismissListener> mOnDismissListeners = new ArrayList<>();

        public Builder(Context context) {
            mContext = context;
        }

        public B setContentView(@LayoutRes int id) {
            // Inflating against a spare FrameLayout, without attaching, lets the root view's
            // layout_width and layout_height be read while the view stays detached.
            return setContentView(LayoutInflater.from(mContext).inflate(id, new FrameLayout(mContext), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            if (mDialog != null) {
                mDialog.setContentView(view);
            }
            // This unchecked cast is correct only when B is the real builder class, as in class X
            // extends Builder<X>.
            return (B) this;
        }

        public B setAnimStyle(int id) {
            mAnimStyle = id;
            if (mDialog != null) {
                mDialog.getWindow().setWindowAnimations(id);
            }
            return (B) this;
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            if (mDialog != null) {
                mDialog.getWindow().setGravity(gravity);
            }
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            if (mDialog != null) {
                mDialog.setCancelable(cancelable);
            }
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            // Dialog.setCanceledOnTouchOutside(true) also makes the dialog cancelable, so this
            // guard stops a non-cancelable dialog from becoming cancelable.
            if (mDialog != null && mCancelable) {
                mDialog.setCanceledOnTouchOutside(cancel);
            }
            return (B) this;
        }

        /**
         * Runs on every dismissal of the dialog, in the order the listeners were added.
         */
        public B addOnDismissListener(DialogInterface.OnDismissListener listener) {
            // The same listener added twice runs twice.
            mOnDismissListeners.add(listener);
            return (B) this;
        }

        public BaseDialog create() {
            // Later calls return the same dialog, and changes made through the setters go straight
            // to it.
            if (mDialog == null) {
                mDialog = new BaseDialog(mContext);
                // Uses whatever content view is held at this moment, so the content has to be set
                // before the first show.
                mDialog.setContentView(mContentView);
                mDialog.setCancelable(mCancelable);
                if (mCancelable) {
                    mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
                }
                Window window = mDialog.getWindow();
                // A transparent background removes the default dialog frame, so only the content
                // view's own drawing shows.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setWindowAnimations(mAnimStyle);
                window.setGravity(mGravity);
                WindowManager.LayoutParams params = window.getAttributes();
                // Wrapping content in both directions overrides the default dialog width, so the
                // content view's size sets the window's size.
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
                // The lambda reads the list on each dismissal, so listeners added after create()
                // are included too.
                mDialog.setOnDismissListener(dialog -> {
                    for (DialogInterface.OnDismissListener listener : mOnDismissListeners) {
                        listener.onDismiss(dialog);
                    }
                });
            }
            return mDialog;
        }

        public void show() {
            create().show();
        }

        public void dismiss() {
            // Skips a dialog that was never made or is already hidden.
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }

        public boolean isShowing() {
            return mDialog != null && mDialog.isShowing();
        }

        public BaseDialog getDialog() {
            return mDialog;
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        /**
         * Walks through base contexts until it finds an Activity; an application context or any
         * other non-activity chain returns null.
         */
        public Activity getActivity() {
            Context context = mContext;
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            return null;
        }

        @Override
        public <V extends View> V findViewById(@IdRes int id) {
            // Searches the content view rather than the window, so lookups work before create(),
            // but only once a content view has been set.
            return mContentView.findViewById(id);
        }
    }
}
