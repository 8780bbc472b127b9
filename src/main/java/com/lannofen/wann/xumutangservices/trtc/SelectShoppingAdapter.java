/*
 * Shows each cart line (image, product number, name, model name and quantity) as a row of a
 * RecyclerView and turns row taps into listener callbacks instead of changing the data itself. The
 * minus, plus and quantity-dialog actions each work out a new count and pass the position, cart id
 * and count to the edit listener. The delete action passes the view, position and cart id to the
 * delete listener. The list is held by reference, so its owner changes it and then notifies the
 * adapter; removeData is the only place the adapter removes an entry itself.
 */
package com.lannofen.wann.xumutangservices.trtc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravin.btoast.BToast;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.tools.DataUtil;

import java.util.List;

public class SelectShoppingAdapter extends RecyclerView.Adapter<SelectShoppingAdapter.MyViewHolder> {


    private View headerView;
    /**
     * The caller's list, kept without copying. Rows are read from it at bind time, and click
     * handlers read it again when tapped, so they use whatever that entry holds at that moment.
     */
    private List<ShopCartBean.CartlistBean> data;
    private Context context;
    private OnItemClickListener mOnItemClickListener;
    private OnDeleteClickListener mOnDeleteClickListener;
    private onSlidingViewClickListener onSvcl;
    private OnOneGoodsClickListener mOnOneGoodsClickListener;
    private OnOnAllTypeCheckedClickListener mOnAllTypeCheckedClickListener;
    private OnEditClickListener mOnEditClickListener;
    private OnResfreshListener mOnResfreshListener;


