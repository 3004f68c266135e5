/*
 * Records a tapped VIP product. It stores the position and the matching entry from the list given
 * at construction, sets Global.fallbackText to the text "null", and refreshes productAdapter.
 */
package com.pl.happydate.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.pl.happydate.adapter.recyclerview.OnItemClickListener;
import com.pl.happydate.model.ProductListBean;
import com.pl.happydate.state.Global;

import java.util.ArrayList;

class RechargeVipProductItemListener
        implements OnItemClickListener
{
    final RechargeVipDialogFragment fragment;
    final ArrayList products;

    RechargeVipProductItemListener(RechargeVipDialogFragment fragment, ArrayList products)
    {
        this.fragment = fragment;
        this.products = products;
    }

    public void onItemClick(ViewGroup viewGroup, View view, Object item, int position)
    {
        this.fragment.selectedIndex = position;
        // The entry comes from this listener's own list, while the pay button reads
        // fragment.productList at selectedIndex, so the two lists need the same order.
        this.fragment.selectedProduct = ((ProductListBean.ProductInfoBean)this.products.get(position));
        Global.fallbackText = "null";
        this.fragment.productAdapter.notifyDataSetChanged();
    }

    public boolean onItemLongClick(ViewGroup viewGroup, View view, Object item, int position)
    {
        // Long presses are reported as not consumed.
        return false;
    }
}
