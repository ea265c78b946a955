/*
 * Adapts ShuJuBean.DataDTO items to item_home rows for the main page, and sets an image, a title,
 * a play count and the current date on each. Data lives in the list the constructor receives.
 * updateData swaps its contents and addData appends to it, and both then redraw the whole list.
 * Taps go to an optional OnItemClickListener with the row's position, after which all rows are
 * rebound.
 */
package com.renvano.chess.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.renvano.chess.R;
import com.renvano.chess.bean.ShuJuBean;

import java.util.Date;
import java.util.List;

/**
 * 主页
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.RecyclerViewHolder> {
    /**
     * Not a copy: the adapter and its creator share this list, so getItemCount follows any change
     * either makes. Only the notify calls redraw the rows.
     */
    private List<ShuJuBean.DataDTO> mList;
    private Activity mActivity;
    private int currentPosition=0;
    private String[] nums=new String[]{"5562次观看","3235次观看","3336次观看","14811次观看","3365次观看","9965次观看","5322次观看","2154次观看","1417次观看"};

    public HomeAdapter(Activity mActivity, List<ShuJuBean.DataDTO> mList) {
        Log.d("TAG--",mList.size()+"");
        this.mActivity = mActivity;
        this.mList = mList;

    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.d("TAG--","onCreateViewHolder");
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_home, null);
        RecyclerViewHolder holder = new RecyclerViewHolder(view);
        try {
            holder.course_item_container.setOnClickListener(v -> {
                // getAdapterPosition is read on each tap, so the value matches the row's current
                // place in mList. While a full refresh is pending it is -1
                // (RecyclerView.NO_POSITION).
                currentPosition = holder.getAdapterPosition();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(currentPosition);
                }
                notifyDataSetChanged();
            });

        } catch (Exception ignored) {

        }
        return holder;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        holder.setIsRecyclable(false);
        // Any exception while binding, such as a position outside mList, is only printed, and
        // fields after the failing step are not set.
        try {
            // Rows with a null or empty getImageUrl show R.mipmap.home_one. Others load their URL
            // through Glide tied to mActivity.
            if (TextUtils.isEmpty(mList.get(position).getImageUrl())) {
                Glide.with(mActivity).load(R.mipmap.home_one).into(holder.course_d_img);
            } else {
                Glide.with(mActivity).load(mList.get(position).getImageUrl()).into(holder.course_d_img);
            }
            // Every row shows the same date: today on the device, formatted as yyyy-MM-dd.
            holder.course_d_time.setText(TimeUtils.date2String(new Date(), "yyyy-MM-dd"));
            holder.course_d_title.setText(mList.get(position).getTitle());
            holder.fs.setText(mList.get(position).getNumber() + "次播放");

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 实现更新
     * @param datas
     */
    public void updateData(List<ShuJuBean.DataDTO> datas){
        // A null datas throws at size() before anything is cleared, and the catch only prints it.
        try {
            Log.e("updateData", "updateData: "+datas.size() );
            // clear and addAll act on the shared list, so if datas is that same list, it ends up
            // empty.
            mList.clear();
            mList.addAll(datas);
            notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    //添加更多数据
    public void addData(List<ShuJuBean.DataDTO> list){
        this.mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Caches the row's views once at creation. An id that is not in item_home leaves the matching
     * field null.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private TextView fs;
        private ImageView course_d_img;
        private TextView course_d_title;
        private TextView course_d_time;
        private LinearLayout course_item_container;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            fs =  itemView.findViewById(R.id.fs);
            course_d_img =  itemView.findViewById(R.id.course_d_img);
            course_d_title = itemView.findViewById(R.id.course_d_title);
            course_d_time =  itemView.findViewById(R.id.course_d_time);
            course_item_container = itemView.findViewById(R.id.course_item_container);
        }

    }
}
