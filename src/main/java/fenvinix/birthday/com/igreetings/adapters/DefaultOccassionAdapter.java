/*
 * Shows the outer vertical list of occasions. Each row shows the occasion's name and, when the
 * occasion has images, a horizontal nested list of them plus a "view all" link. On each bind, a
 * row with images gets a new horizontal layout manager and a DefaultImageAdapter over that
 * occasion's images. The same click listener goes to the image cells and to "view all", and the
 * string tags tell them apart. In row 3, for example, the images are tagged "3-0", "3-1" and so
 * on, and "view all" is tagged "3-3".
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
import fenvinix.birthday.com.igreetings.responses.OccasionDataResponse;
import fenvinix.birthday.com.igreetings.utils.Utility;

public class DefaultOccassionAdapter extends RecyclerView.Adapter<DefaultOccassionAdapter.CustomViewHolder> {

    private List<OccasionDataResponse> occasionList;
    private Context mContext;
    String TAG = DefaultOccassionAdapter.class.getSimpleName();
    /**
     * Passed on unchanged to every inner DefaultImageAdapter, so it handles both image taps and
     * "view all" taps.
     */
    private final View.OnClickListener mClick; // when user clicks on row

    public DefaultOccassionAdapter(Context mContext, List<OccasionDataResponse> occasionList, View.OnClickListener mClick) {
        this.occasionList = occasionList;
        this.mContext = mContext;
        this.mClick = mClick;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_default, null, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        // Logs each occasion name as its row is bound.
        Utility.debug(1, TAG, "Occassion namee : " + occasionList.get(position).getOccasionName());
        holder.defaultName.setText(occasionList.get(position).getOccasionName());
        // Rows with no images get no inner adapter and no "view all" listener, and lose any that a
        // recycled holder had.
        if (occasionList.get(position).getImages() != null && occasionList.get(position).getImages().size() > 0) {
            // A new manager and a new inner adapter are built on every bind, because the holder
            // may have been showing another occasion's images before.
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(RecyclerView.HORIZONTAL);
            holder.rvRecyclerViewDefault.setLayoutManager(manager);
            // The outer position goes to the inner adapter, so every image tag starts with this
            // row's index.
            DefaultImageAdapter imageAdapter = new DefaultImageAdapter(mContext, occasionList.get(position).getImages(), mClick,position);
            holder.rvRecyclerViewDefault.setAdapter(imageAdapter);
            imageAdapter.notifyDataSetChanged();

            // Both halves of this tag are the row index.
            holder.tvViewAll.setTag(position + "-" + position);
            holder.tvViewAll.setOnClickListener(mClick);
        } else {
            holder.rvRecyclerViewDefault.setAdapter(null);
            holder.tvViewAll.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        return occasionList != null ? occasionList.size() : 0;
    }


    class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView defaultName, tvViewAll;
        RecyclerView rvRecyclerViewDefault;

        public CustomViewHolder(View view) {
            super(view);
            defaultName = view.findViewById(R.id.tv_default_name);
            tvViewAll = view.findViewById(R.id.tv_default_view_all);
            rvRecyclerViewDefault = view.findViewById(R.id.rv_recycler_view_df);
        }
    }
}
