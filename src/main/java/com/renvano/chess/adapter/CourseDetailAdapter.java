/*
 * Fills detail-page rows from item_course_detail with each ShuJuBean.DataDTO's image, title and
 * play count, plus the current date. Items come from the list given to the constructor. updateData
 * replaces that list's contents in place and addData extends it, and each is followed by a full
 * redraw. A tap on a row sends its position to the optional OnItemClickListener and then rebinds
 * every row.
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
 * 详情页
 */
public class CourseDetailAdapter extends RecyclerView.Adapter<CourseDetailAdapter.RecyclerViewHolder> {
    /**
     * This is the caller's list object itself, so clearing or appending here is visible to whoever
     * passed it in.
     */
    private List<ShuJuBean.DataDTO> mList;
    private Activity mActivity;
    private int currentPosition=0;
    private String[] nums=new String[]{"5562次观看","3235次观看","3336次观看","14811次观看","3365次观看","9965次观看","5322次观看","2154次观看","1417次观看"};

    public CourseDetailAdapter(Activity mActivity, List<ShuJuBean.DataDTO> mList) {
        Log.d("TAG--",mList.size()+"");
        this.mActivity = mActivity;
        this.mList = mList;

    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.d("TAG--","onCreateViewHolder");
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_course_detail, null);
        RecyclerViewHolder holder = new RecyclerViewHolder(view);
        // A missing course_item_container makes the listener setup throw. That exception is
        // ignored and the row simply has no click handling.
        try {

            holder.course_item_container.setOnClickListener(v -> {

                // Read when tapped rather than when created, because positions shift as rows
                // change. It may be -1 if an update is still pending.
                currentPosition = holder.getAdapterPosition();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(currentPosition);
                }
                // Runs after the callback, so any list change the listener made is shown; every
                // row is rebound.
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
        // The holder is kept out of the recycled pool, so its views are not reused for another
        // position.
        holder.setIsRecyclable(false);
        try {
            // Null or empty image URLs both load R.mipmap.home_one instead.
            if (TextUtils.isEmpty(mList.get(position).getImageUrl())) {
                Glide.with(mActivity).load(R.mipmap.home_one).into(holder.course_d_img);
            } else {
                Glide.with(mActivity).load(mList.get(position).getImageUrl()).into(holder.course_d_img);
            }
            holder.course_d_time.setText(TimeUtils.date2String(new Date(), "yyyy-MM-dd"));
            holder.course_d_title.setText(mList.get(position).getTitle());
            // getNumber is joined with a fixed suffix, so a number of 12 is shown as 12 followed
            // by that suffix.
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
        try {
            Log.e("updateData", "updateData: "+datas.size() );
            // clear runs first, so passing the adapter's own list empties it and yields no rows.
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
        // Appends after the current items. A null list throws here, since nothing is caught.
        this.mList.addAll(list);
        notifyDataSetChanged();
    }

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
