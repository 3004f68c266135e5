/*
 * View holder that keeps its row view, a cache of child views by id, and the bound position.
 * obtain either inflates a new row with a new holder, or reads back the holder that the
 * constructor stored in an existing row's tag. EventMessage objects received by onEvent are passed
 * on to a listener if one is set.
 */
package com.pl.happydate.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pl.happydate.other.EventMessage;

import org.greenrobot.eventbus.Subscribe;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    private Context context;
    private View convertView;
    private OnBusEventListener eventListener;
    private int layoutId;
    private int mPosition;
    private SparseArray<View> views;

    public interface OnBusEventListener {
        void onBusEvent(EventMessage eventMessage);
    }

    public RecyclerViewHolder(Context context, View convertView, ViewGroup parent, int position) {
        super(convertView);
        this.context = context;
        this.convertView = convertView;
        this.mPosition = position;
        this.views = new SparseArray();
        // obtain relies on this tag to find the holder again for a reused row view.
        this.convertView.setTag(this);
    }

    public static RecyclerViewHolder obtain(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            // Inflated with attachToRoot false, so the parent only supplies layout parameters and
            // RecyclerView adds the row itself.
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            RecyclerViewHolder holder = new RecyclerViewHolder(context, convertView, parent, position);
            holder.layoutId = layoutId;
            return holder;
        }
        RecyclerViewHolder holder2 = (RecyclerViewHolder) convertView.getTag();
        holder2.mPosition = position;
        return holder2;
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }

    @Subscribe
    public void onEvent(EventMessage eventMessage) {
        // Events are dropped while no listener is set.
        if (this.eventListener != null) {
            this.eventListener.onBusEvent(eventMessage);
        }
    }

    public int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Each id is looked up once with findViewById and then cached. The cast is unchecked, so
     * asking for the wrong view type throws ClassCastException at the caller.
     */
    public <T extends View> T getView(int viewId) {
        View view = (View) this.views.get(viewId);
        if (view != null) {
            return (T) view;
        }
        view = this.convertView.findViewById(viewId);
        this.views.put(viewId, view);
        return (T) view;
    }

    public View getConvertView() {
        return this.convertView;
    }

    /**
     * The view with this id must be a TextView; returning the holder lets calls be chained.
     */
    public RecyclerViewHolder setText(int viewId, String text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }
}
