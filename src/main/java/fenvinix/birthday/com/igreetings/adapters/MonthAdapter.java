/*
 * Shows one row per MonthResponse, each with the month name, a horizontal inner list of that
 * month's occasions and a View all label. A single View.OnClickListener from the caller is shared:
 * it goes to every inner CoverMonthAdapter along with the month's position, and it is also set on
 * each View all label, whose tag carries that position as a string. Each bind sets the inner
 * adapter either to a new one or to null, so a recycled holder never keeps another month's inner
 * list.
 */
package fenvinix.birthday.com.igreetings.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import fenvinix.birthday.com.igreetings.R;
import fenvinix.birthday.com.igreetings.responses.MonthResponse;

 public class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.CustomViewHolder> {

    String TAG = MonthAdapter.class.getSimpleName();

    private List<MonthResponse> monthList;
    private Context mContext;
    private final View.OnClickListener mClick;
    public MonthAdapter(Context context, List<MonthResponse> months, View.OnClickListener mClick) {
        this.monthList = months;
        this.mContext = context;
        this.mClick = mClick;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, from mContext rather than the parent's context.
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_months, null, false);
        return new CustomViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        holder.tvMonthName.setText(monthList.get(position).getMonth());

        // Months with null or empty occasion data get no inner list and no View all listener, and
        // lose any that a recycled holder had.
        if (monthList.get(position).getOccasionData() != null && monthList.get(position).getOccasionData().size() > 0) {

            // A new layout manager is made on each bind, because a RecyclerView takes its layout
            // manager for itself and one manager cannot be attached to two lists.
            LinearLayoutManager horizontalLayout = new LinearLayoutManager( mContext);
            horizontalLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.rvRecyclerViewMonths.setLayoutManager(horizontalLayout);

            CoverMonthAdapter coverAdapter = new CoverMonthAdapter( mContext, monthList.get(position).getOccasionData(), mClick,position);

            holder.rvRecyclerViewMonths.setAdapter(coverAdapter);
            coverAdapter.notifyDataSetChanged();

            // The click listener reads the month position from the tag
            holder.tvViewAll.setTag(String.valueOf(position));
            holder.tvViewAll.setOnClickListener(mClick);
        } else {
            holder.rvRecyclerViewMonths.setAdapter(null);
            holder.tvViewAll.setOnClickListener(null);
    }}

    @Override
    public int getItemCount() {
        // A null month list shows as an empty list rather than throwing.
        return monthList != null ? monthList.size() : 0;
    }

    class CustomViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once per holder and reused across binds.
         */
        TextView tvMonthName;
        TextView tvViewAll;
        RecyclerView rvRecyclerViewMonths;

        public CustomViewHolder(View view) {
            super(view);

            tvMonthName = view.findViewById(R.id.tv_month_name);
            tvViewAll = view.findViewById(R.id.tv_view_all);
            rvRecyclerViewMonths = view.findViewById(R.id.rv_recycler_view_months);
        }

}}
