/*
 * Lists HMS IAP ProductInfo products as pay_item rows that show each product's price and name.
 * Focus changes on a row's pay_linear view are forwarded, with the row position, to the onListener
 * set through setOnItemListener. The product list is stored as given and read directly for the
 * count and for each bind.
 */
package com.renvano.chess.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvano.chess.R;
import com.huawei.hms.iap.entity.ProductInfo;

import java.util.List;

public class PayAdapter extends RecyclerView.Adapter<PayAdapter.RecyclerViewHolder> {
    private static final String TAG = "PayAdapter";
    public Context mContext;
    /**
     * Public and shared with the caller. Changes to it need a notify call on this adapter before
     * they appear.
     */
    public List<ProductInfo> mList;

    public PayAdapter(Context mContext, List<ProductInfo> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.pay_item, null);
        return new RecyclerViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // The price text is set as returned by getPrice, with no formatting added here.
        holder.price_text.setText(mList.get(position).getPrice());
        holder.title_text.setText(mList.get(position).getProductName());
        holder.pay_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Binding attaches a new focus listener each time, replacing the previous one, so the
        // position it reports is the one this row was last bound to.
        holder.pay_linear.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.d(TAG, "onFocusChange: ");
                // No null check: setOnItemListener must be called before any row can gain or lose
                // focus, or this throws.
                mOnListener.onItemOnFocusListener(v, hasFocus, position);
            }
        });
    }

    private onListener mOnListener;

    public void setOnItemListener(onListener onListener) {
        this.mOnListener = onListener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface onListener {
        void onItemOnFocusListener(View view, boolean hasFocus, int position);
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        public TextView price_text;
        public TextView title_text;
        public LinearLayout pay_linear;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            price_text = itemView.findViewById(R.id.price_text);
            title_text = itemView.findViewById(R.id.title_text);
            pay_linear = itemView.findViewById(R.id.pay_linear);
        }
    }
}
