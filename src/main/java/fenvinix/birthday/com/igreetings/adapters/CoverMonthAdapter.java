/*
 * Lists occasion covers, each showing the occasion name, an image count and a cover image with
 * rounded corners loaded through Glide. One instance serves as the inner list of an outer row:
 * parentPos is that row's index, and it is joined with the inner position into a string tag. For
 * example, cell 5 of outer row 2 is tagged "2-5". This lets a single click listener shared with
 * the outer list tell which cell was tapped.
 */
package fenvinix.birthday.com.igreetings.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

import fenvinix.birthday.com.igreetings.R;
import fenvinix.birthday.com.igreetings.responses.OccasionDataResponse;
import fenvinix.birthday.com.igreetings.utils.GlideApp;

public class CoverMonthAdapter extends RecyclerView.Adapter<CoverMonthAdapter.CustomViewHolder> {

    private List<OccasionDataResponse> coverList;
    private Context mContext;
    String TAG = CoverMonthAdapter.class.getSimpleName();
    private final View.OnClickListener mClick; // when user clicks on row
    /**
     * Fixed for the life of this instance, so each outer row needs its own adapter.
     */
    private final int parentPos;

    public CoverMonthAdapter(Context mContext, List<OccasionDataResponse> coverList, View.OnClickListener mClick,int parentPos) {
        this.coverList = coverList;
        this.mContext = mContext;
        this.mClick = mClick;
        this.parentPos = parentPos;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_cover, null, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {

        if (coverList.get(position).getOccasionName() != null) {
            holder.tvOccasionName.setText(coverList.get(position).getOccasionName());
            // Only visible when a name exists.
            holder.tvOccasionName.setVisibility(View.VISIBLE);
        } else {
            // GONE instead of INVISIBLE, so the name's space collapses when there is no name.
            holder.tvOccasionName.setVisibility(View.GONE);
        }

        // The count is converted to text because setText given an int would take it as a string
        // resource id.
        holder.tvCount.setText(String.valueOf(coverList.get(position).getImagesCount()));

        if (coverList.get(position).getCoverImage() != null) {
            // CenterCrop runs first, filling the view, and the 20 pixel rounded corners are then
            // cut on the cropped bitmap. With the order reversed, the crop could cut the rounded
            // corners off. skipMemoryCache(false) keeps Glide's memory cache in use.
            GlideApp.with(mContext).
                    load(coverList.get(position).getCoverImage()).
                    skipMemoryCache(false).
                    transforms(new CenterCrop(), new RoundedCorners(20)).
                    into(holder.imageView);
        } else {
            // Cancels any pending load and empties a recycled holder, so an earlier cover does not
            // show on this cell.
            GlideApp.with(mContext).clear(holder.imageView);
        }
        holder.rlCell.setOnClickListener(mClick);
        // Set on every bind, because recycled holders change position.
        holder.rlCell.setTag(parentPos + "-" + position);

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return coverList != null ? coverList.size() : 0;
    }


    class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView tvOccasionName, tvCount;
        ImageView imageView;
        RelativeLayout rlCell;


        public CustomViewHolder(View view) {
            super(view);
            tvOccasionName = view.findViewById(R.id.tv_occasion_name);
            tvCount = view.findViewById(R.id.tv_count);
            imageView = view.findViewById(R.id.img_view);
            rlCell = view.findViewById(R.id.rl_cell);
        }
    }
}
