package com.ixrobex.wywsgl.SearchUtil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over a list: a subclass gives the row layout ({@link #getLayoutId()}) and
 * fills a row ({@link #bindData(BaseViewHolder, int)}); a row action can be reported through
 * {@link RvItemOnclickListener}.
 */
public abstract class BaseRecycleAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected List<T> datas;
    protected Context mContext;
    protected RvItemOnclickListener mRvItemOnclickListener;

    public BaseRecycleAdapter(List<T> datas, Context context) {
        this.datas = datas;
        this.mContext = context;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        bindData(holder, position);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /** Fills the row at position. */
    protected abstract void bindData(BaseViewHolder holder, int position);

    /** The row layout. */
    public abstract int getLayoutId();

    public RvItemOnclickListener getRvItemOnclickListener() {
        return mRvItemOnclickListener;
    }

    public void setRvItemOnclickListener(RvItemOnclickListener rvItemOnclickListener) {
        mRvItemOnclickListener = rvItemOnclickListener;
    }

    /** A row action, with the row's position. */
    public interface RvItemOnclickListener {
        void RvItemOnclick(int position);
    }
}
