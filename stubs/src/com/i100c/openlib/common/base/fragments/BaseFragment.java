/*
 * Stand-in for the unpublished com.i100c.openlib base library: the base of the app's fragments.
 * It keeps the host as mContext from onAttach, inflates the layout that setLayoutResourceID()
 * gives, binds the views with ButterKnife, then calls setUpView() and then setUpData().
 * The BaseView calls are answered with a WaitDialog and toasts.
 */
package com.i100c.openlib.common.base.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.i100c.openlib.common.base.presenter.BaseView;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.dialog.WaitDialog;

public abstract class BaseFragment extends Fragment implements BaseView {

    protected Context mContext;
    private WaitDialog mWaitDialog;
    private Unbinder mUnbinder;

    /** The layout of the fragment. */
    protected abstract int setLayoutResourceID();

    /** Sets up the views; runs after the layout is inflated and bound. */
    protected abstract void setUpView();

    /** Creates presenters and loads data; runs after setUpView. */
    protected abstract void setUpData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(setLayoutResourceID(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        setUpView();
        setUpData();
    }

    @Override
    public void onDestroyView() {
        hideLoading();
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void showLoading() {
        showLoading("请稍等");
    }

    /** One wait dialog at a time; nothing is shown when the host is gone or finishing. */
    @Override
    public void showLoading(String message) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.setMessage(message);
            return;
        }
        mWaitDialog = new WaitDialog(getActivity());
        mWaitDialog.setCanceledOnTouchOutside(false);
        mWaitDialog.setMessage(message);
        mWaitDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
        mWaitDialog = null;
    }

    @Override
    public void showError(String message) {
        hideLoading();
        ToastUtil.showToast(mContext, message, "");
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(mContext, message, "");
    }
}