    public SelectShoppingAdapter(Context context, List<ShopCartBean.CartlistBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row root's layout params resolve,
        // while RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.bill_select_shopcart_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // A count of 1 or less disables minus, so the button can't go below 1: count 1 is disabled
        // and count 2 is enabled. Both branches set the state because a recycled holder would
        // otherwise keep the previous row's setting.
        if (data.get(position).getCount()<=1){
            holder.ivShopCartClothMinus.setEnabled(false);
        }else {
            holder.ivShopCartClothMinus.setEnabled(true);
        }
        // With no image URL, a fixed app resource URI is shown instead, so a recycled holder
        // doesn't keep another row's picture.
        if (!DataUtil.isEmpty(data.get(position).getMain_images())) {
            holder.ivImg.setImageURI(Uri.parse(data.get(position).getMain_images()));
        } else {
            holder.ivImg.setImageURI(Uri.parse("res://com.lannofen.wann.xumutangservices/2131558415"));
        }
        // These text fields are only written when the value is non-empty, so an empty value leaves
        // the view's current text in place.
        if (!DataUtil.isEmpty(data.get(position).getProduct_no())) {
            holder.tvItemShopcartId.setText(data.get(position).getProduct_no());
        }
        if (!DataUtil.isEmpty(data.get(position).getProduct_name())) {
            holder.tvItemShopcartTitle.setText(data.get(position).getProduct_name());
        }
        if (!DataUtil.isEmpty(data.get(position).getModel_name())) {
            holder.tvItemShopcartGuige.setText(data.get(position).getModel_name());
        }

        if (!DataUtil.isEmpty(data.get(position).getCount())) {
            holder.etShopCartClothNum.setText(data.get(position).getCount() + "");
        }

        // Tapping the quantity opens an edit dialog, and the current count is handed to
        // setPositiveButton together with the confirm handler.
        holder.etShopCartClothNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShoppingDetailEditTextDialog payPswDialog = new ShoppingDetailEditTextDialog(context,1,99999).builder();
                payPswDialog.setPositiveButton(data.get(position).getCount() + "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The network is checked first; without it, only a toast is shown. The
                        // entered text is parsed as an int, and values below 1 are dropped without
                        // calling the listener. For example, "3" becomes onEditClick(position,
                        // cartId, 3). The displayed count is not changed here.
                        if (DataUtil.isNetworkAvailable(context)) {
                            if (Integer.parseInt(payPswDialog.getEditText()) >= 1) {
                                if (mOnEditClickListener != null) {
                                    mOnEditClickListener.onEditClick(position, data.get(position).getCart_id(), Integer.parseInt(payPswDialog.getEditText()));
                                }
                            }
                        } else {
                            BToast.error(context).text("请检查网络连接").show();
                        }
                    }
                }).show();
            }
        });

        holder.ivShopCartClothMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This repeats the disabled-button rule: count 4 requests 3, and count 1 requests
                // nothing. The new count appears only after the owner updates the entry and
                // notifies.
                if (data.get(position).getCount() > 1) {
                    int num = data.get(position).getCount() - 1;
                    if (mOnEditClickListener != null) {
                        mOnEditClickListener.onEditClick(position, data.get(position).getCart_id(), num);
                    }
                }

            }
        });

        holder.ivShopCartClothAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no upper bound on this path: count 5 requests 6.
                int num = data.get(position).getCount() + 1;
                if (mOnEditClickListener != null) {
                    mOnEditClickListener.onEditClick(position, data.get(position).getCart_id(), num);
                }
            }
        });


        holder.tvItemShopcartDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No confirmation is shown here; the tap goes straight to the delete listener
                // through showDialog.
                showDialog(view, position);
            }
        });
    }

    /**
     * The cart id is looked up by the position captured at bind time, and nothing happens if no
     * delete listener is set.
     */
    private void showDialog(View view, final int position) {
        if (mOnDeleteClickListener != null) {
            mOnDeleteClickListener.onDeleteClick(view, position, data.get(position).getCart_id());
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, and a header view, when present, adds one: 3 entries
        // plus a header gives 4.
        int itemCount = data == null ? 0 : data.size();
        return headerView != null ? itemCount + 1 : itemCount;
    }

    public View getHeaderView() {
        return headerView;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener mOnDeleteClickListener) {
        this.mOnDeleteClickListener = mOnDeleteClickListener;
    }

    public void setOneGoodsClickListener(OnOneGoodsClickListener mOnOneGoodsClickListener) {
        this.mOnOneGoodsClickListener = mOnOneGoodsClickListener;
    }

    public void setOnAllTypeCheckedClickListener(OnOnAllTypeCheckedClickListener mOnAllTypeCheckedClickListener) {
        this.mOnAllTypeCheckedClickListener = mOnAllTypeCheckedClickListener;
    }

    public void setOnEditClickListener(OnEditClickListener mOnEditClickListener) {
        this.mOnEditClickListener = mOnEditClickListener;
    }

    public void setResfreshListener(OnResfreshListener listener) {
        this.mOnResfreshListener = listener;
    }


    /**
     * Looks up each row's views once per inflated row, so binding doesn't repeat findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView ivImg;
        private TextView tvItemShopcartId;
        private TextView tvItemShopcartTitle;
        private TextView tvItemShopcartGuige;

        private TextView etShopCartClothNum;
        private TextView ivShopCartClothMinus;
        private TextView ivShopCartClothAdd;
        private TextView tvItemShopcartDelete;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
            tvItemShopcartId = itemView.findViewById(R.id.tv_item_shopcart_id);
            tvItemShopcartTitle = itemView.findViewById(R.id.tv_item_shopcart_title);
            tvItemShopcartGuige = itemView.findViewById(R.id.tv_item_shopcart_guige);
            etShopCartClothNum = itemView.findViewById(R.id.shoppingdetail_et_sku_quantity_input);
            ivShopCartClothMinus = itemView.findViewById(R.id.shoppingdetail_btn_sku_quantity_minus);
            ivShopCartClothAdd = itemView.findViewById(R.id.shoppingdetail_btn_sku_quantity_plus);
            tvItemShopcartDelete = itemView.findViewById(R.id.tv_item_shopcart_delete);
        }
    }

    public interface OnResfreshListener {
        void onResfresh(boolean falg);
    }

    public interface OnEditClickListener {
        /**
         * positionGroup is the adapter position at bind time, id is the cart id, and num is the
         * requested new count, not a difference.
         */
        void onEditClick(int positionGroup, String id, int num);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(View view, int position, String cartId);
    }

    public interface OnOneGoodsClickListener {
        void onOneGoodsClick(int position, String cartId, String typeId);
    }

    public interface OnOnAllTypeCheckedClickListener {
        void onOnAllTypeCheckedClick(int position, String storeId, String cartId, String catePrice);
    }


    /**
     * Removes the entry from the shared list and reports a single removal so RecyclerView can
     * animate it. Later rows move down one position, but their handlers keep the positions they
     * were bound with until they are rebound.
     */
    public void removeData(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }

    public interface onSlidingViewClickListener {
        void onItemClick(View v, int pos);
    }

    public void setOnSlidListener(onSlidingViewClickListener onSvcl) {
        this.onSvcl = onSvcl;
    }
}
